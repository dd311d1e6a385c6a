// Stand-in for the push messaging SDK's service: a plain Service whose onMessageReceived the host or a test calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Nothing delivers messages on its own; call {@link #onMessageReceived(RemoteMessage)} directly.
 */
public class FirebaseMessagingService extends Service {

    /** Called with each incoming message; does nothing unless overridden. */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
