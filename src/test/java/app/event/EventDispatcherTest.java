/*
 * Checks EventDispatcher, which looks up a callback name in the sample config's callbacks and
 * sends the linked events and properties to analytics platforms and database paths under the user
 * id. Tests call dispatch directly, or deliver a push through MyMessagingService. Each test then
 * compares StandIns.sent() with an exact ordered list. The cases are once events against repeating
 * ones, unknown names, properties sent only once, and a property sent when its once event was
 * already recorded.
 */
package app.event;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import app.analytics.params2.AppmetricaParamsSource;
import app.analytics.sink.DefaultAnalyticsSink;
import app.context.ContextHolder;
import app.device.AndroidIdProvider;
import app.empty.EmptyHolder;
import app.log.AppLogger;
import app.metrics.MetricsHolder;
import app.network.request.RequestQueueFactory;
import app.remoteconfig.RemoteConfigHolder;
import app.storage.StorageProvider;
import app.storage.prefs.SharedPrefsStore;

import com.dormevo.app.data.config.callback.CCallback;
import com.dormevo.app.data.config.event.Event;
import com.dormevo.app.data.config.property.Property;
import com.dormevo.app.data.installInfo.InstallInfo;
import com.dormevo.app.module.messaging.MyMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {
    private Context app;
    private EventDispatcher dispatcher;

    @Before
    public void setUp() {
        // reset sets ANDROID_ID to "a1", which is why every database path below begins with "a1".
        app = StandIns.reset();
        AndroidIdProvider id = new AndroidIdProvider(app);
        // The arguments MyMessagingService passes.
        dispatcher = new EventDispatcher(id, new SharedPrefsStore(app), new AppLogger(), new ContextHolder(app),
                new RequestQueueFactory(), new StorageProvider(id), new DefaultAnalyticsSink(), new ContextHolder(app),
                new MetricsHolder(app), new RemoteConfigHolder(id), new AppmetricaParamsSource(), new EmptyHolder());
    }

    @After
    public void tearDown() {
        StandIns.reset();
    }

    private List<String> dispatch(String callback) throws Exception {
        // The three config parts are parsed again from the sample file on each call, so only
        // stored state carries from one dispatch to the next.
        dispatcher.dispatch(callback, StandIns.sample("callbacks", CCallback[].class),
                StandIns.sample("properties", Property[].class), StandIns.sample("events", Event[].class));
        // sent() also empties the records, so each returned list holds only this dispatch's
        // output.
        return StandIns.sent();
    }

    /** Drops the log records: an event's and a property's may share a millisecond, so one replaces the other. */
    private static List<String> withoutLogs(List<String> sent) {
        sent.removeIf(line -> line.startsWith("logs/"));
        return sent;
    }

    @Test
    public void payMessageReachesEachPlatformOnce() {
        System.setProperty("remote.config.file", StandIns.SAMPLE);
        // The install info is stored where the push path reads it. Its method "adjust" shows up in
        // the Firebase user properties below.
        new SharedPrefsStore(app).put("TRACK_INFO_PATH", new InstallInfo("adjust", "organic", Map.of()));
        Bundle data = new Bundle();
        data.putString("event", "pay");
        // The push carries event=pay in its data, and the work it posts runs once the main looper
        // is idled.
        Robolectric.setupService(MyMessagingService.class).onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();

        // This order is the order in which StandIns.sent() walks the platforms, not the order of
        // sending. It runs Facebook events, then Facebook properties, Firebase events and Firebase
        // properties, then Adjust, AppMetrica, MyTracker and the database.
        assertEquals(List.of(
                "facebook fb_mobile_purchase{fb_currency=USD, source=push}",
                "facebook property {payer=yes}",
                "firebase purchase{currency=USD}",
                "firebase properties {method=adjust, payer=yes}",
                "adjust abc123{kind=purchase}",
                "appmetrica purchase{currency=USD}",
                "mytracker purchase{currency=USD}",
                "events/a1:T {\"event\":{\"name\":\"purchase\",\"parameters\":[{\"name\":\"source\",\"value\":\"push\"}]}}",
                "properties/a1:T {\"property\":{\"name\":\"payer\",\"value\":\"yes\"}}"), withoutLogs(StandIns.sent()));
    }

    @Test
    public void onceEventIsNotSentTwiceOthersRepeat() throws Exception {
        List<String> opened = List.of("adjust ghi789{}", "mytracker account_opened{}",
                "logs/a1:T {\"message\":\"event: accountOpened\"}");
        assertEquals(opened, dispatch("onDirect"));
        // The repeat sends nothing at all, not even a log record, so an already sent once event is
        // skipped before any logging.
        assertEquals(List.of(), dispatch("onDirect"));

        // once: false repeats.
        List<String> welcome = List.of("firebase welcome_visit{}",
                "logs/a1:T {\"message\":\"event: welcomeVisit\"}", "events/a1:T {\"event\":{\"name\":\"welcomeVisit\"}}");
        assertEquals(welcome, dispatch("onAddress"));
        assertEquals(welcome, dispatch("onAddress"));

        // A callback name that is not in the config sends nothing and does not throw.
        assertEquals(List.of(), dispatch("unknown"));
    }

    @Test
    public void propertyIsNotSentTwice() throws Exception {
        String facebook = "facebook shop_visit{section=shop}", appmetrica = "appmetrica shop_visit{section=shop}";
        // The first call sends the event to two platforms and the property to Firebase.
        assertEquals(List.of(facebook, "firebase properties {shopper=yes}", appmetrica),
                withoutLogs(dispatch("onHost")));
        // The event goes again but the property does not, because it was already sent.
        assertEquals(List.of(facebook, appmetrica), withoutLogs(dispatch("onHost")));
    }

    @Test
    public void propertyGoesWhenItsOnceEventIsSkipped() throws Exception {
        // With an entry stored under the purchase key, pay sends no purchase event. It still sends
        // the payer property to Facebook, Firebase, the log and the database.
        new SharedPrefsStore(app).put("EVENT_PATH/purchase", "");
        assertEquals(List.of("facebook property {payer=yes}", "firebase properties {payer=yes}",
                "logs/a1:T {\"message\":\"property: payer\"}",
                "properties/a1:T {\"property\":{\"name\":\"payer\",\"value\":\"yes\"}}"), dispatch("pay"));
    }
}
