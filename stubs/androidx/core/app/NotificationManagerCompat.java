// Stand-in for the support library's notification manager wrapper: the system NotificationManager plus a side-channel handler.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NotificationManagerCompat {

    /** Guards {@link #sSideChannelManager}. */
    public static final Object sLock = new Object();

    /** The shared side-channel handler; created by the caller under {@link #sLock}. */
    public static SideChannelManager sSideChannelManager;

    /** The context. */
    public final Context mContext;

    /** The system notification manager. */
    public final NotificationManager mNotificationManager;

    public NotificationManagerCompat(Context context) {
        this.mContext = context;
        this.mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A queued notify task. */
    public static class NotifyTask {
        public final String packageName;
        public final int id;
        public final String tag;
        public final Notification notification;

        public NotifyTask(String packageName, int id, String tag, Notification notification) {
            this.packageName = packageName;
            this.id = id;
            this.tag = tag;
            this.notification = notification;
        }

        /** Posts the notification through the given manager. */
        public void send(NotificationManager manager) {
            manager.notify(tag, id, notification);
        }
    }

    /** The side channel: message 0 with a {@link NotifyTask} posts it on the main Looper. */
    public static class SideChannelManager implements Handler.Callback {
        public final Context context;

        /** Handler on the main Looper; obtainMessage(0, task).sendToTarget() queues a task. */
        public final Handler mHandler;

        public SideChannelManager(Context context) {
            this.context = context;
            this.mHandler = new Handler(Looper.getMainLooper(), this);
        }

        @Override
        public boolean handleMessage(android.os.Message msg) {
            if (msg.what == 0 && msg.obj instanceof NotifyTask) {
                NotificationManager manager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                ((NotifyTask) msg.obj).send(manager);
                return true;
            }
            return false;
        }
    }
}
