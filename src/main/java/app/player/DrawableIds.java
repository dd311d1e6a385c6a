/*
 * Holds named int constants in one static table, read by other classes through the class name with
 * no instance needed. Most fields get their value at declaration and so are compile-time
 * constants; three are blank finals filled by the static block at the end, which makes them
 * ordinary static reads. Values rise with declaration order, from 2131099649 up to 2131099827, but
 * with gaps, so the table is not one contiguous range. There is no method or mutable state here,
 * so there is no call order to keep.
 */
package app.player;

/**
 * Final, so it cannot be subclassed; every member is static, so callers never need an instance.
 */
public final class DrawableIds {
    /**
     * Because this is initialized with a literal, Java treats it as a constant variable: classes
     * compiled against it copy 2131099649 into their own code, so a change here only reaches them
     * once they are recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131099649;

    public static final int abc_action_bar_item_background_material = 2131099650;

    /**
     * Values are consecutive from the first field onward: abc_ab_share_pack_mtrl_alpha is
     * 2131099649, the next field 2131099650 and this one 2131099651, each one above the last.
     */
    public static final int abc_btn_borderless_material = 2131099651;

    public static final int abc_btn_check_material = 2131099652;

    public static final int abc_btn_check_material_anim = 2131099653;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131099654;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131099655;

    /**
     * Fields initialized at declaration like this one may serve as switch case labels, since their
     * values are known at compile time; the three blank finals further down may not.
     */
    public static final int abc_btn_colored_material = 2131099656;

    public static final int abc_btn_default_mtrl_shape = 2131099657;

    public static final int abc_btn_radio_material = 2131099658;

    public static final int abc_btn_radio_material_anim = 2131099659;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131099660;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131099661;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099662;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099663;

    public static final int abc_cab_background_internal_bg = 2131099664;

    public static final int abc_cab_background_top_material = 2131099665;

    public static final int abc_cab_background_top_mtrl_alpha = 2131099666;

    public static final int abc_control_background_material = 2131099667;

    public static final int abc_dialog_material_background = 2131099668;

    public static final int abc_edit_text_material = 2131099669;

    public static final int abc_ic_ab_back_material = 2131099670;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131099671;

    public static final int abc_ic_clear_material = 2131099672;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131099673;

    public static final int abc_ic_go_search_api_material = 2131099674;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131099675;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131099676;

    public static final int abc_ic_menu_overflow_material = 2131099677;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131099678;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131099679;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131099680;

    public static final int abc_ic_search_api_material = 2131099681;

    public static final int abc_ic_star_black_16dp = 2131099682;

    public static final int abc_ic_star_black_36dp = 2131099683;

    public static final int abc_ic_star_black_48dp = 2131099684;

    public static final int abc_ic_star_half_black_16dp = 2131099685;

    public static final int abc_ic_star_half_black_36dp = 2131099686;

    public static final int abc_ic_star_half_black_48dp = 2131099687;

    public static final int abc_ic_voice_search_api_material = 2131099688;

    public static final int abc_item_background_holo_dark = 2131099689;

    public static final int abc_item_background_holo_light = 2131099690;

    public static final int abc_list_divider_material = 2131099691;

    public static final int abc_list_divider_mtrl_alpha = 2131099692;

    public static final int abc_list_focused_holo = 2131099693;

    public static final int abc_list_longpressed_holo = 2131099694;

    public static final int abc_list_pressed_holo_dark = 2131099695;

    public static final int abc_list_pressed_holo_light = 2131099696;

    public static final int abc_list_selector_background_transition_holo_dark = 2131099697;

    public static final int abc_list_selector_background_transition_holo_light = 2131099698;

    public static final int abc_list_selector_disabled_holo_dark = 2131099699;

    public static final int abc_list_selector_disabled_holo_light = 2131099700;

    public static final int abc_list_selector_holo_dark = 2131099701;

    public static final int abc_list_selector_holo_light = 2131099702;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131099703;

    public static final int abc_popup_background_mtrl_mult = 2131099704;

    public static final int abc_ratingbar_indicator_material = 2131099705;

    public static final int abc_ratingbar_material = 2131099706;

    public static final int abc_ratingbar_small_material = 2131099707;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131099708;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099709;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099710;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131099711;

    public static final int abc_scrubber_track_mtrl_alpha = 2131099712;

    public static final int abc_seekbar_thumb_material = 2131099713;

    public static final int abc_seekbar_tick_mark_material = 2131099714;

    public static final int abc_seekbar_track_material = 2131099715;

    public static final int abc_spinner_mtrl_am_alpha = 2131099716;

    public static final int abc_spinner_textfield_background_material = 2131099717;

    public static final int abc_switch_thumb_material = 2131099718;

    public static final int abc_switch_track_mtrl_alpha = 2131099719;

    public static final int abc_tab_indicator_material = 2131099720;

    public static final int abc_tab_indicator_mtrl_alpha = 2131099721;

    public static final int abc_text_cursor_material = 2131099722;

