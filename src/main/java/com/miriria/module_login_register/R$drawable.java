/*
 * Maps drawable resource names to the integer IDs that the Android resource system uses to look
 * them up. It is a flat table of constants with no methods and no changing state. Callers pass a
 * field such as R$drawable.bg_toast to any API that takes a drawable resource ID, and the platform
 * resolves it to the packaged drawable. Every value lies in the 0x7f07xxxx range, written in
 * either hex or decimal, and the fields are listed in alphabetical order of name with values
 * rising in the same order. Nothing here runs at startup or depends on a call order.
 */
package com.miriria.module_login_register;

/**
 * The class is final and holds only static fields, so it serves purely as a namespace. Java
 * supplies a public no-argument constructor, but an instance would carry no data. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it. Changing a
 * number here without rebuilding those classes leaves them holding the old ID.
 */
public final class R$drawable {
  /**
   * Android resource IDs use the 0xPPTTEEEE layout. 0x7f is the package byte for an app's own
   * resources, 0x07 is the type byte shared by every field in this class, and the low 16 bits are
   * the entry index, here 0x0006. No two fields may share a value, so a new field needs an entry
   * that no other field uses.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  
  public static final int abc_btn_borderless_material = 0x7f070008;
  
  public static final int abc_btn_check_material = 0x7f070009;
  
  public static final int abc_btn_check_material_anim = 0x7f07000a;
  
  /**
   * The _000 and _015 suffixes are only parts of names and nothing reads them as numbers. This
   * field and the next are separate IDs, 0x7f07000b and 0x7f07000c, one apart.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
  
  public static final int abc_btn_colored_material = 0x7f07000d;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
  
  public static final int abc_btn_radio_material = 0x7f07000f;
  
  public static final int abc_btn_radio_material_anim = 0x7f070010;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
  
  public static final int abc_cab_background_internal_bg = 0x7f070015;
  
  public static final int abc_cab_background_top_material = 0x7f070016;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
  
  public static final int abc_control_background_material = 0x7f070018;
  
  public static final int abc_dialog_material_background = 0x7f070019;
  
  public static final int abc_edit_text_material = 0x7f07001a;
  
  public static final int abc_ic_ab_back_material = 0x7f07001b;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
  
  public static final int abc_ic_clear_material = 0x7f07001d;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
  
  public static final int abc_ic_go_search_api_material = 0x7f07001f;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
  
  public static final int abc_ic_menu_overflow_material = 0x7f070022;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
  
  public static final int abc_ic_search_api_material = 0x7f070026;
  
  public static final int abc_ic_star_black_16dp = 0x7f070027;
  
  public static final int abc_ic_star_black_36dp = 0x7f070028;
  
  public static final int abc_ic_star_black_48dp = 0x7f070029;
  
  public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
  
  public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
  
  public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
  
  public static final int abc_ic_voice_search_api_material = 0x7f07002d;
  
  public static final int abc_item_background_holo_dark = 0x7f07002e;
  
  public static final int abc_item_background_holo_light = 0x7f07002f;
  
  public static final int abc_list_divider_material = 0x7f070030;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
  
  public static final int abc_list_focused_holo = 0x7f070032;
  
  public static final int abc_list_longpressed_holo = 0x7f070033;
  
  public static final int abc_list_pressed_holo_dark = 0x7f070034;
  
  public static final int abc_list_pressed_holo_light = 0x7f070035;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
  
  public static final int abc_list_selector_holo_dark = 0x7f07003a;
  
  public static final int abc_list_selector_holo_light = 0x7f07003b;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
  
  public static final int abc_ratingbar_indicator_material = 0x7f07003e;
  
  public static final int abc_ratingbar_material = 0x7f07003f;
  
  public static final int abc_ratingbar_small_material = 0x7f070040;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
  
  public static final int abc_seekbar_thumb_material = 0x7f070046;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f070047;
  
  public static final int abc_seekbar_track_material = 0x7f070048;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
  
  public static final int abc_spinner_textfield_background_material = 0x7f07004a;
  
  public static final int abc_switch_thumb_material = 0x7f07004b;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
  
  public static final int abc_tab_indicator_material = 0x7f07004d;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
  
  public static final int abc_text_cursor_material = 0x7f07004f;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
  
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
  
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
  
  public static final int abc_textfield_search_material = 0x7f07005a;
  
  /**
   * Values rise in steps of one up to this 0x7f07005b, and the next field then jumps to
   * 0x7f070061. Entries need not be consecutive, so code must name the field and never derive one
   * ID by adding an offset to another.
   */
  public static final int abc_vector_test = 0x7f07005b;
  
  /**
   * An ID is only meaningful together with the resource table packaged alongside it. A value
   * stored outside the process, such as in saved state, may point at a different drawable once
   * these numbers change.
   */
  public static final int bg_base_dialog_shape = 0x7f070061;
  
  public static final int bg_confirm = 0x7f070065;
  
  public static final int bg_finish_n = 0x7f070066;
  
  public static final int bg_finish_p = 0x7f070067;
  
  public static final int bg_freeze = 0x7f070068;
  
  public static final int bg_gray_5 = 0x7f070069;
  
  public static final int bg_input = 0x7f07006b;
  
  public static final int bg_inputphone = 0x7f07006c;
  
