/*
 * Object meant to be added to a WebView as a JavaScript interface; each script call runs every
 * registered Action in order.
 */
package app.js;

import android.webkit.JavascriptInterface;

import app.common.callback.Action;

import java.util.ArrayList;
import java.util.List;

public class JsBridge {
    public List<Action> listeners = new ArrayList<>();

    @JavascriptInterface
    public void call() {
        // WebView calls this on a background thread, so listeners that touch views must post to
        // the main thread.
        for (Action listener:listeners)
            listener.call();
    }
}
