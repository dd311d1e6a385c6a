package com.dormevo.app.easyWebView;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.IdResources;
import app.LayoutResources;
import app.common.callback.ValueCallback;
import app.js.JsBridge;
import app.web.AppWebViewClient;
import app.web.ProgressWebChromeClient;
import app.web.listeners.Callback;
import app.web.listeners.PageStartedListener;
import app.web.listeners.ProgressListener;
import app.web.listeners.Trigger;
import app.web.listeners.UrlCommitListener;

/**
 * Wraps a WebView with a progress bar and a curtain view that can cover the page while it loads.
 */
public class EasyWebView extends ConstraintLayout {

    public ProgressBar progressBar;
    public View curtainView;
    public WebView webView;
    public int progress;

    public ProgressWebChromeClient webChromeClient;
    public AppWebViewClient webViewClient;

    public JsBridge selectorCallbacks; // js in webview calls callbacks for selector
    public JsBridge readyCallbacks; // js in webview calls callbacks when document is ready


    public EasyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        View webViewRoot = inflater.inflate(LayoutResources.easy_webview, this, true);

        progressBar = webViewRoot.findViewById(IdResources.statusProgressBar);
        curtainView = webViewRoot.findViewById(IdResources.curtainProgress);
        webView = webViewRoot.findViewById(IdResources.webView);

        // webview settings
        webView = findViewById(IdResources.webView);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webViewClient = new AppWebViewClient(context);
        webView.setWebViewClient(webViewClient);

        webChromeClient = new ProgressWebChromeClient(context);
        webView.setWebChromeClient(webChromeClient);

        // Appends an app marker to the stock user agent so pages can tell requests come from this
        // client.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString()
                + " MobileAppClient/Android/0.9");

        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        // receive callback from js listeners
        selectorCallbacks = new JsBridge();
        readyCallbacks = new JsBridge();

        // These names are the JS globals that scripts call, e.g. onDocumentReady.call() in
        // whenDocumentReady; renaming breaks those scripts.
        webView.addJavascriptInterface(selectorCallbacks, "onFindSelector");
        webView.addJavascriptInterface(readyCallbacks, "onDocumentReady");

        // clear the js listeners when a new url is committed
        UrlCommitListener onCommitListener = this::onPageStarted;
        // Listeners added for one page are cleared on the next commit, so a callback from an old
        // page never fires later.
        webViewClient.commitVisibleListeners.add(onCommitListener);

        // curtain is hidden at the beginning
        curtainView.setVisibility(View.GONE);

        // automatically process progress view
        ProgressListener progressListener = (view, progress) -> {
            progressBar.setProgress(progress);

            // Alpha falls as loading goes on: 1.5 at progress 0, 1.0 at 50, 0.5 at 100.
            progressBar.setAlpha((150 - progress) / 100f);

            // always hide / show progress view
            if(progress < 100) {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            } else if(progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
        };
        webChromeClient.progressListeners.add(progressListener);

    }

    public String getTitle() {
        return webView.getTitle();
    }

    // runs the trigger on the UI thread
    public void runOnUi(Trigger trigger) {
        // Posting queues the trigger on this view's UI thread, so it runs later even when called
        // from that thread.
        post(trigger::fire);
    }

    public void onPageStarted(String url){
        selectorCallbacks.listeners.clear();
        readyCallbacks.listeners.clear();
    }

    // runs the listener on the UI thread once the DOM content is loaded
    public void whenDocumentReady(Callback listener){
        
        // on DOM ready run that listener onUiThread
        readyCallbacks.listeners.add(() -> {
            // JavaScript interface calls arrive off the UI thread, so the listener is posted back
            // to it.
            post(listener::invoke);
        });

        // add js function onDocumentReady to DOMContentLoaded event
        String script = "(function() {\n" +
            "\tdocument.addEventListener('DOMContentLoaded', function(event) { \n" +
            "\t\tonDocumentReady.call();\n" +
            "\t});\n" +
            "\treturn '';\n" +
        "})();";

        evaluateScript(script, result -> {});
    }

    // evaluates a script in the web view and passes the result to the callback
    public void evaluateScript(String script, ValueCallback<String> result) {
        webView.evaluateJavascript(script, result::invoke);
    }

    public void loadUrl(String url){
        webView.loadUrl(url);
    }

    // hides the curtain after a delay if loading has finished
    public void hideCurtainDelayed(int delay) {
        // new Handler() binds to the calling thread's looper, so call this from a thread that has
        // one, such as the UI thread.
        new Handler().postDelayed(() -> {
            // progress is only updated by the listener from setProgressForModification; without it
            // the field stays 0 and the curtain never hides.
            if(progress >= 100){
                curtainView.setAlpha(0f);
            }
        }, delay);
    }

    public void setProgressForWebSiteWithProgress(int delay) {
        throw new kotlin.NotImplementedError();
    }

    /**
     * Each call adds another set of listeners that onPageStarted does not clear, so call it once
     * per view.
     */
    public void setProgressForModification(int delay) {

        // start state
        curtainView.setVisibility(View.VISIBLE);

        // automatically process progress view
        ProgressListener progressListener = (view, progress) -> {
            this.progress = progress;
            progressBar.setProgress(progress);

            progressBar.setAlpha((150 - progress) / 100f);

            // always hide / show progress view
            if(progress < 100) {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            } else if(progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
        };
        webChromeClient.progressListeners.add(progressListener);

        // on start
        PageStartedListener onPageStartedListener = url -> {
            // Every page start makes the curtain opaque again; only hideCurtainDelayed makes it
            // transparent.
            curtainView.setAlpha(1);
        };
        webViewClient.pageStartedListeners.add(onPageStartedListener);

        // show when document ready
        UrlCommitListener onDocumentReady = (url -> whenDocumentReady(() -> hideCurtainDelayed(delay)));
        webViewClient.commitVisibleListeners.add(onDocumentReady);
    }

    public static void logMessage(String message) {}

}
