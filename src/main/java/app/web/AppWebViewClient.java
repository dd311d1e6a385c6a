/*
 * Routes WebView navigation and page events. Links to the Google Play host and any non-HTTP scheme
 * go to other apps through ACTION_VIEW intents, and main-frame HTTP(S) links are reloaded in the
 * same view. Page start, commit, finish and history changes are fanned out to the registered
 * listener lists. currentUrl holds the last URL reported to history callbacks and is passed to
 * history listeners as the old URL before being replaced. Cookies are flushed to storage after
 * each finished page.
 */
package app.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.web.listeners.HistoryListener;
import app.web.listeners.PageFinishedListener;
import app.web.listeners.PageStartedListener;
import app.web.listeners.UrlCommitListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AppWebViewClient extends WebViewClient {

    /**
     * Starts empty, so the first history listener call receives "" as the old URL.
     */
    public String currentUrl = "";

    /**
     * Used to start external activities and to show a toast when no app handles a link.
     */
    public Context context;

    public AppWebViewClient(Context context) {
        this.context = context;
    }

    public List<PageStartedListener> pageStartedListeners = new ArrayList();
    public List<PageFinishedListener> pageFinishedListeners = new ArrayList();
    public List<UrlCommitListener> commitVisibleListeners = new ArrayList();
    public List<HistoryListener> historyListeners = new ArrayList();

    /**
     * Each URL from a history update is recorded with false; this class never reads or changes
     * these values afterwards.
     */
    public Map<String, Boolean> visitedUrls = new HashMap();

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // Listeners run before currentUrl changes, so a move from page A to page B reaches them as
        // (A, B).
        for (HistoryListener listener : historyListeners) {
            listener.onHistoryChanged(currentUrl, url);
        }
        currentUrl = url;
        super.doUpdateVisitedHistory(view, url, isReload);
        visitedUrls.put(url, false);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        for (UrlCommitListener listener : commitVisibleListeners) {
            listener.onCommit(url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        for (PageFinishedListener listener : pageFinishedListeners) {
            listener.onFinished(url);
        }
        // Writes in-memory cookies to persistent storage so login and session cookies survive the
        // process ending.
        CookieManager.getInstance().flush();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Play Store links open in an external app; returning true stops WebView from loading them
        // itself.
        if (Objects.equals(request.getUrl().getHost(), "play.google.com")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                Toast.makeText(context, "Application not found", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        // Any other scheme, e.g. "tel:123" or "mailto:x", is sent out as ACTION_VIEW; a missing
        // handler ends in the same toast.
        if (!Objects.equals(request.getUrl().getScheme(), "http") && !Objects.equals(request.getUrl().getScheme(), "https")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                Toast.makeText(context, "Application not found", Toast.LENGTH_SHORT).show();
                return true;
            }
        } else if (!request.isForMainFrame()) {
            return false;
        } else {
            // Main-frame HTTP(S) navigations are loaded explicitly into this view and consumed
            // with true.
            view.loadUrl(request.getUrl().toString());
            return true;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        for (PageStartedListener listener : pageStartedListeners) {
            listener.onStarted(url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (Objects.equals(Uri.parse(url).getHost(), "play.google.com")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                Toast.makeText(context, "Application not found", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        if (!Objects.equals(Uri.parse(url).getScheme(), "http") && !Objects.equals(Uri.parse(url).getScheme(), "https")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                Toast.makeText(context, "Application not found", Toast.LENGTH_SHORT).show();
                return true;
            }
        } else {
            view.loadUrl(url);
            return true;
        }

    }
}
