/*
 * Serves as the root dependency container that NoteApplication's component supplier creates. It
 * lazily builds one NoteDatabase, one NoteDao repository over that database and one
 * NotificationManager. It hands these to boot and dismiss receivers and to the home and history
 * fragments. Each cached object sits in a volatile field guarded by double-checked locking on its
 * own MemoizedSentinel. Nested builders create retained, activity and fragment components as inner
 * classes, so every level reads the same outer getters and none keeps its own copy.
 */
package app.core;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.prilavex.notenotification.AppNoteNotification;
import com.prilavex.notenotification.broadcast.BootReceiver;
import com.prilavex.notenotification.broadcast.DismissReceiver;
import com.prilavex.notenotification.data.NoteDatabase;
import com.prilavex.notenotification.ui.MainActivity;
import com.prilavex.notenotification.ui.history.HistoryFragment;
import com.prilavex.notenotification.ui.home.HomeFragment;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import app.data.NoteDao;
import app.data.NoteRepositoryImpl;
import app.marker.EmptyMarker;

public final class AppComponentImpl extends ReceiverComponent {

    /**
     * Passed on to AppProviders as the module argument for the database and the notification
     * manager.
     */
    public final EmptyMarker appModule;
    /**
     * Source of the application Context that both providers receive.
     */
    public final ApplicationContextModule contextHolder;
    /**
     * Each of the three cached fields starts as its own MemoizedSentinel. The sentinel both marks
     * the field as unset and serves as the object its getter locks on. After the first build, the
     * field holds the real instance for good.
     */
    public volatile Object noteDatabase = new MemoizedSentinel();
    public volatile Object noteDao = new MemoizedSentinel();
    public volatile Object notificationManager = new MemoizedSentinel();

    public AppComponentImpl(EmptyMarker appModule, ApplicationContextModule contextHolder) {
        this.appModule = appModule;
        this.contextHolder = contextHolder;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new, stateless builder; the state lives in the components it builds.
        return new ActivityRetainedBuilder();
    }

    @Override
    public void inject(BootReceiver receiver) {
        // A BootReceiver gets both the DAO and the notification manager, while a DismissReceiver
        // gets only the manager.
        receiver.noteDao = getNoteDao();
        receiver.notificationManager = getNotificationManager();
    }

    @Override
    public void inject(DismissReceiver receiver) {
        receiver.notificationManager = getNotificationManager();
    }

    @Override
    public void onNotification(AppNoteNotification app) {

    }

    public final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
        public ActivityRetainedBuilder() {
        }

        @Override
        public ServiceComponentImpl build() {
            // Each build makes a separate retained component with its own cached lifecycle field.
            // The note objects stay shared in the outer AppComponentImpl.
            return new ServiceComponentImpl();
        }

    }

    public final class ServiceComponentImpl
            extends ApplicationComponent {
        /**
         * Holds the sentinel until getActivityRetainedLifecycle first runs, and the lifecycle for
         * this retained component after that.
         */
        public volatile Object serviceComponent = new MemoizedSentinel();
        public ServiceComponentImpl() {
        }
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // This is double-checked caching. The volatile read skips locking once the lifecycle
            // exists. Otherwise the sentinel is locked and the field read again, because another
            // thread may have stored an instance while this one waited.
            Object temp = serviceComponent;
            if (temp instanceof MemoizedSentinel) {
                synchronized (temp) {
                    temp = serviceComponent;
                    if (temp instanceof MemoizedSentinel) {
                        temp = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        // DoubleCheck.reentrantCheck throws if the field has meanwhile become a
                        // different object, so creation can never end up with two instances.
                        DoubleCheck.reentrantCheck(serviceComponent, temp);
                        serviceComponent = temp;
                    }
                }
            }
            return (ActivityRetainedLifecycle) temp;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityContextHolder();
        }

        public final class ActivityContextHolder
                implements ActivityComponentBuilder {
            public Activity activity;
            public ActivityContextHolder() {}

            @Override
            public ActivityContextHolder activity(Activity activity) {
                // Stores the Activity and returns this builder, so the call can be chained into
                // build().
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponentImpl build() {
                return new ActivityComponentImpl(activity);
            }

        }

        public final class ActivityComponentImpl
                extends ActivityComponent {

            public ActivityComponentImpl(Activity activity) {

            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                // Returns a new builder per request, so each fragment gets its own
                // FragmentComponentImpl.
                return new FragmentContextHolder();
            }

            @Override
            public void injectMainActivity(MainActivity mainActivity) {

            }

            public final class FragmentContextHolder
                    implements FragmentComponentBuilder {
                public Fragment fragment;
                public FragmentContextHolder() {}

                @Override
                public FragmentContextHolder fragment(Fragment fragment) {
                    // Keeps the fragment until build(), then returns this for chaining.
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponentImpl build() {
                    return new FragmentComponentImpl(fragment);
                }
            }

            public final class FragmentComponentImpl
                    extends FragmentComponent {

                public FragmentComponentImpl(Fragment fragment) {

                }

                @Override
                public void injectHomeFragment(HomeFragment fragment) {
                    // Inner classes call the outer getters, so both fragments and both receivers
                    // share one NoteDao and one NotificationManager per AppComponentImpl.
                    fragment.appDatabase = getNoteDao();
                    fragment.notificationManager = getNotificationManager();
                }

                @Override
                public void injectHistoryFragment(HistoryFragment fragment) {
                    fragment.appDatabase = getNoteDao();
                    fragment.notificationManager = getNotificationManager();
                }
            }

        }


    }

    /**
     * Building the repository calls getNoteDatabase, so the first DAO request also creates the
     * database. The noteDao sentinel stays locked while the database lock is taken, always in that
     * order here.
     */
    public final NoteDao getNoteDao() {
        Object temp = noteDao;
        if (temp instanceof MemoizedSentinel) {
            synchronized (temp) {
                temp = noteDao;
                if (temp instanceof MemoizedSentinel) {
                    temp = new NoteRepositoryImpl(this.getNoteDatabase());
                    DoubleCheck.reentrantCheck(noteDao, temp);
                    noteDao = temp;
                }
            }
        }
        return (NoteDao) temp;
    }

    public final NoteDatabase getNoteDatabase() {
        Object temp = noteDatabase;
        if (temp instanceof MemoizedSentinel) {
            synchronized (temp) {
                temp = noteDatabase;
                if (temp instanceof MemoizedSentinel) {
                    // The context comes from contextHolder, the ApplicationContextModule that
                    // NoteApplication builds around itself. checkNotNull throws a
                    // NullPointerException if that context is null.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
                    Preconditions.checkNotNull(context);
                    temp = AppProviders.provideNoteDatabase(appModule, context);
                    DoubleCheck.reentrantCheck(noteDatabase, temp);
                    noteDatabase = temp;
                }
            }
        }
        return (NoteDatabase) temp;
    }

    /**
     * Follows the same memoized pattern with its own sentinel lock, so building the manager never
     * waits on the database lock.
     */
    public final NotificationManager getNotificationManager() {
        Object temp = notificationManager;
        if (temp instanceof MemoizedSentinel) {
            synchronized (temp) {
                temp = notificationManager;
                if (temp instanceof MemoizedSentinel) {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
                    Preconditions.checkNotNull(context);
                    temp = AppProviders.provideNotificationManager(appModule, context);
                    DoubleCheck.reentrantCheck(notificationManager, temp);
                    notificationManager = temp;
                }
            }
        }
        return (NotificationManager) temp;
    }
}
