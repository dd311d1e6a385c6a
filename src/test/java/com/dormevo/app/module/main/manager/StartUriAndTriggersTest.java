/*
 * Tests StartUriManager's start URL and the callbacks TriggersManager dispatches when URLs change
 * and pages finish. The test class is itself the MainView: it keeps the listeners TriggersManager
 * registers and returns the title the test sets. Its change and page helpers fire those listeners
 * by hand and return what StandIns.sent recorded. The config sections come from StandIns.sample,
 * and every assertion compares the exact list of SDK records in order.
 */
package com.dormevo.app.module.main.manager;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.analytics.params2.AppmetricaParamsSource;
import app.analytics.sink.DefaultAnalyticsSink;
import app.context.ContextHolder;
import app.device.AndroidIdProvider;
import app.empty.EmptyHolder;
import app.event.StandIns;
import app.log.AppLogger;
import app.metrics.MetricsHolder;
import app.network.request.RequestQueueFactory;
import app.remoteconfig.RemoteConfigHolder;
import app.storage.StorageProvider;
import app.storage.prefs.SharedPrefsStore;
import app.web.listeners.HistoryListener;
import app.web.listeners.PageFinishedListener;

import com.dormevo.app.data.config.callback.CCallback;
import com.dormevo.app.data.config.event.Event;
import com.dormevo.app.data.config.property.Property;
import com.dormevo.app.data.config.startUrl.StartUrl;
import com.dormevo.app.data.config.triggers.Triggers;
import com.dormevo.app.data.installInfo.InstallInfo;
import com.dormevo.app.module.main.MainView;
import com.dormevo.app.module.main.manager.startUri.StartUriManager;
import com.dormevo.app.module.main.manager.triggers.TriggersManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartUriAndTriggersTest implements MainView {
    /**
     * The part shared by the expected start URLs. The source ends in "adjust." and the install
     * status follows it, so uri("organic", "c1", true) gives START +
     * "organic&mode=yes&campaign=c1".
     */
    private static final String START = "https://example.com/start?token=tok&user=u1&source=adjust.";

    private final List<HistoryListener> urlListeners = new ArrayList<>();
    private final List<PageFinishedListener> pageListeners = new ArrayList<>();
    private String title;
    private Context app;
    private StartUriManager startUri;

    /**
     * TriggersManager registers through these methods, and the test keeps the listeners so change
     * and page can call them.
     */
    @Override public void addOnUrlChangeListener(HistoryListener l) { urlListeners.add(l); }
    @Override public void addOnPageFinishLoadListener(PageFinishedListener l) { pageListeners.add(l); }
    @Override public String getTitleFromPage() { return title; }

    @Before
    public void setUp() {
        // Gets the test context from StandIns.reset before building the manager over prefs and an
        // id provider from it.
        app = StandIns.reset();
        startUri = new StartUriManager(new SharedPrefsStore(app), new AndroidIdProvider(app));
    }

    private String uri(String status, String campaign, boolean canModify) throws Exception {
        // The install info's source is "adjust" and its only info entry is campaign. The user "u1"
        // and token "tok" show up as user and token in START.
        return startUri.getUri(StandIns.sample("startUrl", StartUrl.class), "u1", "tok",
                new InstallInfo("adjust", status, Map.of("campaign", campaign)), canModify).toString();
    }

    @Test
    public void startUriFillsEachParameterKind() throws Exception {
        assertEquals(START + "organic&mode=yes&campaign=c1", uri("organic", "c1", true));
        // {canModify} only when allowed; an empty info value adds nothing.
        assertEquals(START + "inorganic", uri("inorganic", "", false));
    }

    @Test
    public void startUriSwitchesToTheUrlOfAStoredEvent() throws Exception {
        // A stored purchase event switches the start URL to the event's URL, even for an organic
        // install.
        new SharedPrefsStore(app).put("EVENT_PATH/purchase", "");
        assertEquals("https://example.com/member", uri("organic", "c1", true));
    }

    private List<String> change(String oldUrl, String newUrl) {
        // Calls every captured listener with the old and new URL, then returns what StandIns.sent
        // recorded for that navigation.
        for (HistoryListener l : urlListeners) l.onHistoryChanged(oldUrl, newUrl);
        return StandIns.sent();
    }

    private List<String> page(String pageTitle) {
        // Set before the listeners run, because they read the title back through getTitleFromPage.
        title = pageTitle;
        for (PageFinishedListener l : pageListeners) l.onFinished("https://example.com/");
        return StandIns.sent();
    }

    /** What the SDK stand-ins got (database records are EventDispatcherTest's). */
    private static void assertSdks(List<String> sent, String... expected) {
        // removeIf changes the list in place, so the list from StandIns.sent must be mutable.
        sent.removeIf(line -> line.contains("/a1:"));
        assertEquals(List.of(expected), sent);
    }

    @Test
    public void eachTriggerKindDispatchesItsCallback() throws Exception {
        AndroidIdProvider id = new AndroidIdProvider(app);
        // The same ContextHolder fills two parameters of the TriggersManager constructor.
        ContextHolder context = new ContextHolder(app);
        // Built as MainPresenter builds it.
        new TriggersManager(this, id, new SharedPrefsStore(app), new AppLogger(), context, new RequestQueueFactory(),
                new StorageProvider(id), new DefaultAnalyticsSink(), context, new MetricsHolder(app),
                new RemoteConfigHolder(id), new AppmetricaParamsSource(), new EmptyHolder())
                .listenAndCall(StandIns.sample("triggers", Triggers.class), StandIns.sample("callbacks", CCallback[].class),
                        StandIns.sample("properties", Property[].class), StandIns.sample("events", Event[].class));

        // Each expected list is exact and ordered. A trigger may reach several SDKs and
        // properties, as the shop and checkout cases show.
        assertSdks(change("", "https://example.com/welcome"), "firebase welcome_visit{}");
        assertSdks(change("", "https://shop.example.com/a"), "facebook shop_visit{section=shop}",
                "firebase properties {shopper=yes}", "appmetrica shop_visit{section=shop}");
        // Both query parameters are needed, since a URL with only status=success dispatches
        // nothing below.
        assertSdks(change("", "https://pay.test/?step=done&status=success"), "firebase step_done{step=done}");
        // This trigger also checks the old URL: coming from /shop instead of /cart/1 dispatches
        // nothing.
        assertSdks(change("https://example.com/cart/1", "https://example.com/thanks?o=1"), "mytracker cart_thanks{page=thanks}");
        assertSdks(page("Thank you"), "firebase thank_you_page{title=Thank you}");
        // The from value, example.com, is the old URL's host.
        assertSdks(change("https://example.com/?key=", "https://fallback.example.com/"),
                "firebase fallback_redirect{from=example.com}");
        assertSdks(change("https://example.com/", "https://account.example.com/"), "adjust ghi789{}", "mytracker account_opened{}");
        assertSdks(change("", "https://pay.test/checkout/complete"), "facebook checkout_complete{fb_currency=USD}",
                "facebook property {payer=yes}", "firebase checkout_complete{currency=USD}",
                "firebase properties {payer=yes}", "adjust jkl012{kind=checkout}");
        assertSdks(change("https://a.test/signup", "https://a.test/profile"), "facebook property {registered=yes}",
                "firebase profile_created{}", "firebase properties {registered=yes}", "appmetrica profile_created{}");

        // Near misses: a trailing slash, one of two query parameters, the old URL off the pattern, another title.
        assertEquals(List.of(), change("", "https://example.com/welcome/"));
        // These near misses compare the raw list from sent with no filtering, so not even a
        // database record may appear.
        assertEquals(List.of(), change("", "https://pay.test/?status=success"));
        assertEquals(List.of(), change("https://example.com/shop", "https://example.com/thanks"));
        assertEquals(List.of(), page("Thanks"));
    }
}
