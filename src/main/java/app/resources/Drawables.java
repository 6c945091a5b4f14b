/*
 * Holds a second table of named int constants, laid out like Dimens: public static final fields
 * with no initializers, each set once by the static block at the end, which runs on first use of
 * the class. Values climb strictly with declaration order, from 2131230742 through 2131230920, in
 * four unbroken runs separated by unused stretches. Every value here lies above the largest value
 * in Dimens, 2131166085, so the two tables never share a number.
 */
package app.resources;

/**
 * Final and stateless: only static fields and no methods, and the implicit public constructor
 * builds an empty object.
 */
public final class Drawables
{
	/**
	 * As a blank final set in the static block, this field is not a constant variable, so classes
	 * that read it fetch it at run time rather than embedding 2131230742 in their own bytecode. A
	 * changed value here reaches them without recompiling them, but it also rules out using the
	 * field as a case label.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha;
	public static final int abc_action_bar_item_background_material;
	public static final int abc_btn_borderless_material;
	public static final int abc_btn_check_material;
	/**
	 * abc_btn_check_material_anim is its own entry, 2131230746, one above abc_btn_check_material
	 * at 2131230745; the radio pair further down follows the same pattern at 2131230751 and
	 * 2131230752.
	 */
	public static final int abc_btn_check_material_anim;
	public static final int abc_btn_check_to_on_mtrl_000;
	public static final int abc_btn_check_to_on_mtrl_015;
	public static final int abc_btn_colored_material;
	public static final int abc_btn_default_mtrl_shape;
	public static final int abc_btn_radio_material;
	public static final int abc_btn_radio_material_anim;
	public static final int abc_btn_radio_to_on_mtrl_000;
	public static final int abc_btn_radio_to_on_mtrl_015;
	/**
	 * abc_btn_switch_to_on_mtrl_00001 and _00012 sit at 2131230755 and 2131230756, consecutive
	 * even though their suffixes are not.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001;
	public static final int abc_btn_switch_to_on_mtrl_00012;
	public static final int abc_cab_background_internal_bg;
	public static final int abc_cab_background_top_material;
	public static final int abc_cab_background_top_mtrl_alpha;
	public static final int abc_control_background_material;
	public static final int abc_dialog_material_background;
	public static final int abc_edit_text_material;
	public static final int abc_ic_ab_back_material;
	public static final int abc_ic_arrow_drop_right_black_24dp;
	public static final int abc_ic_clear_material;
	public static final int abc_ic_commit_search_api_mtrl_alpha;
	public static final int abc_ic_go_search_api_material;
	public static final int abc_ic_menu_copy_mtrl_am_alpha;
	public static final int abc_ic_menu_cut_mtrl_alpha;
	public static final int abc_ic_menu_overflow_material;
	public static final int abc_ic_menu_paste_mtrl_am_alpha;
	public static final int abc_ic_menu_selectall_mtrl_alpha;
	public static final int abc_ic_menu_share_mtrl_alpha;
	public static final int abc_ic_search_api_material;
	/**
	 * The six abc_ic_star_ names take six consecutive values, 2131230775 to 2131230780, one per
	 * name and size suffix.
	 */
	public static final int abc_ic_star_black_16dp;
	public static final int abc_ic_star_black_36dp;
	public static final int abc_ic_star_black_48dp;
	public static final int abc_ic_star_half_black_16dp;
	public static final int abc_ic_star_half_black_36dp;
	public static final int abc_ic_star_half_black_48dp;
	public static final int abc_ic_voice_search_api_material;
	public static final int abc_item_background_holo_dark;
	public static final int abc_item_background_holo_light;
	public static final int abc_list_divider_material;
	public static final int abc_list_divider_mtrl_alpha;
	public static final int abc_list_focused_holo;
	public static final int abc_list_longpressed_holo;
	public static final int abc_list_pressed_holo_dark;
	public static final int abc_list_pressed_holo_light;
	/**
	 * Every _dark name in this class is one below its _light partner, each a separate constant.
	 * For example, abc_list_selector_holo_dark is 2131230794 and abc_list_selector_holo_light is
	 * 2131230795.
	 */
	public static final int abc_list_selector_background_transition_holo_dark;
	public static final int abc_list_selector_background_transition_holo_light;
	public static final int abc_list_selector_disabled_holo_dark;
	public static final int abc_list_selector_disabled_holo_light;
	public static final int abc_list_selector_holo_dark;
	public static final int abc_list_selector_holo_light;
	public static final int abc_menu_hardkey_panel_mtrl_mult;
	public static final int abc_popup_background_mtrl_mult;
	public static final int abc_ratingbar_indicator_material;
	public static final int abc_ratingbar_material;
	public static final int abc_ratingbar_small_material;
	public static final int abc_scrubber_control_off_mtrl_alpha;
	/**
	 * abc_scrubber_control_to_pressed_mtrl_000 and _005 are adjacent, 2131230802 and 2131230803;
	 * the numeric suffixes belong to the names and play no part in the values.
	 */
	public static final int abc_scrubber_control_to_pressed_mtrl_000;
	public static final int abc_scrubber_control_to_pressed_mtrl_005;
	public static final int abc_scrubber_primary_mtrl_alpha;
	public static final int abc_scrubber_track_mtrl_alpha;
	public static final int abc_seekbar_thumb_material;
	public static final int abc_seekbar_tick_mark_material;
	public static final int abc_seekbar_track_material;
	public static final int abc_spinner_mtrl_am_alpha;
	public static final int abc_spinner_textfield_background_material;
	public static final int abc_switch_thumb_material;
	public static final int abc_switch_track_mtrl_alpha;
	public static final int abc_tab_indicator_material;
	public static final int abc_tab_indicator_mtrl_alpha;
	public static final int abc_text_cursor_material;
	public static final int abc_text_select_handle_left_mtrl_dark;
	public static final int abc_text_select_handle_left_mtrl_light;
	public static final int abc_text_select_handle_middle_mtrl_dark;
	public static final int abc_text_select_handle_middle_mtrl_light;
	public static final int abc_text_select_handle_right_mtrl_dark;
	public static final int abc_text_select_handle_right_mtrl_light;
	public static final int abc_textfield_activated_mtrl_alpha;
	public static final int abc_textfield_default_mtrl_alpha;
	public static final int abc_textfield_search_activated_mtrl_alpha;
	public static final int abc_textfield_search_default_mtrl_alpha;
	public static final int abc_textfield_search_material;
	public static final int abc_vector_test;
	/**
	 * The btn_ names carry no abc_ prefix and hold values apart from the abc_btn_ ones. For
	 * instance, btn_radio_off_mtrl is 2131230846 while abc_btn_radio_material is 2131230751.
	 */
	public static final int btn_checkbox_checked_mtrl;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation;
	public static final int btn_checkbox_unchecked_mtrl;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation;
	public static final int btn_radio_off_mtrl;
	public static final int btn_radio_off_to_on_mtrl_animation;
	public static final int btn_radio_on_mtrl;
	public static final int btn_radio_on_to_off_mtrl_animation;
	public static final int notification_action_background;
	/**
	 * The six notification_bg names are all distinct, 2131230895 through 2131230900; plain
	 * notification_bg does not equal notification_bg_normal, which is 2131230899.
	 */
	public static final int notification_bg;
	public static final int notification_bg_low;
	public static final int notification_bg_low_normal;
	public static final int notification_bg_low_pressed;
	public static final int notification_bg_normal;
	public static final int notification_bg_normal_pressed;
	public static final int notification_icon_background;
	public static final int notification_template_icon_bg;
	public static final int notification_template_icon_low_bg;
	public static final int notification_tile_bg;
	public static final int notify_panel_notification_icon_bg;
	public static final int tooltip_frame_dark;
	public static final int tooltip_frame_light;
	/**
	 * Executed once when the class is initialized. Only int literals are stored, so the block
	 * cannot stop part-way and leave some fields unset. Moving a statement changes nothing as long
	 * as each field is still assigned exactly once.
	 */
	static
	{
		// First and longest run: the 86 names down to abc_vector_test get 2131230742 through
		// 2131230827, each one more than the line before.
		abc_ab_share_pack_mtrl_alpha 		= 2131230742;
		abc_action_bar_item_background_material = 2131230743;
		abc_btn_borderless_material 		= 2131230744;
		abc_btn_check_material 				= 2131230745;
		abc_btn_check_material_anim 		= 2131230746;
		abc_btn_check_to_on_mtrl_000 		= 2131230747;
		abc_btn_check_to_on_mtrl_015 		= 2131230748;
		abc_btn_colored_material 			= 2131230749;
		abc_btn_default_mtrl_shape 			= 2131230750;
		abc_btn_radio_material 				= 2131230751;
		abc_btn_radio_material_anim 		= 2131230752;
		abc_btn_radio_to_on_mtrl_000 		= 2131230753;
		abc_btn_radio_to_on_mtrl_015 		= 2131230754;
		abc_btn_switch_to_on_mtrl_00001 	= 2131230755;
		abc_btn_switch_to_on_mtrl_00012 	= 2131230756;
		abc_cab_background_internal_bg 		= 2131230757;
		abc_cab_background_top_material 	= 2131230758;
		abc_cab_background_top_mtrl_alpha 	= 2131230759;
		abc_control_background_material 	= 2131230760;
		abc_dialog_material_background 		= 2131230761;
		abc_edit_text_material 				= 2131230762;
		abc_ic_ab_back_material 			= 2131230763;
		abc_ic_arrow_drop_right_black_24dp 	= 2131230764;
		abc_ic_clear_material 				= 2131230765;
		abc_ic_commit_search_api_mtrl_alpha = 2131230766;
		abc_ic_go_search_api_material 		= 2131230767;
		abc_ic_menu_copy_mtrl_am_alpha 		= 2131230768;
		abc_ic_menu_cut_mtrl_alpha 			= 2131230769;
		abc_ic_menu_overflow_material 		= 2131230770;
		abc_ic_menu_paste_mtrl_am_alpha 	= 2131230771;
		abc_ic_menu_selectall_mtrl_alpha 	= 2131230772;
		abc_ic_menu_share_mtrl_alpha 		= 2131230773;
		abc_ic_search_api_material 			= 2131230774;
		abc_ic_star_black_16dp 				= 2131230775;
		abc_ic_star_black_36dp 				= 2131230776;
		abc_ic_star_black_48dp 				= 2131230777;
		abc_ic_star_half_black_16dp 		= 2131230778;
		abc_ic_star_half_black_36dp 		= 2131230779;
		abc_ic_star_half_black_48dp 		= 2131230780;
		abc_ic_voice_search_api_material 	= 2131230781;
		abc_item_background_holo_dark 		= 2131230782;
		abc_item_background_holo_light 		= 2131230783;
		abc_list_divider_material 			= 2131230784;
		abc_list_divider_mtrl_alpha 		= 2131230785;
		abc_list_focused_holo 				= 2131230786;
		abc_list_longpressed_holo 			= 2131230787;
		abc_list_pressed_holo_dark 			= 2131230788;
		abc_list_pressed_holo_light 		= 2131230789;
		abc_list_selector_background_transition_holo_dark = 2131230790;
		abc_list_selector_background_transition_holo_light = 2131230791;
		abc_list_selector_disabled_holo_dark = 2131230792;
		abc_list_selector_disabled_holo_light = 2131230793;
		abc_list_selector_holo_dark 		= 2131230794;
		abc_list_selector_holo_light 		= 2131230795;
		abc_menu_hardkey_panel_mtrl_mult 	= 2131230796;
		abc_popup_background_mtrl_mult 		= 2131230797;
		abc_ratingbar_indicator_material 	= 2131230798;
		abc_ratingbar_material 				= 2131230799;
		abc_ratingbar_small_material 		= 2131230800;
		abc_scrubber_control_off_mtrl_alpha = 2131230801;
		abc_scrubber_control_to_pressed_mtrl_000 = 2131230802;
		abc_scrubber_control_to_pressed_mtrl_005 = 2131230803;
		abc_scrubber_primary_mtrl_alpha 	= 2131230804;
		abc_scrubber_track_mtrl_alpha 		= 2131230805;
		abc_seekbar_thumb_material 			= 2131230806;
		abc_seekbar_tick_mark_material 		= 2131230807;
		abc_seekbar_track_material 			= 2131230808;
		abc_spinner_mtrl_am_alpha 			= 2131230809;
		abc_spinner_textfield_background_material = 2131230810;
		abc_switch_thumb_material 			= 2131230811;
		abc_switch_track_mtrl_alpha 		= 2131230812;
		abc_tab_indicator_material 			= 2131230813;
		abc_tab_indicator_mtrl_alpha 		= 2131230814;
		abc_text_cursor_material 			= 2131230815;
		abc_text_select_handle_left_mtrl_dark = 2131230816;
		abc_text_select_handle_left_mtrl_light = 2131230817;
		abc_text_select_handle_middle_mtrl_dark = 2131230818;
		abc_text_select_handle_middle_mtrl_light = 2131230819;
		abc_text_select_handle_right_mtrl_dark = 2131230820;
		abc_text_select_handle_right_mtrl_light = 2131230821;
		abc_textfield_activated_mtrl_alpha 	= 2131230822;
		abc_textfield_default_mtrl_alpha 	= 2131230823;
		abc_textfield_search_activated_mtrl_alpha = 2131230824;
		abc_textfield_search_default_mtrl_alpha = 2131230825;
		abc_textfield_search_material 		= 2131230826;
		abc_vector_test 					= 2131230827;
		// Jumps from 2131230827 to 2131230842, leaving 14 values unused here; the eight btn_ names
		// then run to 2131230849.
		btn_checkbox_checked_mtrl 			= 2131230842;
		btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230843;
		btn_checkbox_unchecked_mtrl 		= 2131230844;
		btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230845;
		btn_radio_off_mtrl 					= 2131230846;
		btn_radio_off_to_on_mtrl_animation 	= 2131230847;
		btn_radio_on_mtrl 					= 2131230848;
		btn_radio_on_to_off_mtrl_animation 	= 2131230849;
		// Another gap, 2131230850 through 2131230893, comes before twelve consecutive values,
		// 2131230894 to 2131230905. notify_panel_notification_icon_bg closes this same run despite
		// its different prefix.
		notification_action_background 		= 2131230894;
		notification_bg 					= 2131230895;
		notification_bg_low 				= 2131230896;
		notification_bg_low_normal 			= 2131230897;
		notification_bg_low_pressed 		= 2131230898;
		notification_bg_normal 				= 2131230899;
		notification_bg_normal_pressed 		= 2131230900;
		notification_icon_background 		= 2131230901;
		notification_template_icon_bg 		= 2131230902;
		notification_template_icon_low_bg 	= 2131230903;
		notification_tile_bg 				= 2131230904;
		notify_panel_notification_icon_bg 	= 2131230905;
		// After 13 unused values the two tooltip_frame_ names take 2131230919 and 2131230920, the
		// largest numbers in the class.
		tooltip_frame_dark 					= 2131230919;
		tooltip_frame_light 				= 2131230920;
	}
}
