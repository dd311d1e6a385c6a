/*
 * Holds named int constants in one static table, read through the class name. Most fields are
 * initialized at declaration and so are compile-time constants that other classes copy when
 * compiled; six are blank finals filled by the static block at the end, and those are read from
 * this class at run time. Values lie between 2131165188 and 2131165523 with gaps, and mostly rise
 * in declaration order, with NO_DEBUG and media_container as the exceptions. There is no method or
 * mutable state here.
 */
package app.player;

/**
 * Final and made only of static fields, so it is never extended and needs no instance to be read.
 */
public final class ViewIds {
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take three consecutive values, 2131165190 to
     * 2131165192.
     */
    public static final int SHOW_ALL = 2131165190;

    public static final int SHOW_PATH = 2131165191;

    public static final int SHOW_PROGRESS = 2131165192;

    /**
     * Declared after the SHOW_ fields yet two below SHOW_ALL: NO_DEBUG is 2131165188, so code must
     * not assume value order matches declaration order. 2131165189 and 2131165193 match no field.
     */
    public static final int NO_DEBUG = 2131165188;

    /**
     * From here the values rise in declaration order, starting at 2131165194, until
     * media_container breaks the pattern.
     */
    public static final int accelerate = 2131165194;

    public static final int accessibility_action_clickable_span = 2131165195;

    /**
     * The accessibility_custom_action_ fields take consecutive values in the order they are
     * declared, and that order puts 10 through 19 before 2.
     */
    public static final int accessibility_custom_action_0 = 2131165196;

    public static final int accessibility_custom_action_1 = 2131165197;

    public static final int accessibility_custom_action_10 = 2131165198;

    public static final int accessibility_custom_action_11 = 2131165199;

    public static final int accessibility_custom_action_12 = 2131165200;

    public static final int accessibility_custom_action_13 = 2131165201;

    public static final int accessibility_custom_action_14 = 2131165202;

    public static final int accessibility_custom_action_15 = 2131165203;

    public static final int accessibility_custom_action_16 = 2131165204;

    public static final int accessibility_custom_action_17 = 2131165205;

    public static final int accessibility_custom_action_18 = 2131165206;

    public static final int accessibility_custom_action_19 = 2131165207;

    /**
     * Worked example: action_0 is 2131165196, so action_0 + 2 is 2131165198, which is action_10,
     * not this field; action_2 is 2131165208. An index cannot be turned into one of these fields
     * by adding it to action_0.
     */
    public static final int accessibility_custom_action_2 = 2131165208;

    public static final int accessibility_custom_action_20 = 2131165209;

    public static final int accessibility_custom_action_21 = 2131165210;

    public static final int accessibility_custom_action_22 = 2131165211;

    public static final int accessibility_custom_action_23 = 2131165212;

    public static final int accessibility_custom_action_24 = 2131165213;

    public static final int accessibility_custom_action_25 = 2131165214;

    public static final int accessibility_custom_action_26 = 2131165215;

    public static final int accessibility_custom_action_27 = 2131165216;

    public static final int accessibility_custom_action_28 = 2131165217;

    public static final int accessibility_custom_action_29 = 2131165218;

    public static final int accessibility_custom_action_3 = 2131165219;

    public static final int accessibility_custom_action_30 = 2131165220;

    public static final int accessibility_custom_action_31 = 2131165221;

    public static final int accessibility_custom_action_4 = 2131165222;

    public static final int accessibility_custom_action_5 = 2131165223;

    public static final int accessibility_custom_action_6 = 2131165224;

    public static final int accessibility_custom_action_7 = 2131165225;

    public static final int accessibility_custom_action_8 = 2131165226;

    /**
     * Closes the run at 2131165227, 31 above action_0, since the 32 fields action_0 to action_31
     * hold consecutive values.
     */
    public static final int accessibility_custom_action_9 = 2131165227;

    /**
     * Continues directly at 2131165228, with no gap after the accessibility fields.
     */
    public static final int action0 = 2131165228;

    public static final int action_bar = 2131165229;

    public static final int action_bar_activity_content = 2131165230;

    public static final int action_bar_container = 2131165231;

    public static final int action_bar_root = 2131165232;

