// Stand-in for the app analytics SDK's deferred deep link listener.
package com.yandex.metrica;

/**
 * Receives a deferred deep link, or an error kind with its referrer.
 */
public interface DeferredDeeplinkListener {

    void onDeeplinkLoaded(String deeplink);

    void onError(Error error, String referrer);

    enum Error {
        NOT_A_FIRST_LAUNCH("Deferred deeplink can only be requested on the first launch"),
        PARSE_ERROR("The referrer could not be parsed"),
        NO_REFERRER("There is no referrer"),
        UNKNOWN("Unknown error");

        private final String description;

        Error(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }
}
