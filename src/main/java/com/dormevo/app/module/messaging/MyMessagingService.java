/*
 * Handles a push message. It builds a fresh set of services for each message and rebuilds the
 * message data from its bundle when the map is absent. If install tracking info is stored, it
 * loads the remote config and dispatches the "pay" or "reg" event named by the message's "event"
 * value. The two checks read the same key, so one message triggers at most one dispatch. Other
 * event values, and config load errors, are dropped silently.
 */
package com.dormevo.app.module.messaging;

import android.os.Bundle;

import app.analytics.params2.AppmetricaParamsSource;
import app.analytics.sink.DefaultAnalyticsSink;
import app.config.remote.RemoteConfigLoader;
import app.context.ContextHolder;
import app.device.AndroidIdProvider;
import app.empty.EmptyHolder;
import app.event.EventDispatcher;
import app.log.AppLogger;
import app.metrics.MetricsHolder;
import app.network.request.RequestQueueFactory;
import app.remoteconfig.RemoteConfigHolder;
import app.storage.StorageProvider;
import app.storage.prefs.SharedPrefsStore;

import com.dormevo.app.data.installInfo.InstallInfo;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;

public class MyMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Every service is created anew for each message; nothing carries over between messages.
        final AndroidIdProvider idUserService = new AndroidIdProvider(this);
        final SharedPrefsStore cacheService = new SharedPrefsStore(this);
        final AppLogger loggingService = new AppLogger();
        final ContextHolder apiClient = new ContextHolder(this);

        final RequestQueueFactory configRequestBuilder = new RequestQueueFactory();
        final StorageProvider storageProviderContract = new StorageProvider(idUserService);
        final DefaultAnalyticsSink analyticsSink = new DefaultAnalyticsSink();
        final ContextHolder contextSource = new ContextHolder(this);
        final MetricsHolder metricsSource = new MetricsHolder(this);
        final RemoteConfigHolder remoteConfigSource = new RemoteConfigHolder(idUserService);
        final AppmetricaParamsSource paramsSource = new AppmetricaParamsSource();
        final EmptyHolder emptySource = new EmptyHolder();
        final RemoteConfigLoader remoteConfigLoader = new RemoteConfigLoader(cacheService, apiClient);
        final EventDispatcher eventDispatcher = new EventDispatcher(idUserService,cacheService, loggingService, apiClient, configRequestBuilder, storageProviderContract, analyticsSink, contextSource, metricsSource ,remoteConfigSource, paramsSource,emptySource);


        getSharedPreferences("SHARED_PREFERENCES", MODE_PRIVATE);
        // Собираем данные сообщения без служебных ключей
        if (remoteMessage.data == null) {
            Bundle bundle = remoteMessage.bundle;
            androidx.collection.ArrayMap<String, String> payload = new androidx.collection.ArrayMap<String, String>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String str = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        payload.put(key, str);
                    }
                }
            }
            // Stored back on the message so that the read below uses the rebuilt map.
            remoteMessage.data = payload;
        }
        Map<String, String> data = remoteMessage.data;

        // Without stored install info the message is ignored; that info is what loadConfig is
        // given.
        if (cacheService.prefs.contains("TRACK_INFO_PATH")) {
            InstallInfo trackInfo = cacheService.get("TRACK_INFO_PATH", InstallInfo.class);

            if (data.containsKey("event") && Objects.equals(data.get("event"), "pay")) {
                // The dispatch runs only in the success callback, using the callbacks, properties
                // and events from the loaded config. The empty error handler means a failed load
                // dispatches nothing.
                remoteConfigLoader.loadConfig(trackInfo, config -> eventDispatcher.dispatch("pay", config.callbacks,config.properties,config.events)
                        , error -> {
                        });
            }
            if (data.containsKey("event") && Objects.equals(data.get("event"), "reg")) {
                remoteConfigLoader.loadConfig(trackInfo, config -> eventDispatcher.dispatch("reg", config.callbacks,config.properties,config.events), error -> {
                });
            }
        }

    }
}
