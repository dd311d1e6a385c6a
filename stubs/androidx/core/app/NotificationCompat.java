// Stand-in for the support library's notification builder and big-picture notification style: the builder builds a real Notification through Notification.Builder; the style holds the picture.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class NotificationCompat {

    public static class Builder {

        public final Context context;
        public final String channelId;

        /** Template notification; the caller sets {@code icon} on it. */
        public Notification mNotification = new Notification();

        /** Priority (Notification.PRIORITY_*). */
        public int mPriority;

        /** Content intent. */
        public PendingIntent mContentIntent;

        public CharSequence contentTitle;
        public CharSequence contentText;
        public boolean autoCancel;
        public BigPictureStyle style;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        /** Sets the title. */
        public Builder setContentTitle(CharSequence title) {
            this.contentTitle = title;
            return this;
        }

        /** Sets the text. */
        public Builder setContentText(CharSequence text) {
            this.contentText = text;
            return this;
        }

        /** Sets auto-cancel. */
        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        /** Sets the style. */
        public Builder setStyle(BigPictureStyle style) {
            this.style = style;
            return this;
        }

        /** Builds the notification. */
        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                    ? new Notification.Builder(context, channelId)
                    : new Notification.Builder(context);
            builder.setSmallIcon(mNotification.icon)
                    .setWhen(mNotification.when)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setPriority(mPriority)
                    .setAutoCancel(autoCancel)
                    .setContentIntent(mContentIntent);
            if (style != null) {
                builder.setStyle(new Notification.BigPictureStyle().bigPicture(style.mPicture));
            }
            return builder.build();
        }
    }

    public static class BigPictureStyle {

        /** The big picture. */
        public Bitmap mPicture;

        public BigPictureStyle() {
        }
    }
}
