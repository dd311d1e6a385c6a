// Stand-in for the support library's notification builder: builds a real Notification through Notification.Builder.
package b.h.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class i_2 {

    public final Context context;
    public final String channelId;

    /** Template notification; the caller sets {@code icon} on it. */
    public Notification u = new Notification();

    /** Priority (Notification.PRIORITY_*). */
    public int i;

    /** Content intent. */
    public PendingIntent f;

    public CharSequence contentTitle;
    public CharSequence contentText;
    public boolean autoCancel;
    public g_2 style;

    public i_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Sets the title. */
    public i_2 e(CharSequence title) {
        this.contentTitle = title;
        return this;
    }

    /** Sets the text. */
    public i_2 d(CharSequence text) {
        this.contentText = text;
        return this;
    }

    /** Sets auto-cancel. */
    public i_2 c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    /** Sets the style. */
    public i_2 g(g_2 style) {
        this.style = style;
        return this;
    }

    /** Builds the notification. */
    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        builder.setSmallIcon(u.icon)
                .setWhen(u.when)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(i)
                .setAutoCancel(autoCancel)
                .setContentIntent(f);
        if (style != null) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(style.c));
        }
        return builder.build();
    }
}
