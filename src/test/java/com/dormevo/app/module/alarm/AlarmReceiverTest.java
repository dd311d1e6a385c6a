/*
 * Tests the alarm receiver: when it fires, it posts reminder notification 101 built from a copy of
 * the remote config sample and stores the index of the content it used. setUp serves a small PNG
 * from a loopback HTTP server and rewrites the sample's image host to that server's port, so the
 * notification's picture can load or fail under the test's control. receiveAndAwaitNotification is
 * the shared path for three tests. It stores install info, fires the receiver, then runs the main
 * looper until the notification shows up or ten seconds pass. The last test fires the receiver
 * with no install info and expects no notification and no stored index.
 */
package com.dormevo.app.module.alarm;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import app.storage.prefs.SharedPrefsStore;

import com.dormevo.app.data.installInfo.InstallInfo;
import com.dormevo.app.module.main.MainActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private Application context;
    private SharedPrefsStore prefs;
    private NotificationManager notifications;
    private HttpServer server;
    /**
     * Read by the server's handler thread and written by the test thread, so volatile makes a
     * test's 404 visible to the next request. Any value other than 200 makes the server send that
     * status with no body.
     */
    private volatile int status = 200;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Clears the file SharedPrefsStore uses so neither install info nor a content index from
        // an earlier test decides which content comes next.
        context.getSharedPreferences("SHARED_PREFERENCES", 0).edit().clear().commit();
        prefs = new SharedPrefsStore(context);
        notifications = context.getSystemService(NotificationManager.class);
        // Android creates the manifest's provider at start; Robolectric 4.18.1 does not by default.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.dormevo.app.com.squareup.picasso");
        Picasso.singleton = null; // the image loader made in an earlier test keeps that test's context

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 3 image, so postsTheNextContentWithItsPicture can check that the posted picture
        // is this one by its width of 4.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, which the config rewrite below reads back
        // through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 tells HttpServer there is no body, which is why the PNG is written
            // only for status 200.
            exchange.sendResponseHeaders(status, status == 200 ? png.size() : -1);
            if (status == 200) {
                exchange.getResponseBody().write(png.toByteArray());
            }
            exchange.close();
        });
        server.start();

        String sample = new String(Files.readAllBytes(Paths.get("stubs/remote-config-sample.json")), UTF_8);
        File config = folder.newFile("config.json");
        // String.replace swaps every occurrence of the sample's host and port, so each picture URL
        // in the copy points at this server.
        Files.write(config.toPath(), sample.replace("127.0.0.1:8080",
                "127.0.0.1:" + server.getAddress().getPort()).getBytes(UTF_8));
        // The same property MainActivityTest and MessagingServiceTest point at the unchanged
        // sample; here it names the per-test copy inside the temporary folder.
        System.setProperty("remote.config.file", config.getPath());
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once instead of waiting for open exchanges.
        server.stop(0);
    }

    private Notification receiveAndAwaitNotification() throws InterruptedException {
        // Without this entry the receiver posts nothing, as postsNothingWithoutInstallInfo shows.
        prefs.put("TRACK_INFO_PATH", new InstallInfo("all", "organic", new HashMap<>()));
        new AlarmReceiver().onReceive(context, new Intent());
        // If nothing is posted within ten seconds the loop ends and getNotification returns null,
        // so a test fails on its assertions rather than hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(notifications).size() == 0 && System.currentTimeMillis() < end) {
            // Idling runs whatever has been posted to the main looper, and the short sleep leaves
            // time for work on other threads between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return shadowOf(notifications).getNotification(101);
    }

    @Test
    public void postsTheNextContentWithItsPicture() throws Exception {
        Notification notification = receiveAndAwaitNotification();

        assertEquals("Time to rest", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your evening routine is ready.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Reminder", notification.getChannelId());
        Bitmap picture = notification.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap.class);
        assertEquals(4, picture.getWidth());
        Intent open = shadowOf(notification.contentIntent).getSavedIntents()[0];
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("YES", open.getStringExtra("Notification"));
        // The index is stored as a String, and "0" means the first content was the one shown.
        assertEquals("0", prefs.get("PUSH_LAST_CONTENT_INDEX", String.class));
    }

    @Test
    public void afterTheLastContentWrapsToTheFirstAndPostsWithoutAFailedPicture() throws Exception {
        // The test treats index 2 as the last content, so the next one wraps to index 0.
        prefs.put("PUSH_LAST_CONTENT_INDEX", "2");
        // The picture request now fails, and the notification must still be posted, with no
        // picture extra.
        status = 404;
        Notification notification = receiveAndAwaitNotification();

        assertNotNull(notification);
        assertEquals("Time to rest", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE));
        assertEquals("0", prefs.get("PUSH_LAST_CONTENT_INDEX", String.class));
    }

    @Test
    public void postsAContentWithNoPictureUrlWithoutAPicture() throws Exception {
        Path config = Paths.get(System.getProperty("remote.config.file"));
        // Deletes the first bigPicture entry and the comma before it from the written config, so
        // content 0 has no picture URL at all.
        Files.write(config, new String(Files.readAllBytes(config), UTF_8)
                .replaceFirst(", \"bigPicture\": \"[^\"]*\"", "").getBytes(UTF_8));
        Notification notification = receiveAndAwaitNotification();

        assertNotNull(notification);
        assertEquals("Time to rest", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void postsNothingWithoutInstallInfo() {
        new AlarmReceiver().onReceive(context, new Intent());
        // A single idle is enough here because, with no install info, no notification is expected
        // at all.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).size());
        assertFalse(prefs.contains("PUSH_LAST_CONTENT_INDEX"));
    }
}
