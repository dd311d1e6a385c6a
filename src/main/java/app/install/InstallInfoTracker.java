/*
 * Decides whether an install is organic or inorganic by collecting reports from Adjust, Facebook
 * deferred app links, AppMetrica, MyTracker and a test deep link on the launch intent. track
 * resets the shared state and wires each source either to a value that is already available, which
 * is reported at once, or to a listener that reports later. Reports funnel into onInstallInfo or
 * onError, which share callbackCount and the single pending callback. Whichever of them or the
 * six-second timeout settles first invokes the callback and clears it, so later reports are
 * ignored.
 */
package app.install;

import android.net.Uri;
import android.os.Handler;

import app.adjust.AdjustHelper;
import app.attribution.deeplink.intent.DeepLinkIntentInfo;
import app.attribution.deeplink.plain.DeepLinkDispatcher;
import app.attribution.deeplink.plain.StringDeepLinkAdapter;
import app.attribution.deeplink.referrer.ReferrerDeepLinkAdapter;
import app.attribution.deeplink.referrer.ReferrerDeepLinkDispatcher;
import app.attribution.deeplink.uri.UriDeepLinkHandler;
import app.attribution.deeplink.uri.UriDeepLinkResolver;
import app.common.callback.Action;
import app.common.callback.ValueCallback;
import app.install.adjust.AdjustAttributionListener;
import app.install.adjust.AdjustInstallInfoSender;
import app.install.adjust.AdjustInstallInfoSource;
import app.install.appmetrica.AppmetricaInstallCallback;
import app.install.appmetrica.AppmetricaInstallInfoSender;
import app.install.appmetrica.AppmetricaInstallInfoSource;
import app.install.facebook.FacebookInstallInfoSender;
import app.install.facebook.FacebookInstallInfoSource;
import app.install.mytracker.MytrackerInstallCallback;
import app.install.mytracker.MytrackerInstallInfoSender;
import app.install.mytracker.MytrackerInstallInfoSource;
import app.install.test.UnknownInstallInfoSender;
import app.install.test.UnknownInstallInfoSource;
import app.metrica.YandexMetricaInit;
import app.mytracker.MyTrackerInit;

