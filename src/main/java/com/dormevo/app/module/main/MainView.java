package com.dormevo.app.module.main;

import app.web.listeners.HistoryListener;
import app.web.listeners.PageFinishedListener;

/**
 * What TriggersManager watches: URL changes, finished pages and the page title.
 */
public interface MainView {
    void addOnUrlChangeListener(HistoryListener listener);
    void addOnPageFinishLoadListener(PageFinishedListener listener);
    String getTitleFromPage();
}
