/*
 * Maps animation resource names to the int identifiers that Android resource APIs, such as
 * AnimationUtils.loadAnimation, expect in place of the resource itself. Each member is a static
 * final int constant with no shared state and no required call order, and the private constructor
 * leaves the class usable only as a holder for these values.
 */
package com.xuexiang.xui;

/**
 * Each value follows the Android resource ID layout 0xPPTTEEEE: 2130771968 is 0x7F010000, so the
 * package byte is 0x7F, the type byte 0x01 is shared by every constant here, and the low 16 bits
 * are the entry index, 0 for abc_fade_in.
 */
public final class R$anim {
    /**
     * Being compile-time constants, these values are copied into any class that reads them when
     * that class is compiled, so a changed value only reaches callers after they are rebuilt as
     * well.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * The entry index jumps from 11 (2130771979) to 18 (2130771986), so an ID here cannot be
     * derived from a neighbour by adding an offset; always refer to the named constant.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771986;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771987;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771988;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771989;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771990;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771991;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771992;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771993;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771994;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771995;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771996;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771997;
    public static final int cookiebar_interpolator_slight_anticipate = 2130771998;
    public static final int cookiebar_interpolator_slight_overshoot = 2130771999;
    public static final int cookiebar_slide_in_from_bottom = 2130772000;
    public static final int cookiebar_slide_in_from_top = 2130772001;
    public static final int cookiebar_slide_out_to_bottom = 2130772002;
    public static final int cookiebar_slide_out_to_top = 2130772003;
    public static final int ddm_mask_in = 2130772004;
    public static final int ddm_mask_out = 2130772005;
    public static final int ddm_menu_in = 2130772006;
    public static final int ddm_menu_out = 2130772007;
    public static final int design_bottom_sheet_slide_in = 2130772008;
    public static final int design_bottom_sheet_slide_out = 2130772009;
    public static final int design_snackbar_in = 2130772010;
    public static final int design_snackbar_out = 2130772011;
    /**
     * Another gap: entries 44 through 52 are absent between design_snackbar_out at 43 and
     * gcv_fade_in at 53.
     */
    public static final int gcv_fade_in = 2130772021;
    public static final int gcv_fade_out = 2130772022;
    public static final int marquee_bottom_in = 2130772023;
    public static final int marquee_bottom_out = 2130772024;
    public static final int marquee_left_in = 2130772025;
    public static final int marquee_left_out = 2130772026;
    public static final int marquee_right_in = 2130772027;
    public static final int marquee_right_out = 2130772028;
    public static final int marquee_top_in = 2130772029;
    public static final int marquee_top_out = 2130772030;
    public static final int md_decelerate_cubic = 2130772031;
    public static final int md_popup_enter = 2130772032;
    public static final int md_popup_exit = 2130772033;
    public static final int mtrl_bottom_sheet_slide_in = 2130772034;
    public static final int mtrl_bottom_sheet_slide_out = 2130772035;
    public static final int mtrl_card_lowers_interpolator = 2130772036;
    public static final int picker_view_dialog_scale_in = 2130772037;
    public static final int picker_view_dialog_scale_out = 2130772038;
    public static final int picker_view_slide_in_bottom = 2130772039;
    public static final int picker_view_slide_out_bottom = 2130772040;
    public static final int pop_grow_from_bottom = 2130772041;
    public static final int pop_grow_from_bottomleft_to_topright = 2130772042;
    public static final int pop_grow_from_bottomright_to_topleft = 2130772043;
    public static final int pop_grow_from_top = 2130772044;
    public static final int pop_grow_from_topleft_to_bottomright = 2130772045;
    public static final int pop_grow_from_topright_to_bottomleft = 2130772046;
    public static final int pop_shrink_from_bottom = 2130772047;
    public static final int pop_shrink_from_bottomleft_to_topright = 2130772048;
    public static final int pop_shrink_from_bottomright_to_topleft = 2130772049;
    public static final int pop_shrink_from_top = 2130772050;
    public static final int pop_shrink_from_topleft_to_bottomright = 2130772051;
    public static final int pop_shrink_from_topright_to_bottomleft = 2130772052;
    /**
     * Entries 85 to 89 are skipped here: 2130772058 minus the base 2130771968 gives 90, while the
     * previous constant sits at 84.
     */
    public static final int srb_rotation = 2130772058;
    public static final int srb_scale_down = 2130772059;
    public static final int srb_scale_up = 2130772060;
    /**
     * Entry 93 is absent, so sv_slide_in at 94 follows srb_scale_up at 92.
     */
    public static final int sv_slide_in = 2130772062;
    public static final int sv_slide_out = 2130772063;

    /**
     * Private so the class cannot be instantiated; it serves only as a namespace for the static
     * constants.
     */
    private R$anim() {
    }
}
