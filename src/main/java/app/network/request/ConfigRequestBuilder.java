/*
 * Declares no members; RequestQueueFactory implements it without adding any methods.
 */
package app.network.request;

public interface ConfigRequestBuilder {
}