import com.adjust.sdk.AdjustAttribution;
import com.dormevo.app.data.deepLink.DeepLink;
import com.dormevo.app.data.installInfo.AdjustInstallInfo;
import com.dormevo.app.data.installInfo.AppmetricaInstallInfo;
import com.dormevo.app.data.installInfo.FacebookInstallInfo;
import com.dormevo.app.data.installInfo.InstallInfo;
import com.dormevo.app.data.installInfo.MytrackerInstallInfo;
import com.dormevo.app.data.installInfo.TestInstallInfo;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public class InstallInfoTracker implements InstallTracker {
    /**
     * Sources are cast to concrete sender and resolver types inside track, so other
     * implementations of these interfaces fail there with ClassCastException.
     */
    public final AdjustInstallInfoSource adjustSource;
    public final FacebookInstallInfoSource facebookSource;
    public final AppmetricaInstallInfoSource appmetricaSource;
    public final MytrackerInstallInfoSource mytrackerSource;
    public final UnknownInstallInfoSource testSource;

    /**
     * Pending result receiver, null once a result has been delivered; this is how every path
     * ensures at most one delivery per track call.
     */
    public ValueCallback<InstallInfo> callback;
    /**
     * Counts the reports received since the last track call, errors included; the organic fallback
     * fires only when this count reaches exactly 5.
     */
    public int callbackCount = 0;


    public InstallInfoTracker(
            AdjustInstallInfoSource adjustSource,
            FacebookInstallInfoSource facebookSource,
            AppmetricaInstallInfoSource appmetricaSource,
            MytrackerInstallInfoSource mytrackerSource,
            UnknownInstallInfoSource testSource)
    {
        this.adjustSource = adjustSource;
        this.facebookSource = facebookSource;
        this.appmetricaSource = appmetricaSource;
        this.mytrackerSource = mytrackerSource;
        this.testSource = testSource;
    }


    @Override
    public void track(final ValueCallback<InstallInfo> successCallback, final ValueCallback<Exception> errorCallback) {
        // Falls back to organic if no source decided within six seconds.
        final Runnable timeout = () -> {
            // Reads the field rather than successCallback, so it delivers to whatever callback is
            // pending when it fires, and does nothing if a result was already settled.
            if (callback != null) {
                final InstallInfo installInfo = new InstallInfo("all", "organic", new HashMap<>());
                callback.invoke(installInfo);
                callback = null;
            }
        };
        // new Handler() binds to the calling thread's Looper, so track must run on a thread that
        // has one. Posting before callback is assigned is harmless, because the runnable cannot
        // run on this thread until track returns.
        new Handler().postDelayed(timeout, 6_000);

        // Resetting here lets the instance be reused, but reports from listeners registered by an
        // earlier call also count toward this call.
        callbackCount = 0;
        callback = successCallback;

        // Adjust
        final ValueCallback<AdjustInstallInfo> adjustCallback = this::onInstallInfo;
        final AdjustAttributionListener adjustListener = new AdjustAttributionListener(adjustCallback);
        final AdjustAttribution attribution = AdjustHelper.attribution;
        // An attribution that has already arrived is reported synchronously inside track;
        // otherwise the listener waits in AdjustHelper for a later one.
        if (attribution != null) {
            AdjustInstallInfoSender.onAttribution(adjustListener.callback, attribution);
        } else {
            AdjustHelper.attributionListeners.add(adjustListener);
        }

        // Facebook
        final ValueCallback<FacebookInstallInfo> facebookCallback = this::onInstallInfo;
        final ValueCallback<Exception> facebookErrorCallback = this::onError;
        // Pulls the Facebook resolver out of the source to get the Context the SDK fetch needs.
        final UriDeepLinkHandler uriDeepLinkHandler = ((FacebookInstallInfoSender) facebookSource).deepLinkHandler;
        final ValueCallback<DeepLink> facebookDeepLinkCallback = deepLink -> FacebookInstallInfoSender.onDeepLink(facebookCallback, deepLink);
        final Action facebookEmptyCallback = () -> FacebookInstallInfoSender.onEmptyDeepLink(facebookCallback);
        // The fetch completes asynchronously: dispatchDeepLink sends a null result to
        // onEmptyDeepLink, a link without a target URI to onError, and anything else to
        // onDeepLink.
        com.facebook.applinks.AppLinkData.fetchDeferredAppLinkData(((UriDeepLinkResolver) uriDeepLinkHandler).context,
                linkData -> UriDeepLinkResolver.dispatchDeepLink(facebookDeepLinkCallback, facebookErrorCallback, facebookEmptyCallback, linkData));

        // AppMetrica
        final ValueCallback<AppmetricaInstallInfo> appmetricaCallback = this::onInstallInfo;
        final ValueCallback<Exception> appmetricaErrorCallback = this::onError;
        final ValueCallback<DeepLink> appmetricaDeepLinkCallback = deepLink -> AppmetricaInstallInfoSender.onDeepLink(appmetricaCallback, deepLink);
        final AppmetricaInstallCallback appmetricaEmptyCallback = new AppmetricaInstallCallback(appmetricaCallback);
        final StringDeepLinkAdapter appmetricaDeepLinkAdapter = new StringDeepLinkAdapter(appmetricaDeepLinkCallback);
        final String appmetricaDeepLink = YandexMetricaInit.deepLink;
        // The immediate path calls DeepLinkDispatcher with the delegate directly, while the
        // listener path goes through the adapter, which first casts the delivered value to String.
        if (appmetricaDeepLink != null) {
            DeepLinkDispatcher.openDeepLink(appmetricaDeepLinkAdapter.delegate, appmetricaDeepLink);
        } else {
            YandexMetricaInit.deepLinkListeners.add(appmetricaDeepLinkAdapter);
        }
        // The three AppMetrica checks are independent: each one either acts on a value already
        // stored in YandexMetricaInit or registers its own listener.
        if (YandexMetricaInit.notFound != null) {
            AppmetricaInstallInfoSender.onEmptyDeepLink(appmetricaEmptyCallback.callback);
        } else {
            YandexMetricaInit.notFoundListeners.add((ValueCallback<String>) value -> YandexMetricaInit.runTask(appmetricaEmptyCallback, value));
        }
        final String appmetricaError = YandexMetricaInit.exception;
        if (appmetricaError != null) {
            YandexMetricaInit.fail(appmetricaErrorCallback, appmetricaError);
        } else {
            YandexMetricaInit.exceptionListeners.add((ValueCallback<String>) value -> YandexMetricaInit.fail(appmetricaErrorCallback, value));
        }

        // MyTracker
        final ValueCallback<MytrackerInstallInfo> mytrackerCallback = this::onInstallInfo;
        final ValueCallback<DeepLink> mytrackerDeepLinkCallback = deepLink -> MytrackerInstallInfoSender.onDeepLink(mytrackerCallback, deepLink);
        final MytrackerInstallCallback mytrackerEmptyCallback = new MytrackerInstallCallback(mytrackerCallback);
        final ReferrerDeepLinkAdapter mytrackerDeepLinkAdapter = new ReferrerDeepLinkAdapter(mytrackerDeepLinkCallback);
        // MyTracker follows the AppMetrica pattern for its deep link and not-found cases but has
        // no error channel.
        final String mytrackerDeepLink = MyTrackerInit.deepLink;
        if (mytrackerDeepLink != null) {
            ReferrerDeepLinkDispatcher.openDeepLink(mytrackerDeepLinkAdapter.delegate, mytrackerDeepLink);
        } else {
            MyTrackerInit.deepLinkListeners.add(mytrackerDeepLinkAdapter);
        }
        if (MyTrackerInit.notFound != null) {
            MytrackerInstallInfoSender.onEmptyDeepLink(mytrackerEmptyCallback.callback);
        } else {
            MyTrackerInit.notFoundListeners.add((ValueCallback<String>) value -> MyTrackerInit.runTask(mytrackerEmptyCallback, value));
        }

        // Test deep link from the launch intent: accepted only with the matching secret, which is stripped before use.
        final DeepLinkIntentInfo intentInfo = (DeepLinkIntentInfo) ((UnknownInstallInfoSender) testSource).intentSource;
        // getData is null when the app was launched without a data URI, and that case still
        // reports TestInstallInfo(null), so the test source always adds one report.
        final Uri data = intentInfo.intent.getData();
        // Uri.getQueryParameter throws UnsupportedOperationException for opaque URIs such as
        // mailto:, so such launch data ends track here with an exception.
        if (data != null && Objects.equals(data.getQueryParameter("secret"), intentInfo.secret)) {
            // The names come back unique and in order of first occurrence, so the rebuilt query
            // keeps the original order.
            final Set<String> queryParameterNames = data.getQueryParameterNames();
            final Uri.Builder builder = data.buildUpon().clearQuery();
            for (String name : queryParameterNames) {
                if (!name.equals("secret")) {
                    // getQueryParameter returns only the first value, decoded, and
                    // appendQueryParameter re-encodes it; for example p?a=1&secret=S&b=2&a=3
                    // becomes p?a=1&b=2.
                    builder.appendQueryParameter(name, data.getQueryParameter(name));
                }
            }
            final Uri uri = builder.build();
            final DeepLink link = new DeepLink(uri.toString());
            // This report is made synchronously, so it is the last one track itself delivers; the
            // other sources may still answer later through listeners or the Facebook fetch.
            onInstallInfo(new TestInstallInfo(link));
        } else {
            onInstallInfo(new TestInstallInfo(null));
        }
    }


    // The first inorganic result wins; after five reports without one, the install counts as organic.
    public final void onInstallInfo(final InstallInfo installInfo) {
        // The count is raised before the status check, so an inorganic report also uses up one of
        // the five.
        ++callbackCount;
        // Any status other than exactly "organic" counts as inorganic, and a null status throws
        // NullPointerException here.
        if (!installInfo.status.equals("organic")) {
            if (callback != null) {
                // Prefixes the source's method, so method "m" becomes "all.m", and passes its info
                // map through as it is.
                final InstallInfo result = new InstallInfo("all."+installInfo.method, "inorganic", installInfo.info);
                callback.invoke(result);
                callback = null;
            }
        } else if (callbackCount == 5) {
            if (callback != null) {
                final InstallInfo result = new InstallInfo("all", "organic", new HashMap<>());
                callback.invoke(result);
                callback = null;
            }
        }
    }

    /**
     * The exception is dropped and only advances the shared count, so a failing source still lets
     * the organic fallback trigger on the fifth report.
     */
    public final void onError(final Exception exception) {
        ++callbackCount;
        if (callbackCount == 5) {
            if (callback != null) {
                final InstallInfo result = new InstallInfo("all", "organic", new HashMap<>());
                callback.invoke(result);
                callback = null;
            }
        }
    }
}
