/*
 * Checks EasyWebView inside a MainActivity built by Robolectric. Its WebViewClient opens store and
 * non-web links in an outside ACTION_VIEW activity, loads web links in the WebView, and leaves
 * sub-frame navigation to the frame. It shows a toast when no app takes a link. The curtain view
 * stays opaque until the document is reported ready, progress has reached 100, and the delay has
 * passed since the last of these.
 */
package com.dormevo.app.easyWebView;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;

import com.dormevo.app.module.main.MainActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EasyWebViewTest {
    private static final String[] OUTSIDE = {"https://play.google.com/store/apps/details?id=x", "tel:123"};
    /**
     * Curtain delay in milliseconds, passed to setProgressForModification.
     */
    private static final int DELAY = 500;

    private EasyWebView view;
    private ShadowApplication app;

    @Before
    public void setUp() {
        System.clearProperty("remote.config.file"); // the presenter opens nothing of its own
        view = Robolectric.buildActivity(MainActivity.class).setup().get().easyWebView;
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    private WebResourceRequest request(String url, boolean mainFrame) {
        // A minimal request in which isForMainFrame decides the route.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private void route(String url, boolean asRequest) {
        // Both overloads must return true for each routed URL, whether it opens outside or loads
        // in the view.
        assertTrue(asRequest ? view.webViewClient.shouldOverrideUrlLoading(view.webView, request(url, true))
                : view.webViewClient.shouldOverrideUrlLoading(view.webView, url));
    }

    @Test
    public void storeAndNonWebLinksOpenOutsideAndWebLinksLoadHere() {
        String loaded = null;
        for (boolean asRequest : new boolean[] {true, false}) { // both of the client's overloads
            for (String url : OUTSIDE) {
                route(url, asRequest);
                // getNextStartedActivity removes the intent it returns, so each iteration sees
                // only its own.
                Intent started = app.getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(Uri.parse(url), started.getData());
                // An outside link does not change the last loaded URL. It stays null in the first
                // pass and keeps the previous pass's web link after that.
                assertEquals(loaded, shadowOf(view.webView).getLastLoadedUrl());
            }
            // Each pass uses its own URL, so the next assert proves that this pass loaded it.
            loaded = "https://example.com/" + asRequest;
            route(loaded, asRequest);
            assertEquals(loaded, shadowOf(view.webView).getLastLoadedUrl());
            assertNull(app.getNextStartedActivity());
        }
    }

    @Test
    public void aFrameNavigatesInsideItsFrameAndLeavesThePage() {
        // false leaves the frame's navigation to the WebView, and nothing is loaded through
        // loadUrl.
        assertFalse(view.webViewClient.shouldOverrideUrlLoading(view.webView, request("https://example.com/frame", false)));
        assertNull(shadowOf(view.webView).getLastLoadedUrl());
    }

    @Test
    public void withNoAppForTheLinkItShowsApplicationNotFound() {
        // With activity checks on, starting an intent that no activity resolves fails, so the view
        // shows its toast instead.
        app.checkActivities(true);
        for (boolean asRequest : new boolean[] {true, false}) {
            for (String url : OUTSIDE) {
                route(url, asRequest);
            }
        }
        // Two overloads times two outside URLs gives four toasts.
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("Application not found", ShadowToast.getTextOfLatestToast());
        assertNull(app.getNextStartedActivity());
    }

    private void startPage(String url) {
        // Started, then committed: these are the steps of a page load, after which the curtain
        // covers the page.
        view.webViewClient.onPageStarted(view.webView, url, null);
        view.webViewClient.onPageCommitVisible(view.webView, url);
    }

    private void waitMs(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void curtainClearsOnlyWhenDocumentReadyFullyLoadedAndDelayPassed() {
        view.setProgressForModification(DELAY);
        startPage("https://example.com/a");
        assertEquals(1f, view.curtainView.getAlpha(), 0f);

        view.webChromeClient.onProgressChanged(view.webView, 100);
        waitMs(2 * DELAY);
        assertEquals("document not ready yet", 1f, view.curtainView.getAlpha(), 0f);
        // The document is reported ready after progress has reached 100, so the delay counts from
        // this call.
        view.readyCallbacks.call();
        waitMs(DELAY - 1);
        assertEquals("delay not passed yet", 1f, view.curtainView.getAlpha(), 0f);
        // At 499 ms after ready the curtain is still opaque, and at 500 ms it clears.
        waitMs(1);
        assertEquals(0f, view.curtainView.getAlpha(), 0f);

        startPage("https://example.com/b");
        assertEquals("a new page covers again", 1f, view.curtainView.getAlpha(), 0f);
        // Progress 60 with the document ready keeps the curtain, however long the wait.
        view.webChromeClient.onProgressChanged(view.webView, 60);
        view.readyCallbacks.call();
        waitMs(2 * DELAY);
        assertEquals("not fully loaded yet", 1f, view.curtainView.getAlpha(), 0f);
    }
}
