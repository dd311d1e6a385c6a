/*
 * Broadcast receiver that turns each alarm into a notification. onReceive builds an AlarmPresenter
 * with fresh storage, config and id helpers; the presenter registers itself as the listener, and
 * the receiver then calls it. The presenter calls getImage, which fetches the picture through a
 * lazily built Picasso instance, and then one of the two send methods. Both send methods build a
 * high-priority notification that opens MainActivity and post it through createChannelAndNotify.
 * The context saved in onReceive is used by every other method, so they work only after onReceive
 * has run.
 */
package com.dormevo.app.module.alarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import app.DrawableResources;
import app.StringIds;
import app.common.callback.ValueCallback;
import app.events.ReceiverListener;
import app.storage.prefs.SharedPrefsStore;
import app.config.remote.RemoteConfigLoader;
import app.device.AndroidIdProvider;
import app.log.AppLogger;
import app.context.ContextHolder;
import app.startup.InstallInfoResolver;

import com.dormevo.app.data.config.push.Push;
import com.dormevo.app.module.main.MainActivity;
import com.squareup.picasso.Dispatcher;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoExecutorService;
import com.squareup.picasso.PicassoProvider;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Stats;
import com.squareup.picasso.Target;
import com.squareup.picasso.TargetAction;
import com.squareup.picasso.Utils;

public class AlarmReceiver extends BroadcastReceiver implements AlarmView {

    /**
     * Shared by both notification builders and the channel created on Android O and later. On
     * those versions a notification is shown only if its channel id matches an existing channel.
     */
    public static final String CHANNEL_ID = "Reminder";
    /**
     * Set at the start of onReceive and read by every send, channel and image method. It is null
     * before then.
     */
    public Context context;
    public ReceiverListener onReceiverListener;

    @Override
    public void setOnReceiverListener(ReceiverListener onReceiverListener) {
        this.onReceiverListener = onReceiverListener;
    }

    @Override
    public void sendNotificationWithImage(Push push, Bitmap image, int index) {
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.mPicture = image;

        Intent intent = new Intent(context, MainActivity.class);
        // Both send methods mark the MainActivity intent with the extra Notification=YES.
        intent.putExtra("Notification", "YES");
        TaskStackBuilder stackBuilder = new TaskStackBuilder(context);

        stackBuilder.addNextIntent(intent);
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification reuses one
        // PendingIntent, whose extras are replaced by those of the newest intent.
        PendingIntent pendingIntent =
            stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        builder.mNotification.icon = DrawableResources.ic_launcher;
        builder.setContentTitle(push.contents[index].title);
        builder.setContentText(push.contents[index].text);
        // PRIORITY_MAX decides how prominently the notification appears before Android O. From O
        // on, the channel's IMPORTANCE_HIGH decides this instead.
        builder.mPriority = Notification.PRIORITY_MAX;
        builder.setAutoCancel(true);
        builder.mContentIntent = pendingIntent;
        builder.setStyle(style);

        createChannelAndNotify(builder);
    }

    /**
     * Builds the same notification as the image variant but without BigPictureStyle. The presenter
     * uses this variant when the picture download fails.
     */
    @Override
    public void sendNotificationWithoutImage(Push push, int index) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("Notification", "YES");

        TaskStackBuilder stackBuilder = new TaskStackBuilder(context);
        stackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        builder.mNotification.icon = DrawableResources.ic_launcher;
        builder.setContentTitle(push.contents[index].title);
        builder.setContentText(push.contents[index].text);
        builder.mPriority = Notification.PRIORITY_MAX;
        builder.setAutoCancel(true);
        builder.mContentIntent = pendingIntent;

