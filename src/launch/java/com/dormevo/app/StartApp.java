package com.dormevo.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.storage.prefs.SharedPrefsStore;

import com.dormevo.app.data.installInfo.InstallInfo;
import com.dormevo.app.module.main.MainActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app in Robolectric, the host here: MainActivity through the application class, with
 * an optional test deep link as the launch intent's data. Lets the looper run past the
 * attribution wait and prints the install info and the URL the web view opened. Not a test: it
 * asserts nothing.
 */
public class StartApp {
    public static void main(String[] args) {
        System.setProperty("start.link", args.length > 0 ? args[0] : "");
        Result result = new JUnitCore().run(Host.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void start() {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            String link = System.getProperty("start.link");
            if (!link.isEmpty()) {
                intent.setData(Uri.parse(link));
            }
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

            InstallInfo info = new SharedPrefsStore(activity).get("TRACK_INFO_PATH", InstallInfo.class);
            System.out.println("install info: " + new Gson().toJson(info));
            System.out.println("opened: " + shadowOf(activity.easyWebView.webView).getLastLoadedUrl());
        }
    }
}
