/*
 * Checks InstallInfoTracker, which collects install reports from five senders and settles on a
 * single InstallInfo. The senders are Adjust, Facebook, AppMetrica, MyTracker and the launch
 * intent's link. The result goes through app.analytics.install.InstallInfoTracker, which also
 * saves it under TRACK_INFO_PATH. The tests set the SDK classes' static results or fire their
 * registered listeners, then check that exactly one result arrives. A link whose secret parameter
 * matches wins at once as inorganic, and five organic reports give organic. Fewer than five
 * reports turn organic after six seconds, and an inorganic SDK report wins.
 */
package app.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.adjust.AdjustHelper;
import app.attribution.deeplink.intent.DeepLinkIntentInfo;
import app.attribution.deeplink.uri.UriDeepLinkResolver;
import app.install.adjust.AdjustInstallInfoSender;
import app.install.appmetrica.AppmetricaInstallInfoSender;
import app.install.facebook.FacebookInstallInfoSender;
import app.install.mytracker.MytrackerInstallInfoSender;
import app.install.test.UnknownInstallInfoSender;
import app.metrica.YandexMetricaInit;
import app.mytracker.MyTrackerInit;
import app.storage.prefs.SharedPrefsStore;

import com.adjust.sdk.AdjustAttribution;
import com.dormevo.app.data.installInfo.InstallInfo;
import com.facebook.applinks.AppLinkData;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallInfoTrackerTest {
    private static final String LINK = "https://example.com/promo?campaign=winter";

    private final List<InstallInfo> results = new ArrayList<>();

    @Before
    public void reset() {
        // Every static value and listener list the senders read or register on is cleared.
        // Otherwise, listeners from an earlier track would receive a later test's reports.
        results.clear();
        AdjustHelper.attribution = null;
        AdjustHelper.attributionListeners.clear();
        YandexMetricaInit.deepLink = null;
        YandexMetricaInit.notFound = null;
        YandexMetricaInit.exception = null;
        YandexMetricaInit.deepLinkListeners.clear();
        YandexMetricaInit.notFoundListeners.clear();
        YandexMetricaInit.exceptionListeners.clear();
        MyTrackerInit.deepLink = null;
        MyTrackerInit.notFound = null;
        MyTrackerInit.deepLinkListeners.clear();
        MyTrackerInit.notFoundListeners.clear();
        AppLinkData.handlers.clear();
    }

    /** Wired as MainPresenter wires it; every result goes through trackInstall into results. */
    private void track(String link) {
        Context context = RuntimeEnvironment.getApplication();
        // A null link gives an intent without data, as for a launch without a link.
        Intent intent = new Intent(Intent.ACTION_VIEW, link == null ? null : Uri.parse(link));
        InstallInfoTracker tracker = new InstallInfoTracker(
            new AdjustInstallInfoSender(),
            new FacebookInstallInfoSender(new UriDeepLinkResolver(context)),
            new AppmetricaInstallInfoSender(),
            new MytrackerInstallInfoSender(),
            new UnknownInstallInfoSender(new DeepLinkIntentInfo(context, intent)));
        // The fully qualified name is needed because two classes share the simple name
        // InstallInfoTracker.
        app.analytics.install.InstallInfoTracker saver =
            new app.analytics.install.InstallInfoTracker(new SharedPrefsStore(context), tracker);
        // Any call to the error callback fails the test, and each result lands in results.
        tracker.track(info -> saver.trackInstall(results::add, info), e -> fail("error callback: " + e));
    }

    /** Organic results already stored by Adjust, AppMetrica and MyTracker: three reports. */
    private static void storeOrganicReports() {
        // The Adjust network "Organic", together with the AppMetrica and MyTracker notFound
        // values, gives three organic reports already in place when track starts.
        AdjustAttribution organic = new AdjustAttribution();
        organic.network = "Organic";
        AdjustHelper.attribution = organic;
        YandexMetricaInit.notFound = "notFound";
        MyTrackerInit.notFound = "notFound";
    }

    /** Exactly one result, also saved under TRACK_INFO_PATH. */
    private void assertResult(String method, String status, Map<String, String> info) {
        assertEquals(1, results.size());
        SharedPrefsStore store = new SharedPrefsStore(RuntimeEnvironment.getApplication());
        InstallInfo saved = store.get("TRACK_INFO_PATH", InstallInfo.class);
        for (InstallInfo result : new InstallInfo[] {results.get(0), saved}) {
            assertEquals(method, result.method);
            assertEquals(status, result.status);
            assertEquals(info, result.info);
        }
    }

    @Test
    public void linkWithTheSecretIsInorganicWithItsParametersAndSaved() {
        // The expected info below has no secret entry. The secret is dropped, and the link's other
        // query parameters become the info.
        track(LINK + "&source=test&secret=placeholder-deeplink-secret");

        Map<String, String> info = new HashMap<>();
        info.put("campaign", "winter");
        info.put("source", "test");
        assertResult("all.defaultDeepLink", "inorganic", info);
        // Idling past the six-second timeout shows that no second result follows once one is
        // decided.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(1, results.size());
    }

    @Test
    public void wrongOrMissingSecretIsOneOrganicReportAndFiveGiveOrganic() {
        // A wrong secret, no secret and no link all count as an organic report from the intent
        // sender. That makes four reports with the stored three, and nothing is decided yet.
        for (String link : new String[] {LINK + "&secret=wrong", LINK, null}) {
            reset();
            storeOrganicReports();
            track(link);
            assertTrue(link, results.isEmpty());

            // A null AppLinkData means Facebook found no deferred link. This fifth organic report
            // settles the result as organic.
            AppLinkData.handlers.get(0).onDeferredAppLinkDataFetched(null);

            assertResult("all", "organic", Collections.emptyMap());
        }
    }

    @Test
    public void storedAppMetricaErrorIsAnErrorReportNotADeepLink() {
        storeOrganicReports();
        YandexMetricaInit.notFound = null;
        // The AppMetrica error replaces its notFound but still counts as a report. It does not
        // become a deep link, so the result is organic.
        YandexMetricaInit.exception = "Not a first launch";
        track(null);
        assertTrue(results.isEmpty());

        AppLinkData.handlers.get(0).onDeferredAppLinkDataFetched(null);

        assertResult("all", "organic", Collections.emptyMap());
    }

    @Test
    public void fewerThanFiveReportsTurnOrganicAfterSixSecondsAndLaterReportsAreIgnored() {
        storeOrganicReports();
        track(null);

        // At 5,999 ms nothing is decided, and one more millisecond gives organic, so the timeout
        // is 6,000 ms after track.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_999));
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertResult("all", "organic", Collections.emptyMap());

        // A Facebook link arriving after the timeout leaves the single result unchanged.
        AppLinkData.handlers.get(0).onDeferredAppLinkDataFetched(new AppLinkData(Uri.parse(LINK)));
        assertEquals(1, results.size());
    }

    @Test
    public void inorganicReportFromAnSdkWins() {
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.network = "Google Ads";
        attribution.campaign = "winter";
        attribution.adgroup = "group";
        attribution.creative = "banner";
        track(null);
        // This fires the listener Adjust would call. A network other than "Organic" makes the
        // result inorganic, with the four attribution fields as info.
        AdjustHelper.attributionListeners.get(0).invoke(attribution);

        Map<String, String> info = new HashMap<>();
        info.put("network", "Google Ads");
        info.put("campaign", "winter");
        info.put("adgroup", "group");
        info.put("creative", "banner");
        assertResult("all.adjustAttribution", "inorganic", info);

        // Reset between the halves, so the first track's listeners and handlers are dropped.
        reset();
        track(null);
        AppLinkData.handlers.get(0).onDeferredAppLinkDataFetched(new AppLinkData(Uri.parse(LINK)));

        // A deferred Facebook link gives an inorganic result whose info is the link's query
        // parameters.
        assertResult("all.facebookDeepLink", "inorganic", Collections.singletonMap("campaign", "winter"));
    }
}
