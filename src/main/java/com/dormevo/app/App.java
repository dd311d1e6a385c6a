package com.dormevo.app;

import android.app.Application;

import app.adjust.AdjustHelper;
import app.metrica.YandexMetricaInit;
import app.mytracker.MyTrackerInit;
import app.storage.prefs.SharedPrefsStore;

/**
 * Starts the three attribution SDKs before any screen, so their results wait for InstallInfoTracker.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SharedPrefsStore prefsStore = new SharedPrefsStore(this);
        AdjustHelper.initialize(this, prefsStore);
        YandexMetricaInit.activate(this, prefsStore);
        MyTrackerInit.activate(this, prefsStore);
    }
}
