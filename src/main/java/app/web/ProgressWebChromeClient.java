/*
 * Reports WebView load progress to listeners as pairs of previous and new percentages, keeping the
 * last value between calls.
 */
package app.web;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.web.listeners.ProgressListener;

import java.util.ArrayList;
import java.util.List;

public class ProgressWebChromeClient extends WebChromeClient {
    public List<ProgressListener> progressListeners = new ArrayList();

    public int lastProgress;

    public ProgressWebChromeClient(Context context) {
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        for (ProgressListener listener : progressListeners) {
            listener.onProgress(lastProgress,newProgress);
        }
        // Set after notifying so listeners see the prior value: progress 30 then 70 gives (0, 30)
        // then (30, 70).
        lastProgress = newProgress;
    }
}