    /**
     * Each dark/light pair takes two adjacent values, dark first: 2131099723 and 2131099724 for
     * the left handle, and the middle and right handles continue the run up to 2131099728.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131099723;

    public static final int abc_text_select_handle_left_mtrl_light = 2131099724;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131099725;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131099726;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131099727;

    public static final int abc_text_select_handle_right_mtrl_light = 2131099728;

    public static final int abc_textfield_activated_mtrl_alpha = 2131099729;

    public static final int abc_textfield_default_mtrl_alpha = 2131099730;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131099731;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131099732;

    public static final int abc_textfield_search_material = 2131099733;

    /**
     * Ends the abc_ run at 2131099734; the btn_ fields that follow continue directly at
     * 2131099735.
     */
    public static final int abc_vector_test = 2131099734;

    public static final int btn_checkbox_checked_mtrl = 2131099735;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131099736;

    public static final int btn_checkbox_unchecked_mtrl = 2131099737;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131099738;

    /**
     * The run breaks here: after 2131099738 this field is 2131099740, so 2131099739 matches no
     * field in this table.
     */
    public static final int btn_radio_off_mtrl = 2131099740;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131099741;

    public static final int btn_radio_on_mtrl = 2131099742;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131099743;

    /**
     * Another gap precedes this field: it is 2131099764 while the previous one is 2131099743,
     * leaving the twenty values 2131099744 to 2131099763 unmatched.
     */
    public static final int exo_controls_fastforward = 2131099764;

    public static final int exo_controls_fullscreen_enter = 2131099765;

    public static final int exo_controls_fullscreen_exit = 2131099766;

    public static final int exo_controls_next = 2131099767;

    public static final int exo_controls_pause = 2131099768;

    public static final int exo_controls_play = 2131099769;

    public static final int exo_controls_previous = 2131099770;

    public static final int exo_controls_repeat_all = 2131099771;

    public static final int exo_controls_repeat_off = 2131099772;

    public static final int exo_controls_repeat_one = 2131099773;

    public static final int exo_controls_rewind = 2131099774;

    public static final int exo_controls_shuffle_off = 2131099775;

    public static final int exo_controls_shuffle_on = 2131099776;

    public static final int exo_controls_vr = 2131099777;

    public static final int exo_edit_mode_logo = 2131099778;

    public static final int exo_icon_circular_play = 2131099779;

    public static final int exo_icon_fastforward = 2131099780;

    public static final int exo_icon_fullscreen_enter = 2131099781;

    public static final int exo_icon_fullscreen_exit = 2131099782;

    public static final int exo_icon_next = 2131099783;

    public static final int exo_icon_pause = 2131099784;

    public static final int exo_icon_play = 2131099785;

    public static final int exo_icon_previous = 2131099786;

    public static final int exo_icon_repeat_all = 2131099787;

    public static final int exo_icon_repeat_off = 2131099788;

    public static final int exo_icon_repeat_one = 2131099789;

    public static final int exo_icon_rewind = 2131099790;

    public static final int exo_icon_shuffle_off = 2131099791;

    public static final int exo_icon_shuffle_on = 2131099792;

    public static final int exo_icon_stop = 2131099793;

    public static final int exo_icon_vr = 2131099794;

    public static final int exo_notification_fastforward = 2131099795;

    public static final int exo_notification_next = 2131099796;

    public static final int exo_notification_pause = 2131099797;

    public static final int exo_notification_play = 2131099798;

    public static final int exo_notification_previous = 2131099799;

    public static final int exo_notification_rewind = 2131099800;

    public static final int exo_notification_small_icon = 2131099801;

    public static final int exo_notification_stop = 2131099802;

    /**
     * Declared without a value, this blank final must be assigned exactly once before class
     * initialization ends, which the static block does with 2131099807; leaving that assignment
     * out or adding a second one fails compilation.
     */
    public static final int ic_volume_off_grey_24dp;

    /**
     * Being a blank final rather than a constant variable, this is read from the class at run
     * time, and a first read runs the static block; it also cannot be used as a switch case label.
     */
    public static final int ic_volume_up_grey_24dp;

    /**
     * Follows the previous field's 2131099808 with 2131099811, so 2131099809 and 2131099810 match
     * nothing here; the notification_ values then run consecutively up to 2131099822.
     */
    public static final int notification_action_background = 2131099811;

    public static final int notification_bg = 2131099812;

    public static final int notification_bg_low = 2131099813;

    public static final int notification_bg_low_normal = 2131099814;

    public static final int notification_bg_low_pressed = 2131099815;

    public static final int notification_bg_normal = 2131099816;

    public static final int notification_bg_normal_pressed = 2131099817;

    public static final int notification_icon_background = 2131099818;

    public static final int notification_template_icon_bg = 2131099819;

    public static final int notification_template_icon_low_bg = 2131099820;

    public static final int notification_tile_bg = 2131099821;

    public static final int notify_panel_notification_icon_bg = 2131099822;

    /**
     * Skips 2131099823 and 2131099824 after the previous field's 2131099822.
     */
    public static final int tooltip_frame_dark = 2131099825;

    public static final int tooltip_frame_light = 2131099826;

    /**
     * Last field and largest value, 2131099827, assigned in the static block; it is 16383820 below
     * Integer.MAX_VALUE, so every value here is a positive int.
     */
    public static final int white_background;

    static {
        // Runs once, when the class is first initialized; the order of these three assignments
        // does not matter because none of them reads another field.
        ic_volume_off_grey_24dp = 2131099807;
        ic_volume_up_grey_24dp = 2131099808;
        // Assigned last, yet its value still follows declaration order, one above
        // tooltip_frame_light.
        white_background = 2131099827;
    }
}
