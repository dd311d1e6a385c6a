/*
 * Checks RemoteConfigLoader under Robolectric. Loading the sample config file fills every config
 * part, and a load without a config file reports an AppException. User properties built from the
 * install info reach Firebase only under names not sent before. Each test begins and ends with
 * StandIns.reset, which clears preferences, the config-file property and the recorded platform
 * calls, so nothing carries over between tests.
 */
package app.config.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.context.ContextHolder;
import app.error.AppException;
import app.event.StandIns;
import app.storage.prefs.SharedPrefsStore;

import com.dormevo.app.data.config.Config;
import com.dormevo.app.data.installInfo.InstallInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigLoaderTest {
    private Context app;
    private Config config;
    private Exception error;

    @Before
    public void setUp() {
        app = StandIns.reset();
    }

    @After
    public void tearDown() {
        StandIns.reset();
    }

    /**
     * Config and error are nulled first, so a test that loads twice checks only the second load's
     * outcome.
     */
    private void load(String method, Map<String, String> info) {
        config = null;
        error = null;
        // Built as MainPresenter builds it.
        new RemoteConfigLoader(new SharedPrefsStore(app), new ContextHolder(app))
                .loadConfig(new InstallInfo(method, "organic", info), c -> config = c, e -> error = e);
        // The loader's callbacks are posted to the main looper. Idling it runs them before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sampleConfigGivesEveryPart() {
        // This points the loader at the sample file. failedFetchGivesAppException leaves the
        // property cleared by reset, and that load ends in the error callback.
        System.setProperty("remote.config.file", StandIns.SAMPLE);
        load("adjust", Map.of());

        assertNull(error);
        assertEquals(3, config.push.contents.length);
        assertEquals("onTitle", config.triggers.titles[0].callbackName);
        assertEquals("pay", config.callbacks[0].name);
        assertEquals("purchase", config.events[0].firebaseEvent.name);
        assertEquals("payer", config.properties[0].name);
        assertEquals("https://example.com/start", config.startUrl.defaultUrl);
        assertNotNull(config.modifiersLimit);
        assertEquals(0, config.modifiers.length);
        assertNotNull(config.progressBarConfig);
        assertNotNull(config.keyboardConfig);
        assertEquals(0, config.focuses.length);
    }

    @Test
    public void failedFetchGivesAppException() {
        // Without the config-file property, the error callback receives an AppException and config
        // stays null.
        load("adjust", Map.of());
        assertNull(config);
        assertTrue(String.valueOf(error), error instanceof AppException);
    }

    @Test
    public void userPropertiesGoOnce() {
        // Nothing has been sent yet, so both info names go, together with the install's method.
        load("adjust", Map.of("campaign", "spring", "method", "fromInfo"));
        // The install's method wins over an info entry of the same name.
        assertEquals("[firebase properties {campaign=spring, method=adjust}]", StandIns.sent().toString());

        // The previous sent() call emptied the records, so the list below holds only what this
        // second load sent.
        load("facebook", Map.of("campaign", "autumn", "method", "fromInfo", "adgroup", "a"));
        // Only the new name goes; changed values of sent names do not.
        assertEquals("[firebase properties {adgroup=a}]", StandIns.sent().toString());
    }
}
