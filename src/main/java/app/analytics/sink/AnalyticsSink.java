/*
 * Sink contract with no members, which DefaultAnalyticsSink implements as it is.
 */
package app.analytics.sink;

public interface AnalyticsSink {
}
