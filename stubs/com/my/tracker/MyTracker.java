// Stand-in for the mobile tracking SDK: keeps what it is sent and the attribution listener; delivers nothing on its own.
package com.my.tracker;

import android.app.Application;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A test hands the app an attribution with
 * {@code MyTracker.attributionListener.onReceiveAttribution(new MyTracker.Attribution("..."))}.
 */
public final class MyTracker {

    private static final TrackerParams TRACKER_PARAMS = new TrackerParams();
    private static final TrackerConfig TRACKER_CONFIG = new TrackerConfig();

    /** The listener last registered; null before. */
    public static volatile AttributionListener attributionListener;

    public static volatile String trackerId;
    public static volatile Application application;

    /** Tracked events, oldest first. */
    public static final List<TrackedEvent> trackedEvents = new CopyOnWriteArrayList<>();

    private MyTracker() {
    }

    public static TrackerParams getTrackerParams() {
        return TRACKER_PARAMS;
    }

    public static TrackerConfig getTrackerConfig() {
        return TRACKER_CONFIG;
    }

    public static void setAttributionListener(AttributionListener listener) {
        attributionListener = listener;
    }

    public static void initTracker(String id, Application app) {
        trackerId = id;
        application = app;
    }

    /** Tracks an event; the parameters are copied (null stays null). */
    public static void trackEvent(String name, Map<String, String> eventParams) {
        trackedEvents.add(new TrackedEvent(name, eventParams == null ? null : new LinkedHashMap<>(eventParams)));
    }

    /** Tracker parameters; none are used. */
    public static final class TrackerParams {
        TrackerParams() {
        }
    }

    /** Tracker configuration; none is used. */
    public static final class TrackerConfig {
        TrackerConfig() {
        }
    }

    /** Told when attribution arrives. */
    @FunctionalInterface
    public interface AttributionListener {
        void onReceiveAttribution(Attribution attribution);
    }

    /** An attribution with its deep link. */
    public static final class Attribution {
        private final String deeplink;

        public Attribution(String deeplink) {
            this.deeplink = deeplink;
        }

        public String getDeeplink() {
            return deeplink;
        }
    }

    /** One tracked event. */
    public static final class TrackedEvent {
        public final String name;
        public final Map<String, String> params;

        public TrackedEvent(String name, Map<String, String> params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return "TrackedEvent{" + name + ", " + params + "}";
        }
    }
}
