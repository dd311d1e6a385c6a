package app;

import com.dormevo.app.R;

/**
 * The drawable ids the code reads; each is the matching R value.
 */
public final class DrawableResources {
    public static final int ic_launcher = R.drawable.ic_launcher;
}
