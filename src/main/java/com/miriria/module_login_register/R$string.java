/*
 * Maps each string resource name of this module to an int identifier that Android resource calls
 * such as getString take. Every field is a static final int set from a literal, so Java inlines it
 * into calling code as a compile-time constant, and changing a value here does not affect callers
 * that are already compiled.
 */
package com.miriria.module_login_register;

/**
 * Declared final with only constant fields, so it acts purely as a namespace for these
 * identifiers.
 */
public final class R$string {
    /**
     * Identifiers rise in the same order as the names sort by character, but with gaps, such as
     * between abc_toolbar_collapse_description and app_name, so no code may derive one identifier
     * by adding to another.
     */
    public static final int abc_action_bar_home_description = 2131623936;
    public static final int abc_action_bar_up_description = 2131623937;
    public static final int abc_action_menu_overflow_description = 2131623938;
    public static final int abc_action_mode_done = 2131623939;
    public static final int abc_activity_chooser_view_see_all = 2131623940;
    public static final int abc_activitychooserview_choose_application = 2131623941;
    public static final int abc_capital_off = 2131623942;
    public static final int abc_capital_on = 2131623943;
    public static final int abc_menu_alt_shortcut_label = 2131623944;
    public static final int abc_menu_ctrl_shortcut_label = 2131623945;
    public static final int abc_menu_delete_shortcut_label = 2131623946;
    public static final int abc_menu_enter_shortcut_label = 2131623947;
    public static final int abc_menu_function_shortcut_label = 2131623948;
    public static final int abc_menu_meta_shortcut_label = 2131623949;
    public static final int abc_menu_shift_shortcut_label = 2131623950;
    public static final int abc_menu_space_shortcut_label = 2131623951;
    public static final int abc_menu_sym_shortcut_label = 2131623952;
    public static final int abc_prepend_shortcut_label = 2131623953;
    public static final int abc_search_hint = 2131623954;
    public static final int abc_searchview_description_clear = 2131623955;
    public static final int abc_searchview_description_query = 2131623956;
    public static final int abc_searchview_description_search = 2131623957;
    public static final int abc_searchview_description_submit = 2131623958;
    public static final int abc_searchview_description_voice = 2131623959;
    public static final int abc_shareactionprovider_share_with = 2131623960;
    public static final int abc_shareactionprovider_share_with_application = 2131623961;
    public static final int abc_toolbar_collapse_description = 2131623962;
    public static final int app_name = 2131623965;
    /**
     * The four brvah_ entries, from brvah_app_name to brvah_loading, have consecutive identifiers.
     */
    public static final int brvah_app_name = 2131623968;
    public static final int brvah_load_end = 2131623969;
    public static final int brvah_load_failed = 2131623970;
    public static final int brvah_loading = 2131623971;
    /**
     * pPolice and privacyPolicy are separate constants with different identifiers, as are
     * uAgreement and userAgreement, so each name must be looked up on its own.
     */
    public static final int pPolice = 2131624027;
    /**
     * The eight pickerview_ identifiers run consecutively from pickerview_cancel to
     * pickerview_year.
     */
    public static final int pickerview_cancel = 2131624034;
    public static final int pickerview_day = 2131624035;
    public static final int pickerview_hours = 2131624036;
    public static final int pickerview_minutes = 2131624037;
    public static final int pickerview_month = 2131624038;
    public static final int pickerview_seconds = 2131624039;
    public static final int pickerview_submit = 2131624040;
    public static final int pickerview_year = 2131624041;
    public static final int privacyPolicy = 2131624043;
    public static final int search_menu_title = 2131624045;
    public static final int status_bar_notification_info_overflow = 2131624046;
    public static final int uAgreement = 2131624048;
    public static final int userAgreement = 2131624051;
}