  public static final int bg_open_vip = 0x7f07006d;
  
  public static final int bg_pay_ali = 0x7f07006f;
  
  public static final int bg_pay_wechat = 0x7f070073;
  
  public static final int bg_phone = 0x7f070074;
  
  public static final int bg_shape = 0x7f070077;
  
  public static final int bg_tip_n = 0x7f070078;
  
  public static final int bg_tip_p = 0x7f070079;
  
  public static final int bg_toast = 0x7f07007a;
  
  public static final int bg_up = 0x7f07007c;
  
  public static final int bg_vip_default = 0x7f07007d;
  
  public static final int bg_vip_n = 0x7f07007e;
  
  public static final int bg_vip_p = 0x7f07007f;
  
  public static final int bg_white_15 = 0x7f070081;
  
  public static final int bga_adapter_divider_shape = 0x7f070086;
  
  public static final int bga_adapter_white_gray = 0x7f070087;
  
  public static final int bga_refresh_loding = 0x7f070088;
  
  public static final int black_background = 0x7f070089;
  
  public static final int brvah_sample_footer_loading = 0x7f07008a;
  
  public static final int brvah_sample_footer_loading_progress = 0x7f07008b;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f07008d;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07008e;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f07008f;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070090;
  
  public static final int btn_radio_off_mtrl = 0x7f070093;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070094;
  
  public static final int btn_radio_on_mtrl = 0x7f070095;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070096;
  
  /**
   * From here on the values are written in decimal, but they are the same kind of ID. 0x7f070000
   * is 2131165184, and 2131165353 minus that is 169, or 0xa9, so this value is 0x7f0700a9. It
   * continues the range after btn_radio_on_to_off_mtrl_animation at 0x7f070096.
   */
  public static final int get_code_n = 2131165353;
  
  public static final int get_code_p = 2131165354;
  
  public static final int gray_radius = 2131165357;
  
  /**
   * By the same subtraction, 2131165361 is entry 177, or 0xb1, which makes it 0x7f0700b1. Java
   * treats the decimal and hex literals identically, so only the notation differs from the fields
   * above.
   */
  public static final int ic_launcher_background = 2131165361;
  
  public static final int login_bg_btn = 2131165369;
  
  public static final int no_banner = 2131165389;
  
  /**
   * The eleven fields starting here and beginning with notification_ take the consecutive values
   * 2131165390 through 2131165400. notify_panel_notification_icon_bg follows at 2131165401.
   */
  public static final int notification_action_background = 2131165390;
  
  public static final int notification_bg = 2131165391;
  
  public static final int notification_bg_low = 2131165392;
  
  public static final int notification_bg_low_normal = 2131165393;
  
  public static final int notification_bg_low_pressed = 2131165394;
  
  public static final int notification_bg_normal = 2131165395;
  
  public static final int notification_bg_normal_pressed = 2131165396;
  
  public static final int notification_icon_background = 2131165397;
  
  public static final int notification_template_icon_bg = 2131165398;
  
  public static final int notification_template_icon_low_bg = 2131165399;
  
  public static final int notification_tile_bg = 2131165400;
  
  public static final int notify_panel_notification_icon_bg = 2131165401;
  
  public static final int quit_dialog_bg = 2131165403;
  
  public static final int quit_diamiss = 2131165404;
  
  public static final int round_white_bg = 2131165409;
  
  public static final int selector_pickerview_btn = 2131165412;
  
  public static final int tooltip_frame_dark = 2131165418;
  
  public static final int tooltip_frame_light = 2131165419;
  
  /**
   * The umcsdk_ fields take eighteen consecutive values, from 2131165420 through 2131165437, which
   * is 0x7f0700ec to 0x7f0700fd in hex.
   */
  public static final int umcsdk_check_image = 2131165420;
  
  public static final int umcsdk_exception_bg = 2131165421;
  
  public static final int umcsdk_exception_icon = 2131165422;
  
  public static final int umcsdk_get_smscode_btn_bg = 2131165423;
  
  public static final int umcsdk_load_complete_w = 2131165424;
  
  public static final int umcsdk_load_dot_white = 2131165425;
  
  public static final int umcsdk_login_btn_bg = 2131165426;
  
  public static final int umcsdk_login_btn_normal = 2131165427;
  
  public static final int umcsdk_login_btn_press = 2131165428;
  
  public static final int umcsdk_login_btn_unable = 2131165429;
  
  public static final int umcsdk_mobile_logo = 2131165430;
  
  public static final int umcsdk_return_bg = 2131165431;
  
  public static final int umcsdk_shape_input = 2131165432;
  
  public static final int umcsdk_sms_normal = 2131165433;
  
  public static final int umcsdk_sms_press = 2131165434;
  
  public static final int umcsdk_sms_unable = 2131165435;
  
  public static final int umcsdk_toast_bg = 2131165436;
  
  public static final int umcsdk_uncheck_image = 2131165437;
  
  public static final int white_10 = 2131165440;
  
  public static final int white_radius = 2131165441;
  
  /**
   * This last value, 2131165442, is entry 258, or 0x102, which makes it 0x7f070102. The entry
   * index has already passed 0xff, but the entry part is 16 bits wide and holds up to 65536
   * entries per type, so the value stays well within range.
   */
  public static final int white_top_radius = 2131165442;
}
