// Stand-in for the support library's notification manager wrapper: the system NotificationManager plus a side-channel handler.
package b.h.e;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class m {

    /** Guards {@link #g}. */
    public static final Object f = new Object();

    /** The shared side-channel handler; created by the caller under {@link #f}. */
    public static c_2 g;

    /** The context. */
    public final Context a_6;

    /** The system notification manager. */
    public final NotificationManager b_4;

    public m(Context context) {
        this.a_6 = context;
        this.b_4 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A queued notify task. */
    public static class a_2 {
        public final String packageName;
        public final int id;
        public final String tag;
        public final Notification notification;

        public a_2(String packageName, int id, String tag, Notification notification) {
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

    /** The side channel: message 0 with an {@link a_2} posts it on the main Looper. */
    public static class c_2 implements Handler.Callback {
        public final Context context;

        /** Handler on the main Looper; obtainMessage(0, task).sendToTarget() queues a task. */
        public final Handler c_4;

        public c_2(Context context) {
            this.context = context;
            this.c_4 = new Handler(Looper.getMainLooper(), this);
        }

        @Override
        public boolean handleMessage(android.os.Message msg) {
            if (msg.what == 0 && msg.obj instanceof a_2) {
                NotificationManager manager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                ((a_2) msg.obj).send(manager);
                return true;
            }
            return false;
        }
    }
}
