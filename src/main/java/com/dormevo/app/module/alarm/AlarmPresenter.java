/*
 * When an alarm fires, loads remote config with the stored install info and picks the next push
 * content in rotation. It then has the view download that content's picture and post a
 * notification with it, or without it if the download fails. The rotation index is kept in
 * key-value storage between alarms. The constructor registers the presenter as the view's receiver
 * listener, which is how the view's onReceiver call reaches it.
 */
package com.dormevo.app.module.alarm;

import app.callbacks.silent.SilentExceptionCallback;
import app.events.ReceiverListener;
import app.storage.prefs.KeyValueStore;
import app.storage.prefs.SharedPrefsStore;
import app.config.remote.ConfigSource;
import app.config.remote.RemoteConfigLoader;
import app.device.AndroidIdProvider;
import app.device.AndroidIdSource;
import app.log.AppLogger;
import app.log.AppLoggerContract;
import app.startup.InstallInfoResolverContract;

import com.dormevo.app.data.config.Config;
import com.dormevo.app.data.installInfo.InstallInfo;

public class AlarmPresenter implements ReceiverListener {

    public AlarmView view;
    public final InstallInfoResolverContract messagingTokenService;
    public final ConfigSource configService;
    public final KeyValueStore cacheService;
    public final AndroidIdSource idUserService;
    public final AppLoggerContract loggingService;

    public AlarmPresenter(
        AlarmView view,
        InstallInfoResolverContract messagingTokenService,
        ConfigSource configService,
        KeyValueStore cacheService,
        AndroidIdSource idUserService,
        AppLoggerContract loggingService
    ) {
        this.view = view;
        this.view.setOnReceiverListener(this);
        this.messagingTokenService = messagingTokenService;
        this.configService = configService;
        this.cacheService = cacheService;
        this.idUserService = idUserService;
        this.loggingService = loggingService;
    }

    /**
     * Advances the stored rotation index, saves it and returns it. With nothing stored it returns
     * 0. Otherwise it adds one and wraps by the number of push contents, so with 3 contents a
     * stored 2 gives (2 + 1) % 3 = 0. An empty contents array makes the modulo throw
     * ArithmeticException, and a non-numeric stored string makes parseInt throw.
     */
    private int getContentIndex(Config config) {

        int index = 0;
        // cacheService is cast to SharedPrefsStore here and throughout. Any other KeyValueStore
        // passed to the constructor fails with ClassCastException.
        if (((SharedPrefsStore) cacheService).prefs.contains("PUSH_LAST_CONTENT_INDEX")) {
            String idString = ((SharedPrefsStore) cacheService).get("PUSH_LAST_CONTENT_INDEX", String.class);
            int lastIndex = Integer.parseInt(idString);
            int nextIndex = lastIndex + 1;
            int maximumIndex = config.push.contents.length;
            index = nextIndex % maximumIndex;
        }

        String indexString = String.valueOf(index);
        ((SharedPrefsStore) cacheService).put("PUSH_LAST_CONTENT_INDEX", indexString);
        return index;
    }

    @Override
    public void onReceiver() {
        // Nothing happens until install info has been saved under TRACK_INFO_PATH. Without it, no
        // config is loaded and no notification is posted.
        if(((SharedPrefsStore) cacheService).prefs.contains("TRACK_INFO_PATH")) {
            InstallInfo installInfo = ((SharedPrefsStore) cacheService).get("TRACK_INFO_PATH", InstallInfo.class);
            ((RemoteConfigLoader) configService).loadConfig(installInfo, config -> {
                int index = getContentIndex(config);
                // One index chooses the picture here and the title and text in the view, so every
                // part of the notification comes from the same content entry. The notify event is
                // logged with the Android id only on the image path.
                view.getImage(config.push.contents[index].bigPicture, bitmap -> {
                    view.sendNotificationWithImage(config.push, bitmap, index);

                    ((AppLogger) loggingService).logMessage(((AndroidIdProvider) idUserService).getAndroidId(), "notify");
                }, (e) -> {
                    view.sendNotificationWithoutImage(config.push, index);
                });
            }, SilentExceptionCallback.instance);
        }
    }
}
