// Stand-in for the remote config settings: nothing to configure in the file-backed stand-in.
package com.google.firebase.remoteconfig;

/**
 * Remote config settings. Built as {@code new FirebaseRemoteConfigSettings.Builder().build()};
 * carries no values here.
 */
public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings(Builder builder) {
    }

    /** Settings builder. */
    public static class Builder {
        public Builder() {
        }

        /** The settings. */
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
