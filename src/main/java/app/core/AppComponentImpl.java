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

import e.k.b.m;

import app.data.NoteDao;
import app.data.NoteRepositoryImpl;
import app.marker.EmptyMarker;

/**
 * Root component. It owns the app-wide singletons, and every receiver and fragment it injects
 * shares the same cached instances.
 */
public final class AppComponentImpl extends ReceiverComponent {

    public final EmptyMarker appModule;
    public final g.a.a.c.c.a contextHolder;
    /**
     * Each field starts as its own placeholder object, which also serves as the lock for creating
     * that value. Volatile lets the unlocked first read see a fully built value.
     */
    public volatile Object noteDatabase = new g.b.b();
    public volatile Object noteDao = new g.b.b();
    public volatile Object notificationManager = new g.b.b();

    public AppComponentImpl(EmptyMarker appModule, g.a.a.c.c.a contextHolder) {
        this.appModule = appModule;
        this.contextHolder = contextHolder;
    }

    @Override
    public g.a.a.c.a.b d() {
        return new ActivityRetainedBuilder();
    }

    /**
     * The boot receiver gets the repository and the manager. The dismiss receiver below only gets
     * the manager.
     */
    @Override
    public void inject(BootReceiver receiver) {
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

    public final class ActivityRetainedBuilder implements g.a.a.c.a.b {
        public ActivityRetainedBuilder() {
        }

    }

    public final class ServiceComponentImpl
            extends ApplicationComponent {
        public volatile Object serviceComponent = new g.b.b();
        public ServiceComponentImpl() {
        }
        @Override
        public g.a.a.a b() {
            // Double-checked: read without the lock, then re-read under it, so only one thread
            // ever builds the instance.
            Object temp = serviceComponent;
            if (temp instanceof g.b.b) {
                synchronized (temp) {
                    temp = serviceComponent;
                    if (temp instanceof g.b.b) {
                        temp = new g.a.a.c.b.b.e_2();
                        g.b.a.a(serviceComponent, temp);
                        serviceComponent = temp;
                    }
                }
            }
            return (g.a.a.a) temp;
        }

        @Override
        public g.a.a.c.a.a a() {
            return new ActivityContextHolder();
        }

        public final class ActivityContextHolder
                implements g.a.a.c.a.a {
            public Activity activity;
            public ActivityContextHolder() {}

        }

        public final class ActivityComponentImpl
                extends ActivityComponent {

            public ActivityComponentImpl(Activity activity) {

            }

            @Override
            public g.a.a.c.a.c_2 a() {
                return new FragmentContextHolder();
            }

            @Override
            public void injectMainActivity(MainActivity mainActivity) {

            }

            public final class FragmentContextHolder
                    implements g.a.a.c.a.c_2 {
                public m fragment;
                public FragmentContextHolder() {}
            }

            public final class FragmentComponentImpl
                    extends FragmentComponent {

                public FragmentComponentImpl(m fragment) {

                }

                /**
                 * Both fragments receive the same instances the receivers get.
                 */
                @Override
                public void injectHomeFragment(HomeFragment fragment) {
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
     * Built over the shared database, so the first call also triggers getNoteDatabase.
     */
    public final NoteDao getNoteDao() {
        Object temp = noteDao;
        if (temp instanceof g.b.b) {
            synchronized (temp) {
                temp = noteDao;
                if (temp instanceof g.b.b) {
                    temp = new NoteRepositoryImpl(this.getNoteDatabase());
                    g.b.a.a(noteDao, temp);
                    noteDao = temp;
                }
            }
        }
        return (NoteDao) temp;
    }

    /**
     * Created at most once per component, then reused by the repository and every caller.
     */
    public final NoteDatabase getNoteDatabase() {
        Object temp = noteDatabase;
        if (temp instanceof g.b.b) {
            synchronized (temp) {
                temp = noteDatabase;
                if (temp instanceof g.b.b) {
                    Context context = contextHolder.a;
                    f.b.a.a.a.d(context);
                    temp = f.b.a.a.a.K(appModule, context);
                    g.b.a.a(noteDatabase, temp);
                    noteDatabase = temp;
                }
            }
        }
        return (NoteDatabase) temp;
    }

    /**
     * Same lazy pattern; a single manager serves the receivers and both fragments.
     */
    public final NotificationManager getNotificationManager() {
        Object temp = notificationManager;
        if (temp instanceof g.b.b) {
            synchronized (temp) {
                temp = notificationManager;
                if (temp instanceof g.b.b) {
                    Context context = contextHolder.a;
                    f.b.a.a.a.d(context);
                    temp = f.b.a.a.a.L(appModule, context);
                    g.b.a.a(notificationManager, temp);
                    notificationManager = temp;
                }
            }
        }
        return (NotificationManager) temp;
    }
}
