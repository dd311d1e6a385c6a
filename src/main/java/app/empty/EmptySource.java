/*
 * Declares no members, so implementing it imposes no obligations.
 */
package app.empty;

public interface EmptySource {
}
