/*
 * Launches MainActivity with a deep link through Robolectric and checks which URL its web view
 * loads, what install info it saves and the daily reminder alarm it schedules. reset points config
 * loading at the sample and clears shared preferences. It also clears the static attribution and
 * deep-link results, and their listener lists, in AdjustHelper, YandexMetricaInit and
 * MyTrackerInit, since static state would otherwise carry from one test into the next. Every test
 * builds its activity through launch and reads the loaded URL through opened.
 */
package com.dormevo.app.module.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.net.Uri;

import app.adjust.AdjustHelper;
import app.metrica.YandexMetricaInit;
import app.mytracker.MyTrackerInit;
import app.storage.prefs.SharedPrefsStore;

import com.dormevo.app.data.installInfo.InstallInfo;
import com.dormevo.app.module.alarm.AlarmReceiver;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each test appends its own value for secret. One value makes the link open the inorganic
     * start URL, and another value makes it fall back to the organic one.
     */
    private static final String LINK = "https://example.com/go?campaign=spring&secret=";

    @Before
    public void reset() {
        System.setProperty("remote.config.file", "stubs/remote-config-sample.json");
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES", 0).edit().clear().commit();
        AdjustHelper.attribution = null;
        AdjustHelper.attributionListeners.clear();
        YandexMetricaInit.deepLink = YandexMetricaInit.notFound = YandexMetricaInit.exception = null;
        YandexMetricaInit.deepLinkListeners.clear();
        YandexMetricaInit.notFoundListeners.clear();
        YandexMetricaInit.exceptionListeners.clear();
        MyTrackerInit.deepLink = MyTrackerInit.notFound = null;
        MyTrackerInit.deepLinkListeners.clear();
        MyTrackerInit.notFoundListeners.clear();
    }

    private static MainActivity launch(String link) {
        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse(link));
        // setup drives the activity through creation to the resumed state, so work it queues on
        // the main looper is waiting when the test idles.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static String opened(MainActivity activity) {
        // Returns null while the web view has loaded nothing, which the delayed test relies on.
        return shadowOf(activity.easyWebView.webView).getLastLoadedUrl();
    }

    @Test
    public void testLinkOpensInorganicStartUrlAndSchedulesTheReminder() {
        MainActivity activity = launch(LINK + "placeholder-deeplink-secret");
        shadowOf(getMainLooper()).idle();

        Uri url = Uri.parse(opened(activity));
        assertEquals("/start", url.getPath());
        // The source is built from the install info's values. Here it reads
        // all.defaultDeepLink.inorganic, and the link's campaign parameter is carried into the URL
        // too.
        assertEquals("all.defaultDeepLink.inorganic", url.getQueryParameter("source"));
        assertEquals("spring", url.getQueryParameter("campaign"));
        InstallInfo saved = new SharedPrefsStore(activity).get("TRACK_INFO_PATH", InstallInfo.class);
        // The secret parameter stays out of the saved install info, while campaign reaches the
        // URL.
        assertFalse(saved.info.containsKey("secret"));

        ScheduledAlarm alarm = shadowOf(activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The first trigger is expected one day from now, with 60 seconds of tolerance for time
        // spent in the test.
        assertEquals(System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, alarm.getTriggerAtMs(), 60_000);
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void linkWithWrongSecretWaitsSixSecondsThenOpensOrganicUrl() {
        MainActivity activity = launch(LINK + "wrong");
        // At 5.9 seconds nothing has loaded yet, and the next 200 ms cross the six-second mark at
        // which the organic URL opens.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5_900));
        assertNull(opened(activity));

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        Uri url = Uri.parse(opened(activity));
        assertEquals("all.organic", url.getQueryParameter("source"));
        assertEquals("yes", url.getQueryParameter("mode"));
        // The organic URL carries mode=yes but not the link's campaign.
        assertNull(url.getQueryParameter("campaign"));
    }

    @Test
    public void afterAPurchaseTheStartUrlIsTheEventsUrl() {
        // Storing a purchase event under this key, with an empty value, switches the start URL to
        // the event's URL.
        new SharedPrefsStore(RuntimeEnvironment.getApplication()).put("EVENT_PATH/purchase", "");
        MainActivity activity = launch(LINK + "placeholder-deeplink-secret");
        shadowOf(getMainLooper()).idle();
        assertEquals("https://example.com/member", opened(activity));
    }
}
