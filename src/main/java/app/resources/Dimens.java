/*
 * Holds named int constants, one public static final field per name, with no methods that read or
 * combine them. The fields are declared without values and filled by one static initializer, which
 * the JVM runs once, no later than the first read of any field. Values rise strictly from the
 * first declaration to the last, so no two names share a value. They form six unbroken runs
 * separated by unused stretches, spanning 2131165844 through 2131166085, a range that never meets
 * the values in Drawables.
 */
package app.resources;

/**
 * Final with no declared constructor, so Java adds a public no-argument one; an instance would
 * hold nothing, as every member is static.
 */
public final class Dimens
{
	/**
	 * Like every field below, this is a blank final: it gets its value only in the static block,
	 * and the compiler rejects the class if any field there is assigned twice or not at all.
	 * Because the value does not come from an initializer expression, the field is not a constant
	 * variable, so javac does not copy its number into other classes, and it cannot serve as a
	 * switch case label or an annotation element value.
	 */
	public static final int abc_action_bar_content_inset_material;
	public static final int abc_action_bar_content_inset_with_nav;
	public static final int abc_action_bar_default_height_material;
	public static final int abc_action_bar_default_padding_end_material;
	public static final int abc_action_bar_default_padding_start_material;
	public static final int abc_action_bar_elevation_material;
	public static final int abc_action_bar_icon_vertical_padding_material;
	public static final int abc_action_bar_overflow_padding_end_material;
	public static final int abc_action_bar_overflow_padding_start_material;
	public static final int abc_action_bar_stacked_max_height;
	public static final int abc_action_bar_stacked_tab_max_width;
	public static final int abc_action_bar_subtitle_bottom_margin_material;
	public static final int abc_action_bar_subtitle_top_margin_material;
	public static final int abc_action_button_min_height_material;
	public static final int abc_action_button_min_width_material;
	public static final int abc_action_button_min_width_overflow_material;
	public static final int abc_alert_dialog_button_bar_height;
	public static final int abc_alert_dialog_button_dimen;
	public static final int abc_button_inset_horizontal_material;
	public static final int abc_button_inset_vertical_material;
	public static final int abc_button_padding_horizontal_material;
	public static final int abc_button_padding_vertical_material;
	public static final int abc_cascading_menus_min_smallest_width;
	public static final int abc_config_prefDialogWidth;
	public static final int abc_control_corner_material;
	public static final int abc_control_inset_material;
	public static final int abc_control_padding_material;
	public static final int abc_dialog_corner_radius_material;
	public static final int abc_dialog_fixed_height_major;
	public static final int abc_dialog_fixed_height_minor;
	public static final int abc_dialog_fixed_width_major;
	public static final int abc_dialog_fixed_width_minor;
	public static final int abc_dialog_list_padding_bottom_no_buttons;
	public static final int abc_dialog_list_padding_top_no_title;
	public static final int abc_dialog_min_width_major;
	public static final int abc_dialog_min_width_minor;
	public static final int abc_dialog_padding_material;
	public static final int abc_dialog_padding_top_material;
	public static final int abc_dialog_title_divider_material;
	/**
	 * abc_disabled_alpha_material_dark and _light are separate from disabled_alpha_material_dark
	 * and _light further down: these take 2131165883 and 2131165884, the others 2131165977 and
	 * 2131165978.
	 */
	public static final int abc_disabled_alpha_material_dark;
	public static final int abc_disabled_alpha_material_light;
	public static final int abc_dropdownitem_icon_width;
	public static final int abc_dropdownitem_text_padding_left;
	public static final int abc_dropdownitem_text_padding_right;
	public static final int abc_edit_text_inset_bottom_material;
	public static final int abc_edit_text_inset_horizontal_material;
	public static final int abc_edit_text_inset_top_material;
	public static final int abc_floating_window_z;
	/**
	 * The three list item height names hold three separate values, 2131165892, 2131165893 and
	 * 2131165894, in the order declared here.
	 */
	public static final int abc_list_item_height_large_material;
	public static final int abc_list_item_height_material;
	public static final int abc_list_item_height_small_material;
	public static final int abc_list_item_padding_horizontal_material;
	public static final int abc_panel_menu_list_width;
	public static final int abc_progress_bar_height_material;
	public static final int abc_search_view_preferred_height;
	public static final int abc_search_view_preferred_width;
	public static final int abc_seekbar_track_background_height_material;
	public static final int abc_seekbar_track_progress_height_material;
	public static final int abc_select_dialog_padding_start_material;
	public static final int abc_switch_padding;
	/**
	 * Each text size name gets its own value; abc_text_size_title_material (2131165920) and
	 * abc_text_size_title_material_toolbar (2131165921) are adjacent but distinct.
	 */
	public static final int abc_text_size_body_1_material;
	public static final int abc_text_size_body_2_material;
	public static final int abc_text_size_button_material;
	public static final int abc_text_size_caption_material;
	public static final int abc_text_size_display_1_material;
	public static final int abc_text_size_display_2_material;
	public static final int abc_text_size_display_3_material;
	public static final int abc_text_size_display_4_material;
	public static final int abc_text_size_headline_material;
	public static final int abc_text_size_large_material;
	public static final int abc_text_size_medium_material;
	public static final int abc_text_size_menu_header_material;
	public static final int abc_text_size_menu_material;
	public static final int abc_text_size_small_material;
	public static final int abc_text_size_subhead_material;
	public static final int abc_text_size_subtitle_material_toolbar;
	public static final int abc_text_size_title_material;
	public static final int abc_text_size_title_material_toolbar;
	/**
	 * The compat_button_ fields do not alias the abc_button_ fields above, and each pair differs:
	 * compat_button_inset_horizontal_material is 2131165925 while
	 * abc_button_inset_horizontal_material is 2131165862.
	 */
	public static final int compat_button_inset_horizontal_material;
	public static final int compat_button_inset_vertical_material;
	public static final int compat_button_padding_horizontal_material;
	public static final int compat_button_padding_vertical_material;
	public static final int compat_control_corner_material;
	public static final int compat_notification_large_icon_max_height;
	public static final int compat_notification_large_icon_max_width;
	public static final int disabled_alpha_material_dark;
	public static final int disabled_alpha_material_light;
	public static final int highlight_alpha_material_colored;
	public static final int highlight_alpha_material_dark;
	public static final int highlight_alpha_material_light;
	public static final int hint_alpha_material_dark;
	public static final int hint_alpha_material_light;
	public static final int hint_pressed_alpha_material_dark;
	public static final int hint_pressed_alpha_material_light;
	/**
	 * The notification_large_icon_height and _width entries (2131166062, 2131166063) are distinct
	 * from compat_notification_large_icon_max_height and _width (2131165930, 2131165931).
	 */
	public static final int notification_action_icon_size;
	public static final int notification_action_text_size;
	public static final int notification_big_circle_margin;
	public static final int notification_content_margin_start;
	public static final int notification_large_icon_height;
	public static final int notification_large_icon_width;
	public static final int notification_main_column_padding_top;
	public static final int notification_media_narrow_margin;
	public static final int notification_right_icon_size;
	public static final int notification_right_side_padding_top;
	public static final int notification_small_icon_background_padding;
	public static final int notification_small_icon_size_as_large;
	public static final int notification_subtext_size;
	public static final int notification_top_pad;
	public static final int notification_top_pad_large_text;
	public static final int tooltip_corner_radius;
	public static final int tooltip_horizontal_padding;
	public static final int tooltip_margin;
	public static final int tooltip_precise_anchor_extra_offset;
	public static final int tooltip_precise_anchor_threshold;
	public static final int tooltip_vertical_padding;
	public static final int tooltip_y_offset_non_touch;
	/**
	 * Last declaration. The static block assigns the fields in this same order, which makes a
	 * missing assignment easy to spot, though the compiler reports one anyway.
	 */
	public static final int tooltip_y_offset_touch;