    public static final int action_bar_spinner = 2131165233;

    public static final int action_bar_subtitle = 2131165234;

    public static final int action_bar_title = 2131165235;

    public static final int action_container = 2131165236;

    public static final int action_context_bar = 2131165237;

    public static final int action_divider = 2131165238;

    public static final int action_image = 2131165239;

    public static final int action_menu_divider = 2131165240;

    public static final int action_menu_presenter = 2131165241;

    public static final int action_mode_bar = 2131165242;

    public static final int action_mode_bar_stub = 2131165243;

    public static final int action_mode_close_button = 2131165244;

    public static final int action_text = 2131165245;

    public static final int actions = 2131165246;

    public static final int activity_chooser_view_content = 2131165247;

    public static final int add = 2131165248;

    /**
     * A gap precedes this field: add is 2131165248 and this is 2131165251, so 2131165249 and
     * 2131165250 match no field.
     */
    public static final int alertTitle = 2131165251;

    public static final int aligned = 2131165252;

    public static final int always = 2131165254;

    public static final int animateToEnd = 2131165255;

    public static final int animateToStart = 2131165256;

    public static final int asConfigured = 2131165257;

    public static final int async = 2131165258;

    public static final int autoComplete = 2131165260;

    public static final int autoCompleteToEnd = 2131165261;

    public static final int autoCompleteToStart = 2131165262;

    /**
     * autoCompleteToStart is 2131165262 and this is 2131165269, so the six values 2131165263 to
     * 2131165268 match no field.
     */
    public static final int baseline = 2131165269;

    public static final int blocking = 2131165272;

    public static final int bottom = 2131165274;

    public static final int bounce = 2131165275;

    public static final int buttonPanel = 2131165282;

    public static final int cancel_action = 2131165284;

    public static final int center = 2131165287;

    public static final int chain = 2131165290;

    public static final int checkbox = 2131165292;

    public static final int checked = 2131165293;

    public static final int chronometer = 2131165294;

    public static final int content = 2131165299;

    public static final int contentPanel = 2131165300;

    public static final int cos = 2131165301;

    public static final int custom = 2131165303;

    public static final int customPanel = 2131165304;

    public static final int decelerate = 2131165306;

    public static final int decelerateAndComplete = 2131165307;

    public static final int decor_content_parent = 2131165308;

    public static final int default_activity_button = 2131165309;

    public static final int deltaRelative = 2131165310;

    public static final int dialog_button = 2131165312;

    public static final int dragDown = 2131165318;

    public static final int dragEnd = 2131165319;

    public static final int dragLeft = 2131165320;

    public static final int dragRight = 2131165321;

    public static final int dragStart = 2131165322;

    public static final int dragUp = 2131165323;

    public static final int easeIn = 2131165324;

    public static final int easeInOut = 2131165325;

    public static final int easeOut = 2131165326;

    public static final int edit_query = 2131165328;

    public static final int end = 2131165329;

    public static final int end_padder = 2131165330;

    /**
     * The exo_ fields run consecutively from 2131165331 to 2131165354, in declaration order and
     * with no gaps.
     */
    public static final int exo_ad_overlay = 2131165331;

    public static final int exo_artwork = 2131165332;

    public static final int exo_buffering = 2131165333;

    public static final int exo_content_frame = 2131165334;

    public static final int exo_controller = 2131165335;

    public static final int exo_controller_placeholder = 2131165336;

    public static final int exo_duration = 2131165337;

    public static final int exo_error_message = 2131165338;

    public static final int exo_ffwd = 2131165339;

    public static final int exo_next = 2131165340;

    public static final int exo_overlay = 2131165341;

    public static final int exo_pause = 2131165342;

    public static final int exo_play = 2131165343;

    public static final int exo_position = 2131165344;

    public static final int exo_prev = 2131165345;

    public static final int exo_progress = 2131165346;

    public static final int exo_progress_placeholder = 2131165347;

    public static final int exo_repeat_toggle = 2131165348;

    public static final int exo_rew = 2131165349;

    public static final int exo_shuffle = 2131165350;

    public static final int exo_shutter = 2131165351;

    public static final int exo_subtitles = 2131165352;