        createChannelAndNotify(builder);
    }

    /**
     * Creates the reminder channel on O and later, then posts the built notification. It posts
     * either directly or through the support library side channel, when the notification's extras
     * ask for that. Creating a channel that already exists is allowed, so running this on every
     * alarm is harmless.
     */
    private void createChannelAndNotify(NotificationCompat.Builder builder) {
        NotificationManagerCompat notificationManager = new NotificationManagerCompat(context);

        int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On later calls the system keeps the importance chosen when the channel was first
            // created.
            String name = this.context.getString(StringIds.channel_name_notifications_that_remind);

            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            notificationChannel.enableVibration(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.mNotificationManager.createNotificationChannel(notificationChannel);
            }
        }

        Notification notification = builder.build();
        Bundle extras = notification.extras;

        // The flag is read from the built notification's extras, so a missing bundle counts as
        // false.
        boolean useSideChannel = extras != null && extras.getBoolean(
            "android.support.useSideChannel"
        );

        // The side channel path queues a NotifyTask on the shared SideChannelManager. That manager
        // is created once under sLock with the application context. This path then cancels any
        // copy with id 101 that was posted through the system manager.
        if (useSideChannel) {
            NotificationManagerCompat.NotifyTask task = new NotificationManagerCompat.NotifyTask(
                notificationManager.mContext.getPackageName(),
                101,
                null,
                notification
            );
            // hand the notification to the shared side channel handler
            synchronized (NotificationManagerCompat.sLock) {
                if (NotificationManagerCompat.sSideChannelManager == null) {
                    NotificationManagerCompat.sSideChannelManager = new NotificationManagerCompat.SideChannelManager(notificationManager.mContext.getApplicationContext());
                }
                NotificationManagerCompat.sSideChannelManager.mHandler.obtainMessage(0, task).sendToTarget();
            }

            notificationManager.mNotificationManager.cancel(null, 101);
        } else {
            // A fixed id of 101 with a null tag means each alarm replaces the previous
            // notification instead of adding another.
            notificationManager.mNotificationManager.notify(null, 101, notification);
        }

    }

    /**
     * Fetches the picture into an anonymous Target and reports the result through the callbacks. A
     * memory cache hit goes to successCallback at once. A request with no URI and no resource goes
     * to failCallback at once. A download completes later through the target's onBitmapLoaded or
     * onBitmapFailed.
     */
    @Override
    public void getImage(
        String imageUrl,
        ValueCallback<Bitmap> successCallback,
        ValueCallback<Exception> failCallback
    ) {
        // lazily create the shared image loader instance
        if (Picasso.singleton == null) {
            synchronized (Picasso.class) {
                // Checked again under the Picasso class lock, so concurrent first calls build only
                // one singleton.
                if (Picasso.singleton == null) {
                    // PicassoProvider.context must be set before the first image request, or this throws
                    // IllegalStateException.
                    if (PicassoProvider.context == null) {
                        throw new IllegalStateException("context == null");
                    }
                    Context providerContext = PicassoProvider.context;
                    if (providerContext == null) {
                        throw new IllegalArgumentException("Context must not be null.");
                    }
                    // Every component is built from the application context of PicassoProvider's
                    // context, not from the receiver's context.
                    Context applicationContext = providerContext.getApplicationContext();
                    OkHttp3Downloader loader = new OkHttp3Downloader(applicationContext);
                    LruCache store = new LruCache(applicationContext);
                    PicassoExecutorService worker = new PicassoExecutorService();
                    Picasso.RequestTransformer transformer = Picasso.RequestTransformer.IDENTITY;
                    Stats tracker = new Stats(store);
                    Dispatcher dispatcher = new Dispatcher(applicationContext, worker, Picasso.HANDLER, loader, store, tracker);
                    Picasso.singleton = new Picasso(applicationContext, dispatcher, store, null, transformer, null, tracker, null, false, false);
                }
            }
        }

        // A null imageUrl yields a request whose uri is null and whose resourceId is 0, so it
        // lands in the no-image branch below.
        RequestCreator request = Picasso.singleton.load(imageUrl);
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                successCallback.invoke(bitmap);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                failCallback.invoke(e);
            }
        };

        // The time is read before the request is built and passed to request.createRequest.
        long nanoTime = System.nanoTime();
        // Throws if not on the main thread. onReceive runs on the main thread, but the presenter
        // calls this from the config success callback, so that callback must also be delivered on
        // the main thread.
        Utils.checkMain();
        // A request with deferred set cannot be used with this target and throws.
        if (request.deferred) {
            throw new IllegalStateException("Fit cannot be used with a Target.");
        }
        Request.Builder data = request.data;
        // When both fields are empty, no load action is queued here and the failure callback
        // runs at once, so the notification goes out without a picture.
        if (data.uri == null && data.resourceId == 0) {
            request.picasso.cancelRequest(target);
            if (request.setPlaceholder) {
                request.getPlaceholderDrawable();
            }
            failCallback.invoke(new IllegalArgumentException("No image URL."));
        } else {
            // The start time read above is stamped into the built request. The key from createKey
            // identifies the request in the memory cache.
            Request built = request.createRequest(nanoTime);
            String key = Utils.createKey(built);
            // A memory policy of 0 sets no skip flags, so the cache is always checked. On a hit,
            // the bitmap is delivered synchronously and any earlier request bound to this target
            // is cancelled.
            if (MemoryPolicy.shouldReadFromMemoryCache(0)) {
                Bitmap cached = request.picasso.quickMemoryCacheCheck(key);
                if (cached != null) {
                    request.picasso.cancelRequest(target);
                    successCallback.invoke(cached);
                    return;
                }
            }
            if (request.setPlaceholder) {
                request.getPlaceholderDrawable();
            }
            // Zero memory and network policies let the load use both caches. The bitmap or the
            // error later reaches the target's callbacks.
            TargetAction action = new TargetAction(request.picasso, target, built, 0, 0, null, key, request.tag, 0);
            request.picasso.enqueueAndSubmit(action);
        }
    }

    /**
     * Each broadcast builds a new presenter. The AlarmPresenter constructor calls
     * setOnReceiverListener, which is what makes onReceiverListener non-null for the call at the
     * end. For that reason the presenter must be constructed before that call.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Stored first, because the send, channel and image methods all read this field.
        this.context = context;

        // Two separate SharedPrefsStore instances are built over the same context: this one feeds
        // RemoteConfigLoader, and the one created inline becomes the presenter's cache.
        SharedPrefsStore cacheService = new SharedPrefsStore(context);
        ContextHolder apiClientFactory = new ContextHolder(context);

        new AlarmPresenter(
            this,
            new InstallInfoResolver(),
            new RemoteConfigLoader(
                cacheService,
                apiClientFactory
            ),
            new SharedPrefsStore(context),
            new AndroidIdProvider(context),
            new AppLogger()
        );

        this.onReceiverListener.onReceiver();
    }
}
