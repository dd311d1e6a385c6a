// Stand-in for the push messaging SDK's message: the raw data Bundle and a data map built from it.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

/**
 * An incoming message.
 */
public class RemoteMessage {

    /** The raw message data. */
    public Bundle bundle;

    /** The data map; null until the receiver builds it. */
    public Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
