package app;

import com.dormevo.app.R;

/**
 * The string resource ids the code reads; each is the matching R value.
 */
public final class StringIds {
    public static final int adjust_token = R.string.adjust_token;
    public static final int appmetrica_api_key = R.string.appmetrica_api_key;
    public static final int mytracker_id = R.string.mytracker_id;
    public static final int default_deeplink_secret = R.string.default_deeplink_secret;
    public static final int channel_name_notifications_that_remind = R.string.channel_name_notifications_that_remind;
}
