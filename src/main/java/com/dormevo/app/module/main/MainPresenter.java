/*
 * Runs the startup chain for the main screen. start() asks InstallInfoTracker for the install
 * source and gives MainInstallCallback this presenter. handleInstallInfo passes an InstallInfo to
 * the analytics-side tracker, which loads the remote config with it. onConfig then builds the
 * start URI, loads it behind a curtain, starts the triggers and sets a daily alarm. Errors at each
 * step go to IgnoredErrorCallback.instance. The constructor builds every collaborator from the
 * activity, and they share one SharedPrefsStore and one ContextHolder.
 */
package com.dormevo.app.module.main;

import android.app.AlarmManager;
import android.net.Uri;

import app.alarm.AlarmScheduler;
import app.analytics.params2.AppmetricaParamsSource;
import app.analytics.sink.DefaultAnalyticsSink;
import app.attribution.deeplink.intent.DeepLinkIntentInfo;
import app.attribution.deeplink.uri.UriDeepLinkResolver;
import app.callbacks.ignored.IgnoredErrorCallback;
import app.callbacks.main.MainInstallCallback;
import app.config.remote.RemoteConfigLoader;
import app.context.ContextHolder;
import app.device.AndroidIdProvider;
import app.empty.EmptyHolder;
import app.install.InstallInfoTracker;
import app.install.adjust.AdjustInstallInfoSender;
import app.install.appmetrica.AppmetricaInstallInfoSender;
import app.install.facebook.FacebookInstallInfoSender;
import app.install.mytracker.MytrackerInstallInfoSender;
import app.install.test.UnknownInstallInfoSender;
import app.log.AppLogger;
import app.metrics.MetricsHolder;
import app.network.request.RequestQueueFactory;
import app.remoteconfig.RemoteConfigHolder;
import app.storage.StorageProvider;
import app.storage.prefs.SharedPrefsStore;

import com.dormevo.app.data.config.Config;
import com.dormevo.app.data.installInfo.InstallInfo;
import com.dormevo.app.module.main.manager.startUri.StartUriManager;
import com.dormevo.app.module.main.manager.triggers.TriggersManager;

/**
 * Works out where the install came from, saves it, loads the config, opens the start URL, watches
 * the triggers and schedules the reminders.
 */
public class MainPresenter {
    // How long the curtain stays after the document is ready.
    public static final int CURTAIN_DELAY = 500;

    public final MainActivity view;
    /**
     * Supplies the Android id for the start URI; TriggersManager, StorageProvider and
     * RemoteConfigHolder get this same instance.
     */
    public final AndroidIdProvider idUserService;
    public final InstallInfoTracker installTracker;
    /**
     * A different class from installTracker despite the same simple name, hence the fully
     * qualified type; it is built on installTracker and the prefs store.
     */
    public final app.analytics.install.InstallInfoTracker installInfoTracker;
    public final RemoteConfigLoader configLoader;
    public final StartUriManager startUriManager;
    public final TriggersManager triggersManager;
    public final AlarmScheduler alarmScheduler;

    public MainPresenter(MainActivity view) {
        this.view = view;
        idUserService = new AndroidIdProvider(view);
        // One prefs store, shared by the install tracker wrapper, the config loader, the start URI
        // manager and the triggers manager.
        SharedPrefsStore cacheService = new SharedPrefsStore(view);
        ContextHolder contextHolder = new ContextHolder(view);

        // Of the five senders, only the Facebook one and the test one take arguments: the URI
        // resolver and the launch intent.
        installTracker = new InstallInfoTracker(
            new AdjustInstallInfoSender(),
            new FacebookInstallInfoSender(new UriDeepLinkResolver(view)),
            new AppmetricaInstallInfoSender(),
            new MytrackerInstallInfoSender(),
            new UnknownInstallInfoSender(new DeepLinkIntentInfo(view, view.getIntent())));
        installInfoTracker = new app.analytics.install.InstallInfoTracker(cacheService, installTracker);
        configLoader = new RemoteConfigLoader(cacheService, contextHolder);
        startUriManager = new StartUriManager(cacheService, idUserService);
        // Gets the same contextHolder in two parameter slots, plus its own StorageProvider and
        // RemoteConfigHolder, each built on idUserService.
        triggersManager = new TriggersManager(view, idUserService, cacheService, new AppLogger(), contextHolder,
            new RequestQueueFactory(), new StorageProvider(idUserService), new DefaultAnalyticsSink(), contextHolder,
            new MetricsHolder(view), new RemoteConfigHolder(idUserService), new AppmetricaParamsSource(), new EmptyHolder());
        // Built here, but nothing is scheduled until a config arrives in onConfig.
        alarmScheduler = new AlarmScheduler(view);
    }

    public void start() {
        // Only starts the chain; the rest runs from MainInstallCallback, and tracking errors go to
        // IgnoredErrorCallback.instance.
        installTracker.track(new MainInstallCallback(this), IgnoredErrorCallback.instance);
    }

    public void handleInstallInfo(InstallInfo installInfo) {
        // The lambda's info, not installInfo, is what reaches the config loader and onConfig, so
        // whatever trackInstall hands on decides the config and the organic flag.
        installInfoTracker.trackInstall(info -> configLoader.loadConfig(info, config -> onConfig(info, config), IgnoredErrorCallback.instance), installInfo);
    }

    /**
     * The organic flag below is true only when status is exactly "organic"; a null status counts
     * as not organic.
     */
    private void onConfig(InstallInfo installInfo, Config config) {
        // No messaging token is fetched anywhere, so "{messagingToken}" gets no value.
        Uri uri = startUriManager.getUri(config.startUrl, idUserService.getAndroidId(), null, installInfo, "organic".equals(installInfo.status));
        // Set before loadUrl, so the 500 ms curtain delay is already in place for this load.
        view.easyWebView.setProgressForModification(CURTAIN_DELAY);
        view.easyWebView.loadUrl(uri.toString());

        // Triggers start listening only after the start URL load has been issued.
        triggersManager.listenAndCall(config.triggers, config.callbacks, config.properties, config.events);
        // Passes AlarmManager.INTERVAL_DAY, one day in milliseconds, for both arguments.
        alarmScheduler.scheduleRepeating(AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY);
    }
}
