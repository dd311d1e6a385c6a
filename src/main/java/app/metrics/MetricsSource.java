/*
 * Declares no members; MetricsHolder implements it and exposes an AppEventsLogger.
 */
package app.metrics;

public interface MetricsSource {
}
