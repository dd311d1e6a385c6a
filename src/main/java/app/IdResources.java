package app;

import com.dormevo.app.R;

/**
 * The view ids EasyWebView looks up; each is the matching R value.
 */
public final class IdResources {
    public static final int statusProgressBar = R.id.statusProgressBar;
    public static final int curtainProgress = R.id.curtainProgress;
    public static final int webView = R.id.webView;
}
