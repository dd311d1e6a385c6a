/*
 * Holds the id source, preference store, logger and six tracker objects in final fields. The
 * parameter-map classes in this package receive it with each event.
 */
package app.analytics.params;

import app.storage.prefs.KeyValueStore;
import app.device.AndroidIdSource;
import app.log.AppLoggerContract;
import app.metrics.MetricsSource;
import app.context.ContextSource;
import app.empty.EmptySource;
import app.analytics.sink.AnalyticsSink;
import app.remoteconfig.RemoteConfigSource;
import app.analytics.params2.ParamsSource;

public class AnalyticsComponents {
    public final AndroidIdSource idSource;
    public final KeyValueStore prefsStore;
    public final AppLoggerContract logger;

    /**
     * Each tracker is typed by an interface rather than a concrete class, so any implementation of
     * MetricsSource, ContextSource, AnalyticsSink, RemoteConfigSource, EmptySource or ParamsSource
     * can be supplied.
     */
    public final MetricsSource facebookTracker;
    public final ContextSource firebaseTracker;
    public final AnalyticsSink adjustTracker;
    public final RemoteConfigSource databaseTracker;
    public final EmptySource mytrackerTracker;
    public final ParamsSource appmetricaTracker;

    /**
     * Each tracker field is named for the platform whose object it holds.
     */
    public AnalyticsComponents(AndroidIdSource idSource, KeyValueStore prefsStore, AppLoggerContract logger, AnalyticsSink adjustTracker, ContextSource firebaseTracker, MetricsSource facebookTracker, RemoteConfigSource databaseTracker, ParamsSource appmetricaTracker, EmptySource mytrackerTracker) {
        // The parameter order differs from the field order, with adjustTracker before
        // firebaseTracker and facebookTracker, so arguments must follow the signature. Every value
        // is stored without null checks.
        this.facebookTracker = facebookTracker;
        this.firebaseTracker = firebaseTracker;
        this.adjustTracker = adjustTracker;
        this.databaseTracker = databaseTracker;
        this.mytrackerTracker = mytrackerTracker;
        this.appmetricaTracker = appmetricaTracker;
        this.idSource = idSource;
        this.prefsStore = prefsStore;
        this.logger = logger;
    }
}
