// Stand-in for Room's CoroutinesRoom.execute: runs the callable off the main thread with
// kotlinx.coroutines and resumes the caller with its result or its exception.
package e.r

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

object b {
    /**
     * Ignores db and inTransaction, which Room uses to pick its executor.
     */
    @JvmStatic
    suspend fun <R> a(db: h_2, inTransaction: Boolean, callable: Callable<R>): R =
        withContext(Dispatchers.IO) { callable.call() }
}