	/**
	 * Runs once when the class is initialized. Each statement only stores an int literal and no
	 * field reads another, so the order of assignments has no effect on the results, and nothing
	 * in the block can throw.
	 */
	static
	{
		// First run: 78 names take 2131165844 through 2131165921, each one more than the line
		// before. For example, abc_action_bar_content_inset_with_nav is 2131165844 + 1 =
		// 2131165845.
		abc_action_bar_content_inset_material  = 2131165844;
		abc_action_bar_content_inset_with_nav  = 2131165845;
		abc_action_bar_default_height_material = 2131165846;
		abc_action_bar_default_padding_end_material = 2131165847;
		abc_action_bar_default_padding_start_material = 2131165848;
		abc_action_bar_elevation_material 	   = 2131165849;
		abc_action_bar_icon_vertical_padding_material = 2131165850;
		abc_action_bar_overflow_padding_end_material = 2131165851;
		abc_action_bar_overflow_padding_start_material = 2131165852;
		abc_action_bar_stacked_max_height 	   = 2131165853;
		abc_action_bar_stacked_tab_max_width   = 2131165854;
		abc_action_bar_subtitle_bottom_margin_material = 2131165855;
		abc_action_bar_subtitle_top_margin_material = 2131165856;
		abc_action_button_min_height_material  = 2131165857;
		abc_action_button_min_width_material   = 2131165858;
		abc_action_button_min_width_overflow_material = 2131165859;
		abc_alert_dialog_button_bar_height 	   = 2131165860;
		abc_alert_dialog_button_dimen 		   = 2131165861;
		abc_button_inset_horizontal_material   = 2131165862;
		abc_button_inset_vertical_material 	   = 2131165863;
		abc_button_padding_horizontal_material = 2131165864;
		abc_button_padding_vertical_material   = 2131165865;
		abc_cascading_menus_min_smallest_width = 2131165866;
		abc_config_prefDialogWidth 			   = 2131165867;
		abc_control_corner_material 		   = 2131165868;
		abc_control_inset_material 			   = 2131165869;
		abc_control_padding_material 		   = 2131165870;
		abc_dialog_corner_radius_material 	   = 2131165871;
		abc_dialog_fixed_height_major 		   = 2131165872;
		abc_dialog_fixed_height_minor 		   = 2131165873;
		abc_dialog_fixed_width_major 		   = 2131165874;
		abc_dialog_fixed_width_minor 		   = 2131165875;
		abc_dialog_list_padding_bottom_no_buttons = 2131165876;
		abc_dialog_list_padding_top_no_title   = 2131165877;
		abc_dialog_min_width_major 			   = 2131165878;
		abc_dialog_min_width_minor 			   = 2131165879;
		abc_dialog_padding_material 		   = 2131165880;
		abc_dialog_padding_top_material 	   = 2131165881;
		abc_dialog_title_divider_material 	   = 2131165882;
		abc_disabled_alpha_material_dark 	   = 2131165883;
		abc_disabled_alpha_material_light 	   = 2131165884;
		abc_dropdownitem_icon_width 		   = 2131165885;
		abc_dropdownitem_text_padding_left 	   = 2131165886;
		abc_dropdownitem_text_padding_right    = 2131165887;
		abc_edit_text_inset_bottom_material    = 2131165888;
		abc_edit_text_inset_horizontal_material = 2131165889;
		abc_edit_text_inset_top_material 	   = 2131165890;
		abc_floating_window_z 				   = 2131165891;
		abc_list_item_height_large_material    = 2131165892;
		abc_list_item_height_material 		   = 2131165893;
		abc_list_item_height_small_material    = 2131165894;
		abc_list_item_padding_horizontal_material = 2131165895;
		abc_panel_menu_list_width 			   = 2131165896;
		abc_progress_bar_height_material 	   = 2131165897;
		abc_search_view_preferred_height 	   = 2131165898;
		abc_search_view_preferred_width 	   = 2131165899;
		abc_seekbar_track_background_height_material = 2131165900;
		abc_seekbar_track_progress_height_material  = 2131165901;
		abc_select_dialog_padding_start_material = 2131165902;
		abc_switch_padding = 2131165903;
		abc_text_size_body_1_material = 2131165904;
		abc_text_size_body_2_material = 2131165905;
		abc_text_size_button_material = 2131165906;
		abc_text_size_caption_material = 2131165907;
		abc_text_size_display_1_material = 2131165908;
		abc_text_size_display_2_material = 2131165909;
		abc_text_size_display_3_material = 2131165910;
		abc_text_size_display_4_material = 2131165911;
		abc_text_size_headline_material = 2131165912;
		abc_text_size_large_material = 2131165913;
		abc_text_size_medium_material = 2131165914;
		abc_text_size_menu_header_material = 2131165915;
		abc_text_size_menu_material = 2131165916;
		abc_text_size_small_material = 2131165917;
		abc_text_size_subhead_material = 2131165918;
		abc_text_size_subtitle_material_toolbar = 2131165919;
		abc_text_size_title_material = 2131165920;
		abc_text_size_title_material_toolbar = 2131165921;
		// Values skip from 2131165921 to 2131165925, so 2131165922 through 2131165924 name nothing
		// in this class; the compat_ run then climbs by one to 2131165931.
		compat_button_inset_horizontal_material = 2131165925;
		compat_button_inset_vertical_material = 2131165926;
		compat_button_padding_horizontal_material = 2131165927;
		compat_button_padding_vertical_material = 2131165928;
		compat_control_corner_material = 2131165929;
		compat_notification_large_icon_max_height = 2131165930;
		compat_notification_large_icon_max_width = 2131165931;
		// A wider gap: 2131165931 jumps to 2131165977, leaving 45 ints unused here, and the two
		// disabled_alpha names sit side by side at 2131165977 and 2131165978.
		disabled_alpha_material_dark = 2131165977;
		disabled_alpha_material_light = 2131165978;
		// Skips 2131165979 through 2131165981. From here the highlight_ and hint_ names share one
		// unbroken run of seven, 2131165982 up to 2131165988.
		highlight_alpha_material_colored = 2131165982;
		highlight_alpha_material_dark = 2131165983;
		highlight_alpha_material_light = 2131165984;
		hint_alpha_material_dark = 2131165985;
		hint_alpha_material_light = 2131165986;
		hint_pressed_alpha_material_dark = 2131165987;
		hint_pressed_alpha_material_light = 2131165988;
		// The largest gap in the class: 2131165988 jumps to 2131166058, so 69 values are unused.
		// Fifteen notification_ names then run consecutively to 2131166072.
		notification_action_icon_size = 2131166058;
		notification_action_text_size = 2131166059;
		notification_big_circle_margin = 2131166060;
		notification_content_margin_start = 2131166061;
		notification_large_icon_height = 2131166062;
		notification_large_icon_width = 2131166063;
		notification_main_column_padding_top = 2131166064;
		notification_media_narrow_margin = 2131166065;
		notification_right_icon_size = 2131166066;
		notification_right_side_padding_top = 2131166067;
		notification_small_icon_background_padding = 2131166068;
		notification_small_icon_size_as_large = 2131166069;
		notification_subtext_size = 2131166070;
		notification_top_pad = 2131166071;
		notification_top_pad_large_text = 2131166072;
		// Skips five values after 2131166072; the eight tooltip_ names run 2131166078 through
		// 2131166085.
		tooltip_corner_radius = 2131166078;
		tooltip_horizontal_padding = 2131166079;
		tooltip_margin = 2131166080;
		tooltip_precise_anchor_extra_offset = 2131166081;
		tooltip_precise_anchor_threshold = 2131166082;
		tooltip_vertical_padding = 2131166083;
		tooltip_y_offset_non_touch = 2131166084;
		// 2131166085 is the largest value in this class and still below 2131230742, the smallest
		// in Drawables, so an int from one class never equals one from the other.
		tooltip_y_offset_touch = 2131166085;
	}
}