    public static final int exo_track_selection_view = 2131165353;

    public static final int exo_vr = 2131165354;

    public static final int expand_activities_button = 2131165355;

    public static final int expanded_menu = 2131165356;

    public static final int fill = 2131165357;

    public static final int fit = 2131165360;

    public static final int fixed_height = 2131165361;

    public static final int fixed_width = 2131165362;

    public static final int flip = 2131165363;

    public static final int forever = 2131165364;

    public static final int glide_custom_view_target_tag = 2131165365;

    public static final int gone = 2131165366;

    public static final int group_divider = 2131165369;

    public static final int home = 2131165372;

    public static final int honorRequest = 2131165374;

    public static final int icon = 2131165375;

    public static final int icon_group = 2131165376;

    public static final int ignore = 2131165379;

    public static final int ignoreRequest = 2131165380;

    public static final int image = 2131165381;

    /**
     * Four values, 2131165382 to 2131165385, lie between image and this field and match nothing
     * here.
     */
    public static final int info = 2131165386;

    public static final int invisible = 2131165387;

    public static final int italic = 2131165388;

    public static final int item_touch_helper_previous_elevation = 2131165389;

    public static final int jumpToEnd = 2131165390;

    public static final int jumpToStart = 2131165391;

    public static final int layout = 2131165392;

    public static final int left = 2131165393;

    public static final int line1 = 2131165395;

    public static final int line3 = 2131165396;

    public static final int linear = 2131165397;

    public static final int listMode = 2131165398;

    public static final int list_item = 2131165399;

    /**
     * Blank final: declared between list_item at 2131165399 and media_actions at 2131165400, it
     * receives 2131165401 from the static block, one above the field declared after it, so this is
     * where value order and declaration order part.
     */
    public static final int media_container;

    /**
     * Ordinary constants like this one can be switch case labels because their values are fixed at
     * compile time; media_container, just above, cannot, and neither can the other five blank
     * finals.
     */
    public static final int media_actions = 2131165400;

    public static final int message = 2131165402;

    public static final int middle = 2131165405;

    public static final int motion_base = 2131165408;

    public static final int multiply = 2131165409;

    public static final int never = 2131165410;

    public static final int none = 2131165411;

    public static final int normal = 2131165412;

    public static final int notification_background = 2131165413;

    public static final int notification_main_column = 2131165414;

    public static final int notification_main_column_container = 2131165415;

    public static final int off = 2131165416;

    public static final int on = 2131165417;

    public static final int packed = 2131165419;

    public static final int parent = 2131165420;

    public static final int parentPanel = 2131165421;

    public static final int parentRelative = 2131165422;

    public static final int path = 2131165423;

    public static final int pathRelative = 2131165424;

    public static final int percent = 2131165425;

    public static final int position = 2131165426;

    public static final int postLayout = 2131165427;

    /**
     * Blank final set to 2131165429 in the static block, which keeps declaration order: postLayout
     * above is 2131165427 and progress_circular below is 2131165430, leaving 2131165428 unmatched.
     */
    public static final int progressBar;

    public static final int progress_circular = 2131165430;

    public static final int progress_horizontal = 2131165431;

    public static final int radio = 2131165432;

    public static final int rectangles = 2131165434;

    /**
     * Blank final set to 2131165435 in the static block, between rectangles at 2131165434 and
     * reverseSawtooth at 2131165436.
     */
    public static final int recycler_view;

    public static final int reverseSawtooth = 2131165436;

    public static final int right = 2131165437;

    public static final int right_icon = 2131165438;

    public static final int right_side = 2131165439;

    public static final int sawtooth = 2131165440;

    public static final int screen = 2131165441;

    public static final int scrollIndicatorDown = 2131165442;

    public static final int scrollIndicatorUp = 2131165443;

    public static final int scrollView = 2131165444;

    public static final int search_badge = 2131165445;

    public static final int search_bar = 2131165446;

    public static final int search_button = 2131165447;

    public static final int search_close_btn = 2131165448;

    public static final int search_edit_frame = 2131165449;

    public static final int search_go_btn = 2131165450;

    public static final int search_mag_icon = 2131165451;

    public static final int search_plate = 2131165452;

