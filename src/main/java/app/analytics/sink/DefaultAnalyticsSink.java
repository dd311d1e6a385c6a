/*
 * Implements AnalyticsSink with an empty body and holds no state.
 */
package app.analytics.sink;

public class DefaultAnalyticsSink implements AnalyticsSink {
}
