/*
 * Declares no members, so implementing it imposes no obligations.
 */
package app.analytics.params2;

public interface ParamsSource {
}