    public static final int search_src_text = 2131165453;

    public static final int search_voice_btn = 2131165454;

    public static final int select_dialog_listview = 2131165456;

    public static final int shortcut = 2131165457;

    /**
     * Between shortcut at 2131165457 and this field's 2131165461, three values match no field.
     */
    public static final int sin = 2131165461;

    public static final int spacer = 2131165462;

    public static final int spherical_gl_surface_view = 2131165463;

    public static final int spline = 2131165464;

    public static final int split_action_bar = 2131165465;

    public static final int spread = 2131165466;

    public static final int spread_inside = 2131165467;

    public static final int square = 2131165468;

    public static final int src_atop = 2131165469;

    public static final int src_in = 2131165470;

    public static final int src_over = 2131165471;

    public static final int standard = 2131165472;

    public static final int start = 2131165473;

    public static final int startHorizontal = 2131165474;

    public static final int startVertical = 2131165475;

    public static final int staticLayout = 2131165476;

    public static final int staticPostLayout = 2131165477;

    public static final int status_bar_latest_event_content = 2131165479;

    public static final int stop = 2131165480;

    public static final int submenuarrow = 2131165481;

    public static final int submit_area = 2131165482;

    /**
     * surface_view at 2131165483 and texture_view at 2131165497 are far apart because values
     * follow declaration order, not any grouping by name.
     */
    public static final int surface_view = 2131165483;

    public static final int tabMode = 2131165484;

    public static final int tag_accessibility_actions = 2131165485;

    public static final int tag_accessibility_clickable_spans = 2131165486;

    public static final int tag_accessibility_heading = 2131165487;

    public static final int tag_accessibility_pane_title = 2131165488;

    public static final int tag_screen_reader_focusable = 2131165489;

    public static final int tag_transition_group = 2131165490;

    public static final int tag_unhandled_key_event_manager = 2131165491;

    public static final int tag_unhandled_key_listeners = 2131165492;

    public static final int text = 2131165493;

    public static final int text2 = 2131165494;

    public static final int textSpacerNoButtons = 2131165495;

    public static final int textSpacerNoTitle = 2131165496;

    public static final int texture_view = 2131165497;

    /**
     * Blank final; because it is not a constant variable, other classes read it from here at run
     * time, and their first read triggers the static block that assigns 2131165498.
     */
    public static final int thumbnail;

    public static final int time = 2131165499;

    /**
     * Blank final receiving 2131165500, between time at 2131165499 and titleDividerNoCustom at
     * 2131165501.
     */
    public static final int title;

    public static final int titleDividerNoCustom = 2131165501;

    public static final int title_template = 2131165502;

    public static final int top = 2131165504;

    public static final int topPanel = 2131165505;

    public static final int triangle = 2131165508;

    public static final int unchecked = 2131165509;

    public static final int uniform = 2131165510;

    public static final int up = 2131165511;

    /**
     * up is 2131165511, so 2131165512 matches nothing before this field's 2131165513.
     */
    public static final int video_decoder_gl_surface_view = 2131165513;

    public static final int visible = 2131165514;

    /**
     * Blank final receiving 2131165515; visible above is 2131165514 and when_playing below is
     * 2131165517, so 2131165516 matches no field.
     */
    public static final int volume_control;

    public static final int when_playing = 2131165517;

    public static final int wrap = 2131165520;

    public static final int wrap_content = 2131165521;

    /**
     * Last declared field and largest value, 2131165523, which is 16318124 below
     * Integer.MAX_VALUE, so every value here is a positive int; wrap_content just above is
     * 2131165521, leaving 2131165522 unmatched.
     */
    public static final int zoom = 2131165523;

    static {
        // Each blank final must be assigned exactly once here before class initialization
        // finishes; a missing or repeated assignment fails compilation.
        media_container = 2131165401;
        // No assignment reads another field, so these six lines may be reordered without changing
        // any value.
        progressBar = 2131165429;
        recycler_view = 2131165435;
        thumbnail = 2131165498;
        title = 2131165500;
        // Last assignment of the block; after it runs, every field of the class holds its final
        // value and no later code can change it.
        volume_control = 2131165515;
    }
}
