/*
 * Creates one Facebook AppEventsLogger for the given context at construction and exposes it.
 */
package app.metrics;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

public class MetricsHolder implements MetricsSource {
    public final AppEventsLogger metrics;

    public MetricsHolder(Context context) {
        metrics = AppEventsLogger.newLogger(context);
    }
}
