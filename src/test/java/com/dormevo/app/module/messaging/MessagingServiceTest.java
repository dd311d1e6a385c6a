/*
 * Tests which Facebook app events two Firebase messaging services log when a data message arrives.
 * receive turns an event name into a RemoteMessage, hands it to the service and runs the main
 * looper. It then returns the names in AppEventsLogger.loggedEvents and clears them.
 * MyMessagingService logs purchase for "pay" and registration for "reg". WorkMessagingService logs
 * purchase whatever the event is, and neither logs anything until install info is saved.
 */
package com.dormevo.app.module.messaging;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.storage.prefs.SharedPrefsStore;

import com.dormevo.app.data.installInfo.InstallInfo;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
    private static final String PURCHASE = "fb_mobile_purchase";
    private static final String REGISTRATION = "fb_mobile_complete_registration";

    @Before
    public void setUp() {
        System.setProperty("remote.config.file", "stubs/remote-config-sample.json");
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES", 0).edit().clear().commit();
        // loggedEvents is static, so events from an earlier test would otherwise show up in this
        // one.
        AppEventsLogger.loggedEvents.clear();
    }

    private static void saveInstallInfo() {
        new SharedPrefsStore(RuntimeEnvironment.getApplication())
                .put("TRACK_INFO_PATH", new InstallInfo("all", "organic", new HashMap<>()));
    }

    /** The events dispatched (as their Facebook names) after the service handles a message with this event. */
    private static List<String> receive(FirebaseMessagingService service, String event) {
        Bundle data = new Bundle();
        data.putString("event", event);
        service.onMessageReceived(new RemoteMessage(data));
        // Idling runs work the service posted to the main looper before the logged events are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (AppEventsLogger.LoggedEvent logged : AppEventsLogger.loggedEvents) {
            names.add(logged.name);
        }
        // Clearing here makes each call return only the events from its own message.
        AppEventsLogger.loggedEvents.clear();
        return names;
    }

    @Test
    public void payAndRegMessagesDispatchTheirEvents() {
        saveInstallInfo();
        MyMessagingService service = Robolectric.setupService(MyMessagingService.class);
        assertEquals(asList(PURCHASE), receive(service, "pay"));
        assertEquals(asList(REGISTRATION), receive(service, "reg"));
    }

    @Test
    public void workServiceDispatchesPayForAnyMessage() {
        saveInstallInfo();
        // The message names "reg", yet purchase is logged, since this service sends purchase for
        // any message.
        assertEquals(asList(PURCHASE), receive(Robolectric.setupService(WorkMessagingService.class), "reg"));
    }

    @Test
    public void otherEventsAndMissingInstallInfoDispatchNothing() {
        MyMessagingService my = Robolectric.setupService(MyMessagingService.class);
        WorkMessagingService work = Robolectric.setupService(WorkMessagingService.class);
        // Without saved install info neither service logs anything, even for "pay".
        assertEquals(Collections.emptyList(), receive(my, "pay"));
        assertEquals(Collections.emptyList(), receive(work, "pay"));

        saveInstallInfo();
        // With install info saved, an event name the service doesn't map logs nothing.
        assertEquals(Collections.emptyList(), receive(my, "other"));
    }
}
