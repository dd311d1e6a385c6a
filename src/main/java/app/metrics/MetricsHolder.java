package app.metrics;

import android.content.Context;

import c.d.d0.m;

public class MetricsHolder implements MetricsSource {
    public final m metrics;

    public MetricsHolder(Context context) {
        // The metrics object is obtained once from the given context, here.
        metrics = m.f(context);
    }
}
