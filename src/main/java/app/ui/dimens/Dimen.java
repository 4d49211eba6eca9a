/*
 * Holds a flat table of public static final int constants, one per named dimension entry, with no
 * methods and no mutable state; callers read a value by field name, and the class itself does no
 * lookup or checking. Every field is a compile-time constant variable, so javac copies its value
 * into each class that reads it, and a changed value here only reaches those callers after they
 * are recompiled. Because the values are constant expressions, they can also appear in switch case
 * labels and annotation arguments. Apart from the first field, declaration order matches strictly
 * ascending numeric order, and every value in the table is distinct.
 */
package app.ui.dimens;

/**
 * Stores resource identifiers for dimension resources
 */
@SuppressWarnings("unused")
public final class Dimen {
    /**
     * Declared first but out of numeric sequence: 0x7f0702f0 falls between
     * compat_notification_large_icon_max_width (0x7f0702ef) and design_appbar_elevation
     * (0x7f0702f1), filling the one-value space between them. Any code that depends on declaration
     * order therefore sees one value out of ascending order; every later field ascends. It stays
     * distinct from all the others, so no two names here share an int.
     */
    public final static int default_dimension = 0x7f0702f0;
    /**
     * First of 78 consecutive abc_ constants that run through
     * abc_text_size_title_material_toolbar. Each is exactly one greater than the field above, so
     * 0x7f0702e1 − 0x7f070294 = 0x4d = 77 steps covers 78 names with no free slot. A new value
     * placed between two neighbours in this run would collide with an existing one.
     */
    public final static int abc_action_bar_content_inset_material = 0x7f070294;
    public final static int abc_action_bar_content_inset_with_nav = 0x7f070295;
    public final static int abc_action_bar_default_height_material = 0x7f070296;
    public final static int abc_action_bar_default_padding_end_material = 0x7f070297;
    public final static int abc_action_bar_default_padding_start_material = 0x7f070298;
    public final static int abc_action_bar_elevation_material = 0x7f070299;
    public final static int abc_action_bar_icon_vertical_padding_material = 0x7f07029a;
    public final static int abc_action_bar_overflow_padding_end_material = 0x7f07029b;
    public final static int abc_action_bar_overflow_padding_start_material = 0x7f07029c;
    public final static int abc_action_bar_stacked_max_height = 0x7f07029d;
    public final static int abc_action_bar_stacked_tab_max_width = 0x7f07029e;
    public final static int abc_action_bar_subtitle_bottom_margin_material = 0x7f07029f;
    public final static int abc_action_bar_subtitle_top_margin_material = 0x7f0702a0;
    public final static int abc_action_button_min_height_material = 0x7f0702a1;
    public final static int abc_action_button_min_width_material = 0x7f0702a2;
    public final static int abc_action_button_min_width_overflow_material = 0x7f0702a3;
    /**
     * The two alert-dialog fields take the adjacent values 0x7f0702a4 and 0x7f0702a5. Being
     * separate ints, one cannot be used where the other is meant without the caller silently
     * getting a different entry.
     */
    public final static int abc_alert_dialog_button_bar_height = 0x7f0702a4;
    public final static int abc_alert_dialog_button_dimen = 0x7f0702a5;
    public final static int abc_button_inset_horizontal_material = 0x7f0702a6;
    public final static int abc_button_inset_vertical_material = 0x7f0702a7;
    public final static int abc_button_padding_horizontal_material = 0x7f0702a8;
    public final static int abc_button_padding_vertical_material = 0x7f0702a9;
    public final static int abc_cascading_menus_min_smallest_width = 0x7f0702aa;
    /**
     * The mixed-case name is kept exactly as declared. Java field names are case-sensitive, so
     * callers must match this spelling character for character.
     */
    public final static int abc_config_prefDialogWidth = 0x7f0702ab;
    public final static int abc_control_corner_material = 0x7f0702ac;
    public final static int abc_control_inset_material = 0x7f0702ad;
    public final static int abc_control_padding_material = 0x7f0702ae;
    public final static int abc_dialog_corner_radius_material = 0x7f0702af;
    /**
     * These four fixed height and width fields take 0x7f0702b0 through 0x7f0702b3 in name order
     * (height before width, major before minor). The two min_width fields below continue the count
     * at 0x7f0702b6 after the two padding fields.
     */
    public final static int abc_dialog_fixed_height_major = 0x7f0702b0;
    public final static int abc_dialog_fixed_height_minor = 0x7f0702b1;
    public final static int abc_dialog_fixed_width_major = 0x7f0702b2;
    public final static int abc_dialog_fixed_width_minor = 0x7f0702b3;
    public final static int abc_dialog_list_padding_bottom_no_buttons = 0x7f0702b4;
    public final static int abc_dialog_list_padding_top_no_title = 0x7f0702b5;
    public final static int abc_dialog_min_width_major = 0x7f0702b6;
    public final static int abc_dialog_min_width_minor = 0x7f0702b7;
    public final static int abc_dialog_padding_material = 0x7f0702b8;
    public final static int abc_dialog_padding_top_material = 0x7f0702b9;
    public final static int abc_dialog_title_divider_material = 0x7f0702ba;
    /**
     * The _dark and _light variants sit on consecutive values, 0x7f0702bb then 0x7f0702bc.
     * Choosing between them is left entirely to the caller, since nothing in this class links the
     * pair.
     */
    public final static int abc_disabled_alpha_material_dark = 0x7f0702bb;
    public final static int abc_disabled_alpha_material_light = 0x7f0702bc;
    public final static int abc_dropdownitem_icon_width = 0x7f0702bd;
    public final static int abc_dropdownitem_text_padding_left = 0x7f0702be;
    public final static int abc_dropdownitem_text_padding_right = 0x7f0702bf;
    public final static int abc_edit_text_inset_bottom_material = 0x7f0702c0;
    public final static int abc_edit_text_inset_horizontal_material = 0x7f0702c1;
    public final static int abc_edit_text_inset_top_material = 0x7f0702c2;
    public final static int abc_floating_window_z = 0x7f0702c3;
    public final static int abc_list_item_height_large_material = 0x7f0702c4;
    public final static int abc_list_item_height_material = 0x7f0702c5;
    public final static int abc_list_item_height_small_material = 0x7f0702c6;
    public final static int abc_list_item_padding_horizontal_material = 0x7f0702c7;
    public final static int abc_panel_menu_list_width = 0x7f0702c8;
    public final static int abc_progress_bar_height_material = 0x7f0702c9;
    public final static int abc_search_view_preferred_height = 0x7f0702ca;
    public final static int abc_search_view_preferred_width = 0x7f0702cb;
    public final static int abc_seekbar_track_background_height_material = 0x7f0702cc;
    public final static int abc_seekbar_track_progress_height_material = 0x7f0702cd;
    public final static int abc_select_dialog_padding_start_material = 0x7f0702ce;
    public final static int abc_switch_padding = 0x7f0702cf;
    /**
     * These 18 text-size constants run from 0x7f0702d0 to 0x7f0702e1 without a break (0x2e1 −
     * 0x2d0 = 0x11 = 17 steps). They close the abc_ run.
     */
    public final static int abc_text_size_body_1_material = 0x7f0702d0;
    public final static int abc_text_size_body_2_material = 0x7f0702d1;
    public final static int abc_text_size_button_material = 0x7f0702d2;
    public final static int abc_text_size_caption_material = 0x7f0702d3;
    public final static int abc_text_size_display_1_material = 0x7f0702d4;
    public final static int abc_text_size_display_2_material = 0x7f0702d5;
    public final static int abc_text_size_display_3_material = 0x7f0702d6;
    public final static int abc_text_size_display_4_material = 0x7f0702d7;
    public final static int abc_text_size_headline_material = 0x7f0702d8;
    public final static int abc_text_size_large_material = 0x7f0702d9;
    public final static int abc_text_size_medium_material = 0x7f0702da;
    public final static int abc_text_size_menu_header_material = 0x7f0702db;
    public final static int abc_text_size_menu_material = 0x7f0702dc;
    public final static int abc_text_size_small_material = 0x7f0702dd;
    public final static int abc_text_size_subhead_material = 0x7f0702de;
    public final static int abc_text_size_subtitle_material_toolbar = 0x7f0702df;
    public final static int abc_text_size_title_material = 0x7f0702e0;
    public final static int abc_text_size_title_material_toolbar = 0x7f0702e1;
    /**
     * These two unprefixed names continue the count directly after the abc_ run, at 0x7f0702e2 and
     * 0x7f0702e3.
     */
    public final static int action_bar_size = 0x7f0702e2;
    public final static int appcompat_dialog_background_inset = 0x7f0702e3;
    /**
     * The numbering skips two values here. appcompat_dialog_background_inset ends at 0x7f0702e3
     * and this field starts at 0x7f0702e6, so 0x7f0702e4 and 0x7f0702e5 are bound to no name in
     * this class. The three cardview_ fields then run 0x7f0702e6 to 0x7f0702e8.
     */
    public final static int cardview_compat_inset_shadow = 0x7f0702e6;
    public final static int cardview_default_elevation = 0x7f0702e7;
    public final static int cardview_default_radius = 0x7f0702e8;
    /**
     * These seven compat_ constants run from 0x7f0702e9 to 0x7f0702ef. The next value, 0x7f0702f0,
     * belongs to default_dimension, declared at the top of the class.
     */
    public final static int compat_button_inset_horizontal_material = 0x7f0702e9;
    public final static int compat_button_inset_vertical_material = 0x7f0702ea;
    public final static int compat_button_padding_horizontal_material = 0x7f0702eb;
    public final static int compat_button_padding_vertical_material = 0x7f0702ec;
    public final static int compat_control_corner_material = 0x7f0702ed;
    public final static int compat_notification_large_icon_max_height = 0x7f0702ee;
    public final static int compat_notification_large_icon_max_width = 0x7f0702ef;
    /**
     * First of 46 consecutive design_ constants, ending at design_textinput_caption_translate_y.
     * The span is 0x7f07031e − 0x7f0702f1 = 0x2d = 45 steps, so every value in between is taken.
     */
    public final static int design_appbar_elevation = 0x7f0702f1;
    /**
     * These eleven bottom-navigation fields run 0x7f0702f2 to 0x7f0702fc. The active_ variants
     * come first because the names are ordered alphabetically within the prefix.
     */
    public final static int design_bottom_navigation_active_item_max_width = 0x7f0702f2;
    public final static int design_bottom_navigation_active_item_min_width = 0x7f0702f3;
    public final static int design_bottom_navigation_active_text_size = 0x7f0702f4;
    public final static int design_bottom_navigation_elevation = 0x7f0702f5;
    public final static int design_bottom_navigation_height = 0x7f0702f6;
    public final static int design_bottom_navigation_icon_size = 0x7f0702f7;
    public final static int design_bottom_navigation_item_max_width = 0x7f0702f8;
    public final static int design_bottom_navigation_item_min_width = 0x7f0702f9;
    public final static int design_bottom_navigation_margin = 0x7f0702fa;
    public final static int design_bottom_navigation_shadow_height = 0x7f0702fb;
    public final static int design_bottom_navigation_text_size = 0x7f0702fc;
    public final static int design_bottom_sheet_elevation = 0x7f0702fd;
    public final static int design_bottom_sheet_modal_elevation = 0x7f0702fe;
    public final static int design_bottom_sheet_peek_height_min = 0x7f0702ff;
    /**
     * These seven fab fields take 0x7f070300 through 0x7f070306. The size_mini and size_normal
     * pair are adjacent at 0x7f070303 and 0x7f070304.
     */
    public final static int design_fab_border_width = 0x7f070300;
    public final static int design_fab_elevation = 0x7f070301;
    public final static int design_fab_image_size = 0x7f070302;
    public final static int design_fab_size_mini = 0x7f070303;
    public final static int design_fab_size_normal = 0x7f070304;
    public final static int design_fab_translation_z_hovered_focused = 0x7f070305;
    public final static int design_fab_translation_z_pressed = 0x7f070306;
    public final static int design_navigation_elevation = 0x7f070307;
    public final static int design_navigation_icon_padding = 0x7f070308;
    public final static int design_navigation_icon_size = 0x7f070309;
    public final static int design_navigation_item_horizontal_padding = 0x7f07030a;
    public final static int design_navigation_item_icon_padding = 0x7f07030b;
    public final static int design_navigation_max_width = 0x7f07030c;
    public final static int design_navigation_padding_bottom = 0x7f07030d;
    public final static int design_navigation_separator_vertical_padding = 0x7f07030e;
    /**
     * These eleven snackbar fields run 0x7f07030f to 0x7f070319. padding_vertical_2lines follows
     * padding_vertical directly at the next value.
     */
    public final static int design_snackbar_action_inline_max_width = 0x7f07030f;
    public final static int design_snackbar_action_text_color_alpha = 0x7f070310;
    public final static int design_snackbar_background_corner_radius = 0x7f070311;
    public final static int design_snackbar_elevation = 0x7f070312;
    public final static int design_snackbar_extra_spacing_horizontal = 0x7f070313;
    public final static int design_snackbar_max_width = 0x7f070314;
    public final static int design_snackbar_min_width = 0x7f070315;
    public final static int design_snackbar_padding_horizontal = 0x7f070316;
    public final static int design_snackbar_padding_vertical = 0x7f070317;
    public final static int design_snackbar_padding_vertical_2lines = 0x7f070318;
    public final static int design_snackbar_text_size = 0x7f070319;
    public final static int design_tab_max_width = 0x7f07031a;
    public final static int design_tab_scrollable_min_width = 0x7f07031b;
    public final static int design_tab_text_size = 0x7f07031c;
    public final static int design_tab_text_size_2line = 0x7f07031d;
    public final static int design_textinput_caption_translate_y = 0x7f07031e;
    /**
     * These 15 fields carry no shared prefix and run from here through
     * item_touch_helper_swipe_escape_velocity at 0x7f07031f to 0x7f07032d (0xe = 14 steps). Their
     * order is alphabetical by full name.
     */
    public final static int disabled_alpha_material_dark = 0x7f07031f;
    public final static int disabled_alpha_material_light = 0x7f070320;
    public final static int fastscroll_default_thickness = 0x7f070321;
    public final static int fastscroll_margin = 0x7f070322;
    public final static int fastscroll_minimum_range = 0x7f070323;
    /**
     * This trio of highlight alpha fields takes three adjacent values, 0x7f070324 to 0x7f070326,
     * ordered colored, dark, light.
     */
    public final static int highlight_alpha_material_colored = 0x7f070324;
    public final static int highlight_alpha_material_dark = 0x7f070325;
    public final static int highlight_alpha_material_light = 0x7f070326;
    public final static int hint_alpha_material_dark = 0x7f070327;
    public final static int hint_alpha_material_light = 0x7f070328;
    public final static int hint_pressed_alpha_material_dark = 0x7f070329;
    public final static int hint_pressed_alpha_material_light = 0x7f07032a;
    /**
     * These three item_touch_helper fields occupy 0x7f07032b to 0x7f07032d. The max_velocity name
     * sorts before the plain velocity name only through the characters that follow "escape_".
     */
    public final static int item_touch_helper_max_drag_scroll_per_frame = 0x7f07032b;
    public final static int item_touch_helper_swipe_escape_max_velocity = 0x7f07032c;
    public final static int item_touch_helper_swipe_escape_velocity = 0x7f07032d;
    /**
     * These five material_ constants span 0x7f07032e to 0x7f070332 (4 steps). They end just before
     * the mtrl_ run.
     */
    public final static int material_emphasis_disabled = 0x7f07032e;
    public final static int material_emphasis_high_type = 0x7f07032f;
    public final static int material_emphasis_medium = 0x7f070330;
    public final static int material_text_view_test_line_height = 0x7f070331;
    public final static int material_text_view_test_line_height_override = 0x7f070332;
    /**
     * This starts the largest run in the class: 145 mtrl_ constants from 0x7f070333 through
     * 0x7f0703c3. The span is 0x3c3 − 0x333 = 0x90 = 144 steps, so the run has no free value
     * inside it.
     */
    public final static int mtrl_alert_dialog_background_inset_bottom = 0x7f070333;
    public final static int mtrl_alert_dialog_background_inset_end = 0x7f070334;
    public final static int mtrl_alert_dialog_background_inset_start = 0x7f070335;
    public final static int mtrl_alert_dialog_background_inset_top = 0x7f070336;
    public final static int mtrl_alert_dialog_picker_background_inset = 0x7f070337;
    /**
     * These six badge fields run 0x7f070338 to 0x7f07033d. The with_text_radius field is kept
     * apart from radius by three other names that sort between them.
     */
    public final static int mtrl_badge_horizontal_edge_offset = 0x7f070338;
    public final static int mtrl_badge_long_text_horizontal_padding = 0x7f070339;
    public final static int mtrl_badge_radius = 0x7f07033a;
    public final static int mtrl_badge_text_horizontal_edge_offset = 0x7f07033b;
    public final static int mtrl_badge_text_size = 0x7f07033c;
    public final static int mtrl_badge_with_text_radius = 0x7f07033d;
    /**
     * The camel-case name is placed before fab_bottom_margin. That matches plain character order,
     * because 'O' (0x4F) sorts before '_' (0x5F).
     */
    public final static int mtrl_bottomappbar_fabOffsetEndMode = 0x7f07033e;
    public final static int mtrl_bottomappbar_fab_bottom_margin = 0x7f07033f;
    public final static int mtrl_bottomappbar_fab_cradle_margin = 0x7f070340;
    public final static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070341;
    public final static int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070342;
    public final static int mtrl_bottomappbar_height = 0x7f070343;
    /**
     * These 22 btn constants run 0x7f070344 to 0x7f070359 (0x15 = 21 steps). Their z, elevation
     * and padding entries are interleaved by name order rather than grouped by kind.
     */
    public final static int mtrl_btn_corner_radius = 0x7f070344;
    public final static int mtrl_btn_dialog_btn_min_width = 0x7f070345;
    public final static int mtrl_btn_disabled_elevation = 0x7f070346;
    public final static int mtrl_btn_disabled_z = 0x7f070347;
    public final static int mtrl_btn_elevation = 0x7f070348;
    public final static int mtrl_btn_focused_z = 0x7f070349;
    public final static int mtrl_btn_hovered_z = 0x7f07034a;
    public final static int mtrl_btn_icon_btn_padding_left = 0x7f07034b;
    public final static int mtrl_btn_icon_padding = 0x7f07034c;
    public final static int mtrl_btn_inset = 0x7f07034d;
    public final static int mtrl_btn_letter_spacing = 0x7f07034e;
    public final static int mtrl_btn_padding_bottom = 0x7f07034f;
    public final static int mtrl_btn_padding_left = 0x7f070350;
    public final static int mtrl_btn_padding_right = 0x7f070351;
    public final static int mtrl_btn_padding_top = 0x7f070352;
    public final static int mtrl_btn_pressed_z = 0x7f070353;
    public final static int mtrl_btn_stroke_size = 0x7f070354;
    public final static int mtrl_btn_text_btn_icon_padding = 0x7f070355;
    public final static int mtrl_btn_text_btn_padding_left = 0x7f070356;
    public final static int mtrl_btn_text_btn_padding_right = 0x7f070357;
    public final static int mtrl_btn_text_size = 0x7f070358;
    public final static int mtrl_btn_z = 0x7f070359;
    /**
     * These 41 calendar constants run from 0x7f07035a to 0x7f070382 (0x28 = 40 steps). They cover
     * day, header, month, navigation, selection, title and year names in alphabetical order.
     */
    public final static int mtrl_calendar_action_height = 0x7f07035a;
    public final static int mtrl_calendar_action_padding = 0x7f07035b;
    public final static int mtrl_calendar_bottom_padding = 0x7f07035c;
    public final static int mtrl_calendar_content_padding = 0x7f07035d;
    public final static int mtrl_calendar_day_corner = 0x7f07035e;
    public final static int mtrl_calendar_day_height = 0x7f07035f;
    public final static int mtrl_calendar_day_horizontal_padding = 0x7f070360;
    public final static int mtrl_calendar_day_today_stroke = 0x7f070361;
    public final static int mtrl_calendar_day_vertical_padding = 0x7f070362;
    public final static int mtrl_calendar_day_width = 0x7f070363;
    public final static int mtrl_calendar_days_of_week_height = 0x7f070364;
    public final static int mtrl_calendar_dialog_background_inset = 0x7f070365;
    public final static int mtrl_calendar_header_content_padding = 0x7f070366;
    public final static int mtrl_calendar_header_content_padding_fullscreen = 0x7f070367;
    public final static int mtrl_calendar_header_divider_thickness = 0x7f070368;
    public final static int mtrl_calendar_header_height = 0x7f070369;
    public final static int mtrl_calendar_header_height_fullscreen = 0x7f07036a;
    public final static int mtrl_calendar_header_selection_line_height = 0x7f07036b;
    public final static int mtrl_calendar_header_text_padding = 0x7f07036c;
    public final static int mtrl_calendar_header_toggle_margin_bottom = 0x7f07036d;
    public final static int mtrl_calendar_header_toggle_margin_top = 0x7f07036e;
    public final static int mtrl_calendar_landscape_header_width = 0x7f07036f;
    public final static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f070370;
    public final static int mtrl_calendar_month_horizontal_padding = 0x7f070371;
    public final static int mtrl_calendar_month_vertical_padding = 0x7f070372;
    public final static int mtrl_calendar_navigation_bottom_padding = 0x7f070373;
    public final static int mtrl_calendar_navigation_height = 0x7f070374;
    public final static int mtrl_calendar_navigation_top_padding = 0x7f070375;
    public final static int mtrl_calendar_pre_l_text_clip_padding = 0x7f070376;
    public final static int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070377;
    public final static int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070378;
    public final static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070379;
    public final static int mtrl_calendar_selection_text_baseline_to_top = 0x7f07037a;
    public final static int mtrl_calendar_text_input_padding_top = 0x7f07037b;
    public final static int mtrl_calendar_title_baseline_to_top = 0x7f07037c;
    public final static int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f07037d;
    public final static int mtrl_calendar_year_corner = 0x7f07037e;
    public final static int mtrl_calendar_year_height = 0x7f07037f;
    public final static int mtrl_calendar_year_horizontal_padding = 0x7f070380;
    public final static int mtrl_calendar_year_vertical_padding = 0x7f070381;
    public final static int mtrl_calendar_year_width = 0x7f070382;
    /**
     * These six card fields take 0x7f070383 to 0x7f070388.
     */
    public final static int mtrl_card_checked_icon_margin = 0x7f070383;
    public final static int mtrl_card_checked_icon_size = 0x7f070384;
    public final static int mtrl_card_corner_radius = 0x7f070385;
    public final static int mtrl_card_dragged_z = 0x7f070386;
    public final static int mtrl_card_elevation = 0x7f070387;
    public final static int mtrl_card_spacing = 0x7f070388;
    public final static int mtrl_chip_pressed_translation_z = 0x7f070389;
    public final static int mtrl_chip_text_size = 0x7f07038a;
    public final static int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f07038b;
    public final static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f07038c;
    public final static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07038d;
    /**
     * These 17 extended_fab constants span 0x7f07038e to 0x7f07039e (0x10 = 16 steps). Paired
     * names, such as end_padding and end_padding_icon, sit on adjacent values.
     */
    public final static int mtrl_extended_fab_bottom_padding = 0x7f07038e;
    public final static int mtrl_extended_fab_corner_radius = 0x7f07038f;
    public final static int mtrl_extended_fab_disabled_elevation = 0x7f070390;
    public final static int mtrl_extended_fab_disabled_translation_z = 0x7f070391;
    public final static int mtrl_extended_fab_elevation = 0x7f070392;
    public final static int mtrl_extended_fab_end_padding = 0x7f070393;
    public final static int mtrl_extended_fab_end_padding_icon = 0x7f070394;
    public final static int mtrl_extended_fab_icon_size = 0x7f070395;
    public final static int mtrl_extended_fab_icon_text_spacing = 0x7f070396;
    public final static int mtrl_extended_fab_min_height = 0x7f070397;
    public final static int mtrl_extended_fab_min_width = 0x7f070398;
    public final static int mtrl_extended_fab_start_padding = 0x7f070399;
    public final static int mtrl_extended_fab_start_padding_icon = 0x7f07039a;
    public final static int mtrl_extended_fab_top_padding = 0x7f07039b;
    public final static int mtrl_extended_fab_translation_z_base = 0x7f07039c;
    public final static int mtrl_extended_fab_translation_z_hovered_focused = 0x7f07039d;
    public final static int mtrl_extended_fab_translation_z_pressed = 0x7f07039e;
    public final static int mtrl_fab_elevation = 0x7f07039f;
    public final static int mtrl_fab_min_touch_target = 0x7f0703a0;
    public final static int mtrl_fab_translation_z_hovered_focused = 0x7f0703a1;
    public final static int mtrl_fab_translation_z_pressed = 0x7f0703a2;
    /**
     * The high_ ripple alphas take 0x7f0703a3 to 0x7f0703a6, and the low_ ones 0x7f0703a8 to
     * 0x7f0703ab. mtrl_large_touch_target sits between them at 0x7f0703a7 because "la" sorts
     * between "hi" and "lo".
     */
    public final static int mtrl_high_ripple_default_alpha = 0x7f0703a3;
    public final static int mtrl_high_ripple_focused_alpha = 0x7f0703a4;
    public final static int mtrl_high_ripple_hovered_alpha = 0x7f0703a5;
    public final static int mtrl_high_ripple_pressed_alpha = 0x7f0703a6;
    public final static int mtrl_large_touch_target = 0x7f0703a7;
    public final static int mtrl_low_ripple_default_alpha = 0x7f0703a8;
    public final static int mtrl_low_ripple_focused_alpha = 0x7f0703a9;
    public final static int mtrl_low_ripple_hovered_alpha = 0x7f0703aa;
    public final static int mtrl_low_ripple_pressed_alpha = 0x7f0703ab;
    public final static int mtrl_min_touch_target_size = 0x7f0703ac;
    /**
     * These six navigation fields run 0x7f0703ad to 0x7f0703b2.
     */
    public final static int mtrl_navigation_elevation = 0x7f0703ad;
    public final static int mtrl_navigation_item_horizontal_padding = 0x7f0703ae;
    public final static int mtrl_navigation_item_icon_padding = 0x7f0703af;
    public final static int mtrl_navigation_item_icon_size = 0x7f0703b0;
    public final static int mtrl_navigation_item_shape_horizontal_margin = 0x7f0703b1;
    public final static int mtrl_navigation_item_shape_vertical_margin = 0x7f0703b2;
    /**
     * The three corner sizes take consecutive values 0x7f0703b3 to 0x7f0703b5 in the order large,
     * medium, small.
     */
    public final static int mtrl_shape_corner_size_large_component = 0x7f0703b3;
    public final static int mtrl_shape_corner_size_medium_component = 0x7f0703b4;
    public final static int mtrl_shape_corner_size_small_component = 0x7f0703b5;
    public final static int mtrl_snackbar_action_text_color_alpha = 0x7f0703b6;
    public final static int mtrl_snackbar_background_corner_radius = 0x7f0703b7;
    public final static int mtrl_snackbar_background_overlay_color_alpha = 0x7f0703b8;
    public final static int mtrl_snackbar_margin = 0x7f0703b9;
    public final static int mtrl_switch_thumb_elevation = 0x7f0703ba;
    /**
     * These eight textinput fields run 0x7f0703bb to 0x7f0703c2. The mtrl_ run then ends one value
     * later with mtrl_toolbar_default_height.
     */
    public final static int mtrl_textinput_box_corner_radius_medium = 0x7f0703bb;
    public final static int mtrl_textinput_box_corner_radius_small = 0x7f0703bc;
    public final static int mtrl_textinput_box_label_cutout_padding = 0x7f0703bd;
    public final static int mtrl_textinput_box_stroke_width_default = 0x7f0703be;
    public final static int mtrl_textinput_box_stroke_width_focused = 0x7f0703bf;
    public final static int mtrl_textinput_end_icon_margin_start = 0x7f0703c0;
    public final static int mtrl_textinput_outline_box_expanded_padding = 0x7f0703c1;
    public final static int mtrl_textinput_start_icon_margin_end = 0x7f0703c2;
    public final static int mtrl_toolbar_default_height = 0x7f0703c3;
    /**
     * These 15 notification constants run 0x7f0703c4 to 0x7f0703d2 (0xe = 14 steps).
     */
    public final static int notification_action_icon_size = 0x7f0703c4;
    public final static int notification_action_text_size = 0x7f0703c5;
    public final static int notification_big_circle_margin = 0x7f0703c6;
    public final static int notification_content_margin_start = 0x7f0703c7;
    public final static int notification_large_icon_height = 0x7f0703c8;
    public final static int notification_large_icon_width = 0x7f0703c9;
    public final static int notification_main_column_padding_top = 0x7f0703ca;
    public final static int notification_media_narrow_margin = 0x7f0703cb;
    public final static int notification_right_icon_size = 0x7f0703cc;
    public final static int notification_right_side_padding_top = 0x7f0703cd;
    public final static int notification_small_icon_background_padding = 0x7f0703ce;
    public final static int notification_small_icon_size_as_large = 0x7f0703cf;
    public final static int notification_subtext_size = 0x7f0703d0;
    public final static int notification_top_pad = 0x7f0703d1;
    public final static int notification_top_pad_large_text = 0x7f0703d2;
    /**
     * The numbering skips four values here. After 0x7f0703d2 the next field is 0x7f0703d7, so
     * 0x7f0703d3 through 0x7f0703d6 are bound to no name in this class.
     */
    public final static int test_mtrl_calendar_day_cornerSize = 0x7f0703d7;
    /**
     * These eight tooltip constants run 0x7f0703d8 to 0x7f0703df. The y_offset pair takes the last
     * two values, non_touch before touch.
     */
    public final static int tooltip_corner_radius = 0x7f0703d8;
    public final static int tooltip_horizontal_padding = 0x7f0703d9;
    public final static int tooltip_margin = 0x7f0703da;
    public final static int tooltip_precise_anchor_extra_offset = 0x7f0703db;
    public final static int tooltip_precise_anchor_threshold = 0x7f0703dc;
    public final static int tooltip_vertical_padding = 0x7f0703dd;
    public final static int tooltip_y_offset_non_touch = 0x7f0703de;
    /**
     * This field holds the largest value in the class, 0x7f0703df. It is still well below
     * Integer.MAX_VALUE (0x7fffffff), so the literal is a positive int.
     */
    public final static int tooltip_y_offset_touch = 0x7f0703df;
}
