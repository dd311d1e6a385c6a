// Stand-in for the push messaging SDK's service: a plain Service whose onMessageReceived the host or a test calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.e.d.z.u;

/**
 * Nothing delivers messages on its own; call {@link #onMessageReceived(u)} directly.
 */
public class FirebaseMessagingService extends Service {

    /** Called with each incoming message; does nothing unless overridden. */
    public void onMessageReceived(u message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
