package app.analytics.params;

import app.storage.prefs.KeyValueStore;
import app.device.AndroidIdSource;
import app.log.AppLoggerContract;
import app.metrics.MetricsSource;
import app.context.ContextSource;
import app.client.core.service.tracker.database.DatabaseSource;
import app.analytics.sink.AnalyticsSink;
import app.remoteconfig.RemoteConfigSource;
import app.analytics.params2.ParamsSource;

/**
 * Holds the shared dependencies for analytics; every field is final and assigned once from the
 * constructor.
 */
public class AnalyticsComponents {
    public final AndroidIdSource appContext;
    public final KeyValueStore keyValueStore;
    public final AppLoggerContract configStorage;

    public final MetricsSource adjustTracker;
    public final ContextSource appmetricaTracker;
    public final AnalyticsSink facebookTracker;
    public final RemoteConfigSource firebaseTracker;
    public final DatabaseSource databaseTracker;
    public final ParamsSource mytrackerTracker;

    /**
     * Argument order differs from field order: facebookTracker is fourth, appmetricaTracker fifth,
     * adjustTracker sixth and databaseTracker last, so callers must follow this signature.
     */
    public AnalyticsComponents(AndroidIdSource appContext, KeyValueStore keyValueStore, AppLoggerContract configStorage, AnalyticsSink facebookTracker, ContextSource appmetricaTracker, MetricsSource adjustTracker, RemoteConfigSource firebaseTracker, ParamsSource mytrackerTracker, DatabaseSource databaseTracker) {
        this.adjustTracker = adjustTracker;
        this.appmetricaTracker = appmetricaTracker;
        this.facebookTracker = facebookTracker;
        this.firebaseTracker = firebaseTracker;
        this.mytrackerTracker = mytrackerTracker;
        this.databaseTracker = databaseTracker;
        this.appContext = appContext;
        this.keyValueStore = keyValueStore;
        this.configStorage = configStorage;
    }
}
