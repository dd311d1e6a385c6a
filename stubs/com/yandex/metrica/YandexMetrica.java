// Stand-in for the app analytics SDK: keeps what it is sent; delivers no deferred deep link on its own.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A test hands the app a deferred deep link with
 * {@code YandexMetrica.deferredDeeplinkListener.onDeeplinkLoaded("...")}, or an error with
 * {@code onError(DeferredDeeplinkListener.Error.X, "...")}.
 */
public final class YandexMetrica {

    public static volatile Context context;
    public static volatile YandexMetricaConfig config;
    public static volatile Application autoTrackedApplication;

    /** The listener last registered through {@link #requestDeferredDeeplink}; null before. */
    public static volatile DeferredDeeplinkListener deferredDeeplinkListener;

    /** Reported events, oldest first. */
    public static final List<ReportedEvent> reportedEvents = new CopyOnWriteArrayList<>();

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.context = context;
        YandexMetrica.config = config;
    }

    public static void enableActivityAutoTracking(Application application) {
        autoTrackedApplication = application;
    }

    public static void requestDeferredDeeplink(DeferredDeeplinkListener listener) {
        deferredDeeplinkListener = listener;
    }

    /** Reports an event; the attributes are copied (null stays null). */
    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        reportedEvents.add(new ReportedEvent(eventName, attributes == null ? null : new LinkedHashMap<>(attributes)));
    }

    /** One reported event. */
    public static final class ReportedEvent {
        public final String name;
        public final Map<String, Object> attributes;

        public ReportedEvent(String name, Map<String, Object> attributes) {
            this.name = name;
            this.attributes = attributes;
        }

        @Override
        public String toString() {
            return "ReportedEvent{" + name + ", " + attributes + "}";
        }
    }
}
