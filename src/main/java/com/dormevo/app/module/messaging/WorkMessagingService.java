/*
 * Reacts to every push message the same way: if install tracking info is stored, it loads the
 * remote config with that info and dispatches the "pay" event using the config's callbacks,
 * properties and events. The message content is never read, so any message leads to the same
 * dispatch. The services are wired exactly as the dispatcher needs them, and they are rebuilt for
 * each message.
 */
package com.dormevo.app.module.messaging;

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

public class WorkMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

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

        // When no install info is stored, the message causes no work at all.
        if(cacheService.prefs.contains("TRACK_INFO_PATH")){
            // The dispatch happens only after the config loads. The error callback is empty, so a
            // failed load ends silently.
            remoteConfigLoader.loadConfig(cacheService.get("TRACK_INFO_PATH",InstallInfo.class), config ->{
                eventDispatcher.dispatch("pay", config.callbacks, config.properties, config.events);
            }, error -> {

            });
        }
    }
}
