package app.network.request;

/**
 * Declares no members; it exists only to satisfy the ConfigRequestBuilder type.
 */
public class RequestQueueFactory implements ConfigRequestBuilder {
}
