// Stand-in for the attribution SDK: keeps the config and tracked events it is sent; delivers no attribution on its own.
package com.adjust.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A test hands an attribution to the app with
 * {@code Adjust.config.onAttributionChangedListener.onAttributionChanged(attribution)}.
 */
public final class Adjust {

    /** The config last given to {@link #onCreate(AdjustConfig)}; null before. */
    public static volatile AdjustConfig config;

    /** Tracked events, oldest first. */
    public static final List<AdjustEvent> trackedEvents = new CopyOnWriteArrayList<>();

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void resetSessionCallbackParameters() {
    }

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }
}
