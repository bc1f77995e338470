/*
 * Gives each drawable resource name a fixed int id of the kind Android resource APIs take in place
 * of a name, so that code can refer to drawables by field rather than by a literal number. The
 * class holds only static final int constants and a private constructor, so it keeps no state,
 * needs no setup and imposes no order of calls. Reading a field is the whole interface; nothing
 * here looks up, loads or checks a drawable.
 */
package com.xuexiang.xui;

/**
 * Every field is a compile-time constant, so the Java compiler copies its value into each class
 * that reads it; changing a number here has no effect on callers until they are compiled again
 * against the new value.
 */
public final class R$drawable {
    /**
     * The int, not the field name, is what reaches the runtime, so no two fields may share a
     * value. In this listing each value is larger than the one before it, which keeps them
     * distinct. A name can be renamed at compile time, but a caller holding the old number will
     * still ask for whatever now sits at that number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;
    public static final int abc_action_bar_item_background_material = 2131230730;
    public static final int abc_btn_borderless_material = 2131230731;
    public static final int abc_btn_check_material = 2131230732;
    /**
     * Neighbouring names can map to neighbouring ints. Here abc_btn_check_material_anim is
     * 2131230733 and abc_btn_check_to_on_mtrl_000 on the next line is 2131230734, exactly one
     * higher. That closeness is only an ordering and carries no link between the two drawables.
     */
    public static final int abc_btn_check_material_anim = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;
    public static final int abc_btn_colored_material = 2131230736;
    public static final int abc_btn_default_mtrl_shape = 2131230737;
    public static final int abc_btn_radio_material = 2131230738;
    public static final int abc_btn_radio_material_anim = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;
    public static final int abc_cab_background_internal_bg = 2131230744;
    public static final int abc_cab_background_top_material = 2131230745;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230746;
    public static final int abc_control_background_material = 2131230747;
    public static final int abc_dialog_material_background = 2131230748;
    public static final int abc_edit_text_material = 2131230749;
    public static final int abc_ic_ab_back_material = 2131230750;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230751;
    public static final int abc_ic_clear_material = 2131230752;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230753;
    public static final int abc_ic_go_search_api_material = 2131230754;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;
    public static final int abc_ic_menu_overflow_material = 2131230757;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230759;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;
    public static final int abc_ic_search_api_material = 2131230761;
    public static final int abc_ic_voice_search_api_material = 2131230762;
    public static final int abc_item_background_holo_dark = 2131230763;
    public static final int abc_item_background_holo_light = 2131230764;
    public static final int abc_list_divider_material = 2131230765;
    public static final int abc_list_divider_mtrl_alpha = 2131230766;
    public static final int abc_list_focused_holo = 2131230767;
    public static final int abc_list_longpressed_holo = 2131230768;
    public static final int abc_list_pressed_holo_dark = 2131230769;
    public static final int abc_list_pressed_holo_light = 2131230770;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
    public static final int abc_list_selector_background_transition_holo_light = 2131230772;
    public static final int abc_list_selector_disabled_holo_dark = 2131230773;
    public static final int abc_list_selector_disabled_holo_light = 2131230774;
    public static final int abc_list_selector_holo_dark = 2131230775;
    public static final int abc_list_selector_holo_light = 2131230776;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
    public static final int abc_popup_background_mtrl_mult = 2131230778;
    public static final int abc_ratingbar_indicator_material = 2131230779;
    public static final int abc_ratingbar_material = 2131230780;
    public static final int abc_ratingbar_small_material = 2131230781;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
    public static final int abc_seekbar_thumb_material = 2131230787;
    public static final int abc_seekbar_tick_mark_material = 2131230788;
    public static final int abc_seekbar_track_material = 2131230789;
    public static final int abc_spinner_mtrl_am_alpha = 2131230790;
    public static final int abc_spinner_textfield_background_material = 2131230791;
    /**
     * Values are not contiguous. abc_spinner_textfield_background_material above is 2131230791,
     * while this field is 2131230794, so 2131230792 and 2131230793 belong to no name in this
     * class. Code that steps through ids by adding one would land on numbers this class does not
     * define.
     */
    public static final int abc_switch_thumb_material = 2131230794;
    public static final int abc_switch_track_mtrl_alpha = 2131230795;
    public static final int abc_tab_indicator_material = 2131230796;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230797;
    public static final int abc_text_cursor_material = 2131230798;
    /**
     * A second gap occurs here. abc_text_cursor_material is 2131230798 and this field is
     * 2131230802, so the three ints in between are absent from the class.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_material = 2131230806;
    public static final int abc_vector_test = 2131230807;
    /**
     * The jump is larger here. abc_vector_test is 2131230807 and avd_hide_password is 2131230823,
     * leaving fifteen values with no field. An id from that range cannot be turned back into a
     * name through this class.
     */
    public static final int avd_hide_password = 2131230823;
    public static final int avd_show_password = 2131230824;
    /**
     * These four btn_ pairs each have a plain form and a matching _animation form. Each pair sits
     * on consecutive ints, from 2131230867 through 2131230874, with no gap inside the group.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230867;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230868;
    public static final int btn_checkbox_unchecked_mtrl = 2131230869;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230870;
    public static final int btn_radio_off_mtrl = 2131230871;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230872;
    public static final int btn_radio_on_mtrl = 2131230873;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230874;
    /**
     * After the btn_ group the values skip from 2131230874 to 2131230910. Names stay in
     * alphabetical order across the gap, so the gap does not break the sort.
     */
    public static final int ddm_ic_arrow_down = 2131230910;
    public static final int ddm_ic_arrow_up = 2131230911;
    public static final int design_fab_background = 2131230912;
    public static final int design_ic_visibility = 2131230913;
    public static final int design_ic_visibility_off = 2131230914;
    public static final int design_password_eye = 2131230915;
    public static final int design_snackbar_background = 2131230916;
    /**
     * Four ic_mtrl_ ids run from 2131231006 to 2131231009. The field before,
     * design_snackbar_background, is 2131230916, so a wide band of values between the two groups
     * is unnamed here.
     */
    public static final int ic_mtrl_checked_circle = 2131231006;
    public static final int ic_mtrl_chip_checked_black = 2131231007;
    public static final int ic_mtrl_chip_checked_circle = 2131231008;
    public static final int ic_mtrl_chip_close_circle = 2131231009;
    /**
     * Eight md_ fields follow each other one step apart, and md_transparent ends the run at
     * 2131231156. The next field, mlet_selector_bg, is 2131231162, so five values are skipped
     * before it.
     */
    public static final int md_btn_selected = 2131231148;
    public static final int md_btn_selected_dark = 2131231149;
    public static final int md_btn_selector = 2131231150;
    public static final int md_btn_selector_dark = 2131231151;
    public static final int md_item_selected = 2131231152;
    public static final int md_item_selected_dark = 2131231153;
    public static final int md_selector = 2131231154;
    public static final int md_selector_dark = 2131231155;
    public static final int md_transparent = 2131231156;
    public static final int mlet_selector_bg = 2131231162;
    public static final int ms_background_selector = 2131231164;
    public static final int ms_drop_down_bg = 2131231165;
    public static final int ms_drop_down_bg_radius = 2131231166;
    public static final int ms_ic_arrow_down = 2131231167;
    public static final int ms_ic_arrow_up = 2131231168;
    public static final int mtrl_dialog_background = 2131231169;
    public static final int mtrl_dropdown_arrow = 2131231170;
    public static final int mtrl_ic_arrow_drop_down = 2131231171;
    public static final int mtrl_ic_arrow_drop_up = 2131231172;
    public static final int mtrl_ic_cancel = 2131231173;
    public static final int mtrl_ic_error = 2131231174;
    /**
     * mtrl_ic_error is 2131231174 and this field is 2131231176, so a single value, 2131231175, has
     * no field. Even short runs can have holes.
     */
    public static final int mtrl_popupmenu_background = 2131231176;
    public static final int mtrl_popupmenu_background_dark = 2131231177;
    public static final int mtrl_tabs_default_indicator = 2131231178;
    public static final int navigation_empty_icon = 2131231179;
    /**
     * The notification_ and notify_ fields run without a break from 2131231182 to 2131231193. That
     * makes twelve consecutive values.
     */
    public static final int notification_action_background = 2131231182;
    public static final int notification_bg = 2131231183;
    public static final int notification_bg_low = 2131231184;
    public static final int notification_bg_low_normal = 2131231185;
    public static final int notification_bg_low_pressed = 2131231186;
    public static final int notification_bg_normal = 2131231187;
    public static final int notification_bg_normal_pressed = 2131231188;
    public static final int notification_icon_background = 2131231189;
    public static final int notification_template_icon_bg = 2131231190;
    public static final int notification_template_icon_low_bg = 2131231191;
    public static final int notification_tile_bg = 2131231192;
    public static final int notify_panel_notification_icon_bg = 2131231193;
    public static final int pe_ic_remove = 2131231198;
    public static final int pe_rounded_border_tv = 2131231199;
    public static final int pet_icon_visibility_24dp = 2131231200;
    public static final int pet_icon_visibility_off_24dp = 2131231201;
    /**
     * The rb_ fields are four consecutive ids, from 2131231222 to 2131231225. Before them,
     * pet_icon_visibility_off_24dp is 2131231201, which leaves twenty values unnamed.
     */
    public static final int rb_bg_disabled = 2131231222;
    public static final int rb_bg_normal = 2131231223;
    public static final int rb_bg_pressed = 2131231224;
    public static final int rb_bg_selector = 2131231225;
    /**
     * There are gaps on both sides of this group. The srb_ pair is 2131231289 and 2131231290, and
     * stf_ic_empty starts at 2131231294 three values later.
     */
    public static final int srb_ic_empty = 2131231289;
    public static final int srb_ic_filled = 2131231290;
    public static final int stf_ic_empty = 2131231294;
    public static final int stf_ic_error = 2131231295;
    public static final int stf_ic_location_off = 2131231296;
    public static final int stf_ic_offline = 2131231297;
    public static final int stv_btn_selector_white = 2131231298;
    public static final int swb_md_thumb = 2131231299;
    public static final int tcv_left_option = 2131231300;
    public static final int tcv_left_option_selected = 2131231301;
    public static final int tcv_middle_option = 2131231302;
    public static final int tcv_middle_option_selected = 2131231303;
    public static final int tcv_right_option = 2131231304;
    public static final int tcv_right_option_selected = 2131231305;
    public static final int test_custom_background = 2131231306;
    public static final int tooltip_frame_dark = 2131231310;
    public static final int tooltip_frame_light = 2131231311;
    /**
     * The vcet_ fields hold 2131231344 to 2131231346. tooltip_frame_light before them is
     * 2131231311, so the gap in between is thirty-two values wide.
     */
    public static final int vcet_shape_bg_focus = 2131231344;
    public static final int vcet_shape_bg_normal = 2131231345;
    public static final int vcet_shape_divider = 2131231346;
    /**
     * The xtoast_ fields run from 2131231353 to 2131231357. The first xui_ field then continues
     * directly at 2131231358 with no gap.
     */
    public static final int xtoast_frame = 2131231353;
    public static final int xtoast_ic_check_white_24dp = 2131231354;
    public static final int xtoast_ic_clear_white_24dp = 2131231355;
    public static final int xtoast_ic_error_outline_white_24dp = 2131231356;
    public static final int xtoast_ic_info_outline_white_24dp = 2131231357;
    /**
     * From this field on, every xui_ entry through xui_tips_point is exactly one above the
     * previous one. The run spans 2131231358 to 2131231430, which is seventy-three fields with no
     * gap.
     */
    public static final int xui_bg_bubble_blue = 2131231358;
    public static final int xui_bg_center_popwindow = 2131231359;
    public static final int xui_config_bg_blue_btn = 2131231360;
    public static final int xui_config_bg_button_corner_black = 2131231361;
    public static final int xui_config_bg_button_corner_white = 2131231362;
    public static final int xui_config_bg_dialog_radius_black = 2131231363;
    public static final int xui_config_bg_dialog_radius_white = 2131231364;
    public static final int xui_config_bg_edittext = 2131231365;
    public static final int xui_config_bg_primary_btn = 2131231366;
    public static final int xui_config_bg_spinner = 2131231367;
    public static final int xui_config_bg_spinner_normal = 2131231368;
    public static final int xui_config_bg_spinner_touch = 2131231369;
    public static final int xui_config_bg_splash = 2131231370;
    public static final int xui_config_border_separator_light = 2131231371;
    public static final int xui_config_color_blue_btn_disable = 2131231372;
    public static final int xui_config_color_blue_btn_normal = 2131231373;
    public static final int xui_config_color_blue_btn_touch = 2131231374;
    public static final int xui_config_color_edittext_disable = 2131231375;
    public static final int xui_config_color_edittext_error = 2131231376;
    public static final int xui_config_color_edittext_normal = 2131231377;
    public static final int xui_config_color_edittext_touch = 2131231378;
    public static final int xui_config_color_primary_btn_normal = 2131231379;
    public static final int xui_config_color_primary_btn_touch = 2131231380;
    public static final int xui_config_list_divider = 2131231381;
    public static final int xui_config_list_item_selector = 2131231382;
    public static final int xui_config_list_item_transparent_selector = 2131231383;
    public static final int xui_config_popup_divider = 2131231384;
    public static final int xui_config_preview_window = 2131231385;
    public static final int xui_config_selectable_item_selector = 2131231386;
    public static final int xui_default_flow_tag_bg_rect_round = 2131231387;
    public static final int xui_divider = 2131231388;
    public static final int xui_divider_top_bitmap = 2131231389;
    public static final int xui_ic_action_navigation_arrow_back = 2131231390;
    public static final int xui_ic_action_navigation_clear = 2131231391;
    public static final int xui_ic_action_voice_search = 2131231392;
    public static final int xui_ic_arrow_down_black = 2131231393;
    public static final int xui_ic_default_clear_btn = 2131231394;
    public static final int xui_ic_default_img = 2131231395;
    public static final int xui_ic_default_tip_btn = 2131231396;
    public static final int xui_ic_expand_arrow_down = 2131231397;
    public static final int xui_ic_expand_arrow_up = 2131231398;
    public static final int xui_ic_expand_less_black_12dp = 2131231399;
    public static final int xui_ic_expand_more_black_12dp = 2131231400;
    public static final int xui_ic_navigation_back_white = 2131231401;
    public static final int xui_ic_no_img = 2131231402;
    public static final int xui_ic_slider_icon = 2131231403;
    public static final int xui_ic_suggestion = 2131231404;
    public static final int xui_icon_check_mark = 2131231405;
    public static final int xui_icon_checkbox = 2131231406;
    public static final int xui_icon_checkbox_checked = 2131231407;
    public static final int xui_icon_checkbox_normal = 2131231408;
    public static final int xui_icon_chevron = 2131231409;
    public static final int xui_icon_switch_off = 2131231410;
    public static final int xui_icon_switch_on = 2131231411;
    public static final int xui_icon_switch_selector = 2131231412;
    public static final int xui_icon_tip_new = 2131231413;
    public static final int xui_icon_video = 2131231414;
    public static final int xui_list_item_bg_with_border_bottom = 2131231415;
    public static final int xui_list_item_bg_with_border_bottom_pressed = 2131231416;
    public static final int xui_list_item_bg_with_border_bottom_selector = 2131231417;
    public static final int xui_list_item_bg_with_border_double = 2131231418;
    public static final int xui_list_item_bg_with_border_double_pressed = 2131231419;
    public static final int xui_list_item_bg_with_border_double_selector = 2131231420;
    public static final int xui_list_item_bg_with_border_none_selector = 2131231421;
    public static final int xui_list_item_bg_with_border_top = 2131231422;
    public static final int xui_list_item_bg_with_border_top_pressed = 2131231423;
    public static final int xui_list_item_bg_with_border_top_selector = 2131231424;
    public static final int xui_popup_arrow_down = 2131231425;
    public static final int xui_popup_arrow_up = 2131231426;
    public static final int xui_popup_bg = 2131231427;
    public static final int xui_shape_transparent = 2131231428;
    public static final int xui_sign_count_view_bg = 2131231429;
    public static final int xui_tips_point = 2131231430;

    /**
     * The private constructor replaces the public no-argument one Java would otherwise add. With
     * the class also final, it cannot be created from outside or subclassed, and nothing inside
     * creates one. All access therefore goes through the static fields.
     */
    private R$drawable() {
    }
}
