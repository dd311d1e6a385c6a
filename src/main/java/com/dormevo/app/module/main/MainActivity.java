/*
 * onCreate builds the screen from a single EasyWebView and then starts MainPresenter. The
 * presenter reaches the web view through the public field. The three MainView methods add
 * listeners to the web view's client lists or read the page title.
 */
package com.dormevo.app.module.main;

import android.app.Activity;
import android.os.Bundle;

import app.web.listeners.HistoryListener;
import app.web.listeners.PageFinishedListener;

import com.dormevo.app.easyWebView.EasyWebView;

/**
 * Shows the web view and hands it to the presenter, which works out the install and opens the
 * start URL.
 */
public class MainActivity extends Activity implements MainView {
    public EasyWebView easyWebView;
    public MainPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the presenter starts, so the listener methods below, which reach into its
        // client, already have a target.
        easyWebView = new EasyWebView(this, null);
        setContentView(easyWebView);

        presenter = new MainPresenter(this);
        // Starts the install lookup at once; the page URL is loaded only later, from
        // MainPresenter.onConfig.
        presenter.start();
    }

    @Override
    public void addOnUrlChangeListener(HistoryListener listener) {
        easyWebView.webViewClient.historyListeners.add(listener);
    }

    @Override
    public void addOnPageFinishLoadListener(PageFinishedListener listener) {
        easyWebView.webViewClient.pageFinishedListeners.add(listener);
    }

    @Override
    public String getTitleFromPage() {
        return easyWebView.getTitle();
    }
}
