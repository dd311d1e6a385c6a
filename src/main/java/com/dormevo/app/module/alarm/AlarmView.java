/*
 * Lets AlarmPresenter drive the component that shows alarms. The presenter registers as its
 * listener, fetches a picture through getImage's two callbacks, then posts a notification with or
 * without the picture using a push content index.
 */
package com.dormevo.app.module.alarm;

import android.graphics.Bitmap;

import app.common.callback.ValueCallback;
import app.events.ReceiverListener;

import com.dormevo.app.data.config.push.Push;

public interface AlarmView {
    void setOnReceiverListener(ReceiverListener onReceiverListener);
    void sendNotificationWithImage(Push push, Bitmap image, int index);
    void sendNotificationWithoutImage(Push push, int index);
    void getImage(
        String imageUrl,
        ValueCallback<Bitmap> successCallback,
        ValueCallback<Exception> failCallback
    );
}
