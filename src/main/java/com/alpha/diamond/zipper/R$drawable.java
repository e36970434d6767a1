/*
 * Holds named integer constants for drawable resources, one public static final int per name,
 * which other code reads by name. Every value shares the upper half 0x7f07, and the lower half
 * rises by exactly one from each field to the next, from 0x0006 to 0x014c, so the 327 fields form
 * one unbroken run. Fields appear in character order of their names, so numbered families such as
 * bg1, bg10 and bg2 are not in numeric order. Nothing changes at run time and no call order
 * matters; the class is only read.
 */
package com.alpha.diamond.zipper;

/**
 * Declared final with only static members, so callers reach each constant through the class name
 * and nothing is gained by subclassing or instantiating it. Every field is a static final int set
 * from a constant expression, so the Java compiler copies its value into each class that uses it.
 * A changed value here therefore reaches those classes only after they are compiled again.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the run, 0x7f070006, and each later field adds one per place. A
     * field declared N places further down therefore equals 0x7f070006 + N. For example, back_time
     * is 85 places down, and 0x06 + 85 = 0x5b gives its value 0x7f07005b.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;
    public static final int abc_btn_colored_material = 0x7f07000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000d;
    public static final int abc_btn_radio_material = 0x7f07000e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;
    public static final int abc_cab_background_internal_bg = 0x7f070013;
    public static final int abc_cab_background_top_material = 0x7f070014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;
    public static final int abc_control_background_material = 0x7f070016;
    public static final int abc_dialog_material_background = 0x7f070017;
    public static final int abc_edit_text_material = 0x7f070018;
    public static final int abc_ic_ab_back_material = 0x7f070019;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;
    public static final int abc_ic_clear_material = 0x7f07001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;
    public static final int abc_ic_go_search_api_material = 0x7f07001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;
    public static final int abc_ic_menu_overflow_material = 0x7f070020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;
    public static final int abc_ic_search_api_material = 0x7f070024;
    public static final int abc_ic_star_black_16dp = 0x7f070025;
    public static final int abc_ic_star_black_36dp = 0x7f070026;
    public static final int abc_ic_star_black_48dp = 0x7f070027;
    public static final int abc_ic_star_half_black_16dp = 0x7f070028;
    public static final int abc_ic_star_half_black_36dp = 0x7f070029;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002a;
    public static final int abc_ic_voice_search_api_material = 0x7f07002b;
    public static final int abc_item_background_holo_dark = 0x7f07002c;
    public static final int abc_item_background_holo_light = 0x7f07002d;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002e;
    public static final int abc_list_focused_holo = 0x7f07002f;
    public static final int abc_list_longpressed_holo = 0x7f070030;
    public static final int abc_list_pressed_holo_dark = 0x7f070031;
    public static final int abc_list_pressed_holo_light = 0x7f070032;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070033;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070034;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070035;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070036;
    public static final int abc_list_selector_holo_dark = 0x7f070037;
    public static final int abc_list_selector_holo_light = 0x7f070038;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070039;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003a;
    public static final int abc_ratingbar_indicator_material = 0x7f07003b;
    public static final int abc_ratingbar_material = 0x7f07003c;
    public static final int abc_ratingbar_small_material = 0x7f07003d;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003e;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070040;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070041;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070042;
    public static final int abc_seekbar_thumb_material = 0x7f070043;
    public static final int abc_seekbar_tick_mark_material = 0x7f070044;
    public static final int abc_seekbar_track_material = 0x7f070045;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070046;
    public static final int abc_spinner_textfield_background_material = 0x7f070047;
    public static final int abc_switch_thumb_material = 0x7f070048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070049;
    public static final int abc_tab_indicator_material = 0x7f07004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004b;
    public static final int abc_text_cursor_material = 0x7f07004c;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004d;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004e;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f07004f;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070050;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070051;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070052;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070053;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070054;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070055;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_search_material = 0x7f070057;
    public static final int abc_vector_test = 0x7f070058;
    public static final int avd_hide_password = 0x7f070059;
    public static final int avd_show_password = 0x7f07005a;
    public static final int back_time = 0x7f07005b;
    /**
     * bg1 through bg29 take 29 consecutive values, 0x7f07005c to 0x7f070078, but in name order:
     * bg1, then bg10 to bg19, then bg2, bg20 to bg29, then bg3 to bg9. So bgN is not bg1 plus N
     * minus 1. For example, bg2 is 0x7f070067, eleven above bg1, not one.
     */
    public static final int bg1 = 0x7f07005c;
    public static final int bg10 = 0x7f07005d;
    public static final int bg11 = 0x7f07005e;
    public static final int bg12 = 0x7f07005f;
    public static final int bg13 = 0x7f070060;
    public static final int bg14 = 0x7f070061;
    public static final int bg15 = 0x7f070062;
    public static final int bg16 = 0x7f070063;
    public static final int bg17 = 0x7f070064;
    public static final int bg18 = 0x7f070065;
    public static final int bg19 = 0x7f070066;
    public static final int bg2 = 0x7f070067;
    public static final int bg20 = 0x7f070068;
    public static final int bg21 = 0x7f070069;
    public static final int bg22 = 0x7f07006a;
    public static final int bg23 = 0x7f07006b;
    public static final int bg24 = 0x7f07006c;
    public static final int bg25 = 0x7f07006d;
    public static final int bg26 = 0x7f07006e;
    public static final int bg27 = 0x7f07006f;
    public static final int bg28 = 0x7f070070;
    public static final int bg29 = 0x7f070071;
    public static final int bg3 = 0x7f070072;
    public static final int bg4 = 0x7f070073;
    public static final int bg5 = 0x7f070074;
    public static final int bg6 = 0x7f070075;
    public static final int bg7 = 0x7f070076;
    public static final int bg8 = 0x7f070077;
    public static final int bg9 = 0x7f070078;
    /**
     * bg_d1 through bg_d29 use the same 29 suffixes in the same order and start right after bg9,
     * because a digit sorts before an underscore. In these values each bg_dN is therefore exactly
     * 0x1d (29) above bgN: bg1 0x7f07005c pairs with bg_d1 0x7f070079, and bg9 0x7f070078 with
     * bg_d9 0x7f070095.
     */
    public static final int bg_d1 = 0x7f070079;
    public static final int bg_d10 = 0x7f07007a;
    public static final int bg_d11 = 0x7f07007b;
    public static final int bg_d12 = 0x7f07007c;
    public static final int bg_d13 = 0x7f07007d;
    public static final int bg_d14 = 0x7f07007e;
    public static final int bg_d15 = 0x7f07007f;
    public static final int bg_d16 = 0x7f070080;
    public static final int bg_d17 = 0x7f070081;
    public static final int bg_d18 = 0x7f070082;
    public static final int bg_d19 = 0x7f070083;
    public static final int bg_d2 = 0x7f070084;
    public static final int bg_d20 = 0x7f070085;
    public static final int bg_d21 = 0x7f070086;
    public static final int bg_d22 = 0x7f070087;
    public static final int bg_d23 = 0x7f070088;
    public static final int bg_d24 = 0x7f070089;
    public static final int bg_d25 = 0x7f07008a;
    public static final int bg_d26 = 0x7f07008b;
    public static final int bg_d27 = 0x7f07008c;
    public static final int bg_d28 = 0x7f07008d;
    public static final int bg_d29 = 0x7f07008e;
    public static final int bg_d3 = 0x7f07008f;
    public static final int bg_d4 = 0x7f070090;
    public static final int bg_d5 = 0x7f070091;
    public static final int bg_d6 = 0x7f070092;
    public static final int bg_d7 = 0x7f070093;
    public static final int bg_d8 = 0x7f070094;
    public static final int bg_d9 = 0x7f070095;
    public static final int btn_dia_round = 0x7f070096;
    public static final int btn_dia_square = 0x7f070097;
    /**
     * The keypad names have single-digit suffixes, so name order and numeric order agree here.
     * btn_keypad_d equals 0x7f070098 + d; for example, btn_keypad_7 is 0x7f07009f.
     * btn_keypad_erase follows at 0x7f0700a2 because letters sort after digits.
     */
    public static final int btn_keypad_0 = 0x7f070098;
    public static final int btn_keypad_1 = 0x7f070099;
    public static final int btn_keypad_2 = 0x7f07009a;
    public static final int btn_keypad_3 = 0x7f07009b;
    public static final int btn_keypad_4 = 0x7f07009c;
    public static final int btn_keypad_5 = 0x7f07009d;
    public static final int btn_keypad_6 = 0x7f07009e;
    public static final int btn_keypad_7 = 0x7f07009f;
    public static final int btn_keypad_8 = 0x7f0700a0;
    public static final int btn_keypad_9 = 0x7f0700a1;
    public static final int btn_keypad_erase = 0x7f0700a2;
    public static final int btn_reset = 0x7f0700a3;
    public static final int btn_shape_all = 0x7f0700a4;
    public static final int btn_style_roundcorner = 0x7f0700a5;
    public static final int camera_crop_height = 0x7f0700a6;
    public static final int camera_crop_width = 0x7f0700a7;
    public static final int design_bottom_navigation_item_background = 0x7f0700a8;
    public static final int design_fab_background = 0x7f0700a9;
    public static final int design_ic_visibility = 0x7f0700aa;
    public static final int design_ic_visibility_off = 0x7f0700ab;
    public static final int design_password_eye = 0x7f0700ac;
    public static final int design_snackbar_background = 0x7f0700ad;
    public static final int edittext = 0x7f0700ae;
    /**
     * The ic_crop_ entries run from 0x7f0700af to 0x7f0700b3 in name order: cancel, done, flip,
     * rotate_left, rotate_right. The whole ic_ group then ends at ic_zipper, 0x7f0700b9.
     */
    public static final int ic_crop_cancel = 0x7f0700af;
    public static final int ic_crop_done = 0x7f0700b0;
    public static final int ic_crop_flip = 0x7f0700b1;
    public static final int ic_crop_rotate_left = 0x7f0700b2;
    public static final int ic_crop_rotate_right = 0x7f0700b3;
    public static final int ic_download = 0x7f0700b4;
    public static final int ic_padent = 0x7f0700b5;
    public static final int ic_password = 0x7f0700b6;
    public static final int ic_photo = 0x7f0700b7;
    public static final int ic_wallpaper = 0x7f0700b8;
    public static final int ic_zipper = 0x7f0700b9;
    /**
     * icon_back sorts after every ic_ name because the underscore's character code is below that
     * of the letter o. So the icon_ names begin at 0x7f0700ba, directly after ic_zipper.
     */
    public static final int icon_back = 0x7f0700ba;
    /**
     * icon_pendant1 to icon_pendant24 take 24 values, 0x7f0700bb to 0x7f0700d2. Their suffixes
     * follow the same name order as the bg run: 1, 10 to 19, 2, 20 to 24, then 3 to 9.
     */
    public static final int icon_pendant1 = 0x7f0700bb;
    public static final int icon_pendant10 = 0x7f0700bc;
    public static final int icon_pendant11 = 0x7f0700bd;
    public static final int icon_pendant12 = 0x7f0700be;
    public static final int icon_pendant13 = 0x7f0700bf;
    public static final int icon_pendant14 = 0x7f0700c0;
    public static final int icon_pendant15 = 0x7f0700c1;
    public static final int icon_pendant16 = 0x7f0700c2;
    public static final int icon_pendant17 = 0x7f0700c3;
    public static final int icon_pendant18 = 0x7f0700c4;
    public static final int icon_pendant19 = 0x7f0700c5;
    public static final int icon_pendant2 = 0x7f0700c6;
    public static final int icon_pendant20 = 0x7f0700c7;
    public static final int icon_pendant21 = 0x7f0700c8;
    public static final int icon_pendant22 = 0x7f0700c9;
    public static final int icon_pendant23 = 0x7f0700ca;
    public static final int icon_pendant24 = 0x7f0700cb;
    public static final int icon_pendant3 = 0x7f0700cc;
    public static final int icon_pendant4 = 0x7f0700cd;
    public static final int icon_pendant5 = 0x7f0700ce;
    public static final int icon_pendant6 = 0x7f0700cf;
    public static final int icon_pendant7 = 0x7f0700d0;
    public static final int icon_pendant8 = 0x7f0700d1;
    public static final int icon_pendant9 = 0x7f0700d2;
    /**
     * icon_zipper1 to icon_zipper24 follow directly, 0x7f0700d3 to 0x7f0700ea, with the same
     * suffix order. In these values each icon_zipperN sits 0x18 (24) above icon_pendantN; for
     * example, icon_pendant1 is 0x7f0700bb and icon_zipper1 is 0x7f0700d3.
     */
    public static final int icon_zipper1 = 0x7f0700d3;
    public static final int icon_zipper10 = 0x7f0700d4;
    public static final int icon_zipper11 = 0x7f0700d5;
    public static final int icon_zipper12 = 0x7f0700d6;
    public static final int icon_zipper13 = 0x7f0700d7;
    public static final int icon_zipper14 = 0x7f0700d8;
    public static final int icon_zipper15 = 0x7f0700d9;
    public static final int icon_zipper16 = 0x7f0700da;
    public static final int icon_zipper17 = 0x7f0700db;
    public static final int icon_zipper18 = 0x7f0700dc;
    public static final int icon_zipper19 = 0x7f0700dd;
    public static final int icon_zipper2 = 0x7f0700de;
    public static final int icon_zipper20 = 0x7f0700df;
    public static final int icon_zipper21 = 0x7f0700e0;
    public static final int icon_zipper22 = 0x7f0700e1;
    public static final int icon_zipper23 = 0x7f0700e2;
    public static final int icon_zipper24 = 0x7f0700e3;
    public static final int icon_zipper3 = 0x7f0700e4;
    public static final int icon_zipper4 = 0x7f0700e5;
    public static final int icon_zipper5 = 0x7f0700e6;
    public static final int icon_zipper6 = 0x7f0700e7;
    public static final int icon_zipper7 = 0x7f0700e8;
    public static final int icon_zipper8 = 0x7f0700e9;
    public static final int icon_zipper9 = 0x7f0700ea;
    public static final int indicator_autocrop = 0x7f0700eb;
    public static final int mask_first = 0x7f0700ec;
    public static final int mask_sec = 0x7f0700ed;
    public static final int navigation_empty_icon = 0x7f0700ee;
    /**
     * The eleven notification_ values run from 0x7f0700ef to 0x7f0700f9.
     * notify_panel_notification_icon_bg then takes 0x7f0700fa, because after the shared "notif"
     * the letter i sorts before y.
     */
    public static final int notification_action_background = 0x7f0700ef;
    public static final int notification_bg = 0x7f0700f0;
    public static final int notification_bg_low = 0x7f0700f1;
    public static final int notification_bg_low_normal = 0x7f0700f2;
    public static final int notification_bg_low_pressed = 0x7f0700f3;
    public static final int notification_bg_normal = 0x7f0700f4;
    public static final int notification_bg_normal_pressed = 0x7f0700f5;
    public static final int notification_icon_background = 0x7f0700f6;
    public static final int notification_template_icon_bg = 0x7f0700f7;
    public static final int notification_template_icon_low_bg = 0x7f0700f8;
    public static final int notification_tile_bg = 0x7f0700f9;
    public static final int notify_panel_notification_icon_bg = 0x7f0700fa;
    /**
     * Each digit d has a down/norm pair, and down sorts before norm, so the pairs interleave. The
     * down entry is 0x7f0700fb + 2d and the norm entry is one above it. For d = 5 this gives
     * 0x7f070105 and 0x7f070106, as declared.
     */
    public static final int num_button0_down = 0x7f0700fb;
    public static final int num_button0_norm = 0x7f0700fc;
    public static final int num_button1_down = 0x7f0700fd;
    public static final int num_button1_norm = 0x7f0700fe;
    public static final int num_button2_down = 0x7f0700ff;
    public static final int num_button2_norm = 0x7f070100;
    public static final int num_button3_down = 0x7f070101;
    public static final int num_button3_norm = 0x7f070102;
    public static final int num_button4_down = 0x7f070103;
    public static final int num_button4_norm = 0x7f070104;
    public static final int num_button5_down = 0x7f070105;
    public static final int num_button5_norm = 0x7f070106;
    public static final int num_button6_down = 0x7f070107;
    public static final int num_button6_norm = 0x7f070108;
    public static final int num_button7_down = 0x7f070109;
    public static final int num_button7_norm = 0x7f07010a;
    public static final int num_button8_down = 0x7f07010b;
    public static final int num_button8_norm = 0x7f07010c;
    public static final int num_button9_down = 0x7f07010d;
    public static final int num_button9_norm = 0x7f07010e;
    /**
     * The del pair follows num_button9 because the underscore sorts after digits. It lands at
     * 0x7f07010f and 0x7f070110, the same values the digit rule gives for d = 10 (0xfb + 20 =
     * 0x10f).
     */
    public static final int num_button_del_down = 0x7f07010f;
    public static final int num_button_del_norm = 0x7f070110;
    /**
     * pendant1 to pendant24 take 0x7f070111 to 0x7f070128 in the same suffix order as
     * icon_pendant. In these values each pendantN is 0x56 (86) above icon_pendantN: icon_pendant1
     * 0x7f0700bb pairs with pendant1 0x7f070111, and icon_pendant9 0x7f0700d2 with pendant9
     * 0x7f070128.
     */
    public static final int pendant1 = 0x7f070111;
    public static final int pendant10 = 0x7f070112;
    public static final int pendant11 = 0x7f070113;
    public static final int pendant12 = 0x7f070114;
    public static final int pendant13 = 0x7f070115;
    public static final int pendant14 = 0x7f070116;
    public static final int pendant15 = 0x7f070117;
    public static final int pendant16 = 0x7f070118;
    public static final int pendant17 = 0x7f070119;
    public static final int pendant18 = 0x7f07011a;
    public static final int pendant19 = 0x7f07011b;
    public static final int pendant2 = 0x7f07011c;
    public static final int pendant20 = 0x7f07011d;
    public static final int pendant21 = 0x7f07011e;
    public static final int pendant22 = 0x7f07011f;
    public static final int pendant23 = 0x7f070120;
    public static final int pendant24 = 0x7f070121;
    public static final int pendant3 = 0x7f070122;
    public static final int pendant4 = 0x7f070123;
    public static final int pendant5 = 0x7f070124;
    public static final int pendant6 = 0x7f070125;
    public static final int pendant7 = 0x7f070126;
    public static final int pendant8 = 0x7f070127;
    public static final int pendant9 = 0x7f070128;
    public static final int photo_shape_hover = 0x7f070129;
    public static final int photo_shape_zero = 0x7f07012a;
    public static final int pin_empty = 0x7f07012b;
    public static final int pin_full = 0x7f07012c;
    /**
     * The five sel_main_ names come before select_setting because the underscore sorts below the
     * letter e. They run from 0x7f07012d to 0x7f070131, and select_setting follows at 0x7f070132.
     */
    public static final int sel_main_password = 0x7f07012d;
    public static final int sel_main_pendent = 0x7f07012e;
    public static final int sel_main_photo = 0x7f07012f;
    public static final int sel_main_wallpaper = 0x7f070130;
    public static final int sel_main_zipper = 0x7f070131;
    public static final int select_setting = 0x7f070132;
    public static final int tooltip_frame_dark = 0x7f070133;
    public static final int tooltip_frame_light = 0x7f070134;
    /**
     * zipper1 to zipper24 close the run, 0x7f070135 to 0x7f07014c, with the same suffix order. In
     * these values each zipperN is 0x62 (98) above icon_zipperN; for example, icon_zipper9
     * 0x7f0700ea pairs with zipper9 0x7f07014c.
     */
    public static final int zipper1 = 0x7f070135;
    public static final int zipper10 = 0x7f070136;
    public static final int zipper11 = 0x7f070137;
    public static final int zipper12 = 0x7f070138;
    public static final int zipper13 = 0x7f070139;
    public static final int zipper14 = 0x7f07013a;
    public static final int zipper15 = 0x7f07013b;
    public static final int zipper16 = 0x7f07013c;
    public static final int zipper17 = 0x7f07013d;
    public static final int zipper18 = 0x7f07013e;
    public static final int zipper19 = 0x7f07013f;
    public static final int zipper2 = 0x7f070140;
    public static final int zipper20 = 0x7f070141;
    public static final int zipper21 = 0x7f070142;
    public static final int zipper22 = 0x7f070143;
    public static final int zipper23 = 0x7f070144;
    public static final int zipper24 = 0x7f070145;
    public static final int zipper3 = 0x7f070146;
    public static final int zipper4 = 0x7f070147;
    public static final int zipper5 = 0x7f070148;
    public static final int zipper6 = 0x7f070149;
    public static final int zipper7 = 0x7f07014a;
    public static final int zipper8 = 0x7f07014b;
    /**
     * This is the highest value, 0x7f07014c. Subtracting the first, 0x7f070006, gives 0x146 = 326,
     * which together with the first field accounts for all 327 fields declared here. A value
     * outside 0x7f070006 to 0x7f07014c matches none of these names.
     */
    public static final int zipper9 = 0x7f07014c;
}
