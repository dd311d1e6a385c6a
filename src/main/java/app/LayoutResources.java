package app;

import com.dormevo.app.R;

/**
 * The layout ids the code inflates; each is the matching R value.
 */
public final class LayoutResources {
    public static final int easy_webview = R.layout.easy_webview;
    public static final int video_row = R.layout.video_row;
}
