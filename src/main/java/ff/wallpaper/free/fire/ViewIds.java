/*
 * Holds a flat table of named integer identifiers, each a public static final int, so other
 * classes can refer to an element by name instead of by number. The values climb by exactly one in
 * declaration order, from 2131296256 for the first constant to 2131296582 for the last, giving 327
 * distinct values with no gaps and no repeats. Most constants carry their value in the
 * declaration, so they are compile-time constants that the Java compiler copies into every class
 * that reads them. Ten are blank finals assigned in the static initializer at the end, so their
 * values are read from this class at run time, once it has been initialized.
 */
package ff.wallpaper.free.fire;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would hold nothing because every member is static. A new
 * constant must take a value not already used here; otherwise two names would be indistinguishable
 * at run time, and inlined duplicates would clash if both appeared as case labels in one switch.
 */
public final class ViewIds {
  /**
   * This is the first and smallest value, 2131296256. Uppercase names sort ahead of all lowercase
   * ones, which is why these six open the table and take 2131296256 through 2131296261, ahead of
   * acceptButton.
   */
  public static final int ALT = 2131296256;
  
  public static final int CTRL = 2131296257;
  
  public static final int FUNCTION = 2131296258;
  
  public static final int META = 2131296259;
  
  public static final int SHIFT = 2131296260;
  
  public static final int SYM = 2131296261;
  
  /**
   * Blank final: the declaration gives no value, so the static initializer must assign it exactly
   * once, and it is not a constant expression. A caller therefore reads it from this class at run
   * time rather than getting an inlined copy, and it cannot serve as a switch case label. Its
   * value, 2131296262, takes the slot right after SYM.
   */
  public static final int acceptButton;
  
  /**
   * Also a blank final, filled with 2131296263, the next slot. This keeps the run unbroken up to
   * accessibility_action_clickable_span at 2131296264.
   */
  public static final int acceptTextView;
  
  /**
   * Holds its value in the declaration, so, like every initialized field here, it is a
   * compile-time constant. Other classes compile the number 2131296264 into their own code, and a
   * change made here only reaches them once they are recompiled.
   */
  public static final int accessibility_action_clickable_span = 2131296264;
  
  /**
   * First of 32 numbered actions, 0 through 31, which together hold 2131296265 through 2131296296.
   */
  public static final int accessibility_custom_action_0 = 2131296265;
  
  public static final int accessibility_custom_action_1 = 2131296266;
  
  /**
   * The numbered names are sorted as text, not as numbers, so 10 through 19 come directly after 1.
   * That puts action 10 at 2131296267, two past action 0.
   */
  public static final int accessibility_custom_action_10 = 2131296267;
  
  public static final int accessibility_custom_action_11 = 2131296268;
  
  public static final int accessibility_custom_action_12 = 2131296269;
  
  public static final int accessibility_custom_action_13 = 2131296270;
  
  public static final int accessibility_custom_action_14 = 2131296271;
  
  public static final int accessibility_custom_action_15 = 2131296272;
  
  public static final int accessibility_custom_action_16 = 2131296273;
  
  public static final int accessibility_custom_action_17 = 2131296274;
  
  public static final int accessibility_custom_action_18 = 2131296275;
  
  public static final int accessibility_custom_action_19 = 2131296276;
  
  /**
   * Worked example of the text ordering: action 0, action 1 and the ten two-digit names from 10 to
   * 19 take the twelve slots before this one, so action 2 is 2131296265 + 12 = 2131296277.
   */
  public static final int accessibility_custom_action_2 = 2131296277;
  
  public static final int accessibility_custom_action_20 = 2131296278;
  
  public static final int accessibility_custom_action_21 = 2131296279;
  
  public static final int accessibility_custom_action_22 = 2131296280;
  
  public static final int accessibility_custom_action_23 = 2131296281;
  
  public static final int accessibility_custom_action_24 = 2131296282;
  
  public static final int accessibility_custom_action_25 = 2131296283;
  
  public static final int accessibility_custom_action_26 = 2131296284;
  
  public static final int accessibility_custom_action_27 = 2131296285;
  
  public static final int accessibility_custom_action_28 = 2131296286;
  
  public static final int accessibility_custom_action_29 = 2131296287;
  
  public static final int accessibility_custom_action_3 = 2131296288;
  
  /**
   * Action 30 follows action 3 for the same textual reason, then comes 31, and 4 through 9 close
   * the group at 2131296296.
   */
  public static final int accessibility_custom_action_30 = 2131296289;
  
  public static final int accessibility_custom_action_31 = 2131296290;
  
  public static final int accessibility_custom_action_4 = 2131296291;
  
  public static final int accessibility_custom_action_5 = 2131296292;
  
  public static final int accessibility_custom_action_6 = 2131296293;
  
  public static final int accessibility_custom_action_7 = 2131296294;
  
  public static final int accessibility_custom_action_8 = 2131296295;
  
  public static final int accessibility_custom_action_9 = 2131296296;
  
  public static final int action_bar = 2131296297;
  
  public static final int action_bar_activity_content = 2131296298;
  
  public static final int action_bar_container = 2131296299;
  
  public static final int action_bar_root = 2131296300;
  
  public static final int action_bar_spinner = 2131296301;
  
  public static final int action_bar_subtitle = 2131296302;
  
  public static final int action_bar_title = 2131296303;
  
  public static final int action_container = 2131296304;
  
  public static final int action_context_bar = 2131296305;
  
  public static final int action_divider = 2131296306;
  
  public static final int action_image = 2131296307;
  
  public static final int action_menu_divider = 2131296308;
  
  public static final int action_menu_presenter = 2131296309;
  
  public static final int action_mode_bar = 2131296310;
  
  public static final int action_mode_bar_stub = 2131296311;
  
  public static final int action_mode_close_button = 2131296312;
  
  public static final int action_text = 2131296313;
  
  public static final int actions = 2131296314;
  
  public static final int activity_chooser_view_content = 2131296315;
  
  public static final int add = 2131296316;
  
  public static final int alertTitle = 2131296317;
  
  public static final int all = 2131296318;
  
  public static final int always = 2131296319;
  
  public static final int animation_view = 2131296320;
  
  public static final int async = 2131296321;
  
  public static final int auto = 2131296322;
  
  public static final int automatic = 2131296323;
  
  public static final int banner = 2131296324;
  
  public static final int beginning = 2131296325;
  
  public static final int blocking = 2131296326;
  
  /**
   * Blank final set to 2131296327 in the static initializer. It lies between blocking at
   * 2131296326 and bottom at 2131296328.
   */
  public static final int bodyTextView;
  
  public static final int bottom = 2131296328;
  
  public static final int bottomContainer = 2131296329;
  
  public static final int btn_back = 2131296330;
  
  public static final int btn_close = 2131296331;
  
  public static final int btn_detail = 2131296332;
  
  public static final int btn_got = 2131296333;
  
  public static final int btn_no = 2131296334;
  
  public static final int btn_of_course = 2131296335;
  
  public static final int btn_open = 2131296336;
  
  public static final int btn_prereceive = 2131296337;
  
  public static final int btn_reserve = 2131296338;
  
  public static final int btn_retry = 2131296339;
  
  public static final int btn_start = 2131296340;
  
  public static final int buttonPanel = 2131296341;
  
  /**
   * cancelButton and cancelTextView are blank finals that get 2131296342 and 2131296343, the two
   * slots between buttonPanel at 2131296341 and center at 2131296344.
   */
  public static final int cancelButton;
  
  public static final int cancelTextView;
  
  public static final int center = 2131296344;
  
  public static final int center_horizontal = 2131296345;
  
  public static final int center_vertical = 2131296346;
  
  public static final int checkbox = 2131296347;
  
  public static final int checked = 2131296348;
  
  public static final int chip = 2131296349;
  
  public static final int chip_group = 2131296350;
  
  public static final int chronometer = 2131296351;
  
  public static final int circle_menu_main_button = 2131296352;
  
  public static final int circle_option = 2131296353;
  
  public static final int clip_horizontal = 2131296354;
  
  public static final int clip_vertical = 2131296355;
  
  public static final int collapseActionView = 2131296356;
  
  public static final int confirm = 2131296357;
  
  /**
   * Blank final assigned 2131296358, so it lands between confirm at 2131296357 and content at
   * 2131296359.
   */
  public static final int container;
  
  public static final int content = 2131296359;
  
  public static final int contentPanel = 2131296360;
  
  public static final int coordinator = 2131296361;
  
  public static final int custom = 2131296362;
  
  public static final int customPanel = 2131296363;
  
  public static final int cut = 2131296364;
  
  public static final int dataBinding = 2131296365;
  
  public static final int decor_content_parent = 2131296366;
  
  public static final int default_activity_button = 2131296367;
  
  public static final int design_bottom_sheet = 2131296368;
  
  public static final int design_menu_item_action_area = 2131296369;
  
  public static final int design_menu_item_action_area_stub = 2131296370;
  
  public static final int design_menu_item_text = 2131296371;
  
  public static final int design_navigation_view = 2131296372;
  
  public static final int dialog_button = 2131296373;
  
  public static final int disableHome = 2131296374;
  
  public static final int disable_image = 2131296375;
  
  public static final int edit_query = 2131296376;
  
  public static final int end = 2131296377;
  
  public static final int enterAlways = 2131296378;
  
  public static final int enterAlwaysCollapsed = 2131296379;
  
  public static final int exitUntilCollapsed = 2131296380;
  
  public static final int expand_activities_button = 2131296381;
  
  public static final int expanded_menu = 2131296382;
  
  public static final int fade = 2131296383;
  
  public static final int fill = 2131296384;
  
  public static final int fill_horizontal = 2131296385;
  
  public static final int fill_vertical = 2131296386;
  
  public static final int filled = 2131296387;
  
  public static final int filter_chip = 2131296388;
  
  public static final int fixed = 2131296389;
  
  public static final int forever = 2131296390;
  
  public static final int ghost_view = 2131296391;
  
  public static final int give_us_a_review_landmine_button = 2131296392;
  
  public static final int give_us_a_review_landmine_main_layout = 2131296393;
  
  public static final int give_us_a_review_landmine_text_1 = 2131296394;
  
  public static final int give_us_a_review_landmine_text_2 = 2131296395;
  
  public static final int glide_custom_view_target_tag = 2131296396;
  
  public static final int group_divider = 2131296397;
  
  public static final int hardware = 2131296398;
  
  public static final int home = 2131296399;
  
  public static final int homeAsUp = 2131296400;
  
  public static final int horizontal = 2131296401;
  
  public static final int ic_checked = 2131296402;
  
  public static final int ic_star = 2131296403;
  
  public static final int icon = 2131296404;
  
  public static final int icon_frame = 2131296405;
  
  public static final int icon_group = 2131296406;
  
  public static final int ifRoom = 2131296407;
  
  public static final int image = 2131296408;
  
  public static final int img1 = 2131296409;
  
  public static final int img2 = 2131296410;
  
  public static final int img3 = 2131296411;
  
  public static final int imgClose = 2131296412;
  
  public static final int img_photo = 2131296413;
  
  public static final int img_star = 2131296414;
  
  public static final int info = 2131296415;
  
  public static final int intro1 = 2131296416;
  
  public static final int intro2 = 2131296417;
  
  public static final int intro3 = 2131296418;
  
  public static final int italic = 2131296419;
  
  public static final int item_touch_helper_previous_elevation = 2131296420;
  
  public static final int labeled = 2131296421;
  
  public static final int largeLabel = 2131296422;
  
  public static final int left = 2131296423;
  
  public static final int line = 2131296424;
  
  public static final int line1 = 2131296425;
  
  public static final int line3 = 2131296426;
  
  public static final int listMode = 2131296427;
  
  public static final int list_item = 2131296428;
  
  public static final int loadbar = 2131296429;
  
  public static final int lottie_layer_name = 2131296430;
  
  public static final int masked = 2131296431;
  
  public static final int message = 2131296432;
  
  public static final int middle = 2131296433;
  
  public static final int mini = 2131296434;
  
  public static final int motion_detail = 2131296435;
  
  public static final int mtrl_card_checked_layer_id = 2131296436;
  
  public static final int mtrl_child_content_container = 2131296437;
  
  public static final int mtrl_internal_children_alpha_tag = 2131296438;
  
  public static final int multiply = 2131296439;
  
  public static final int nav_shadow = 2131296440;
  
  public static final int nav_top = 2131296441;
  
  public static final int navigation_header_container = 2131296442;
  
  public static final int never = 2131296443;
  
  public static final int no_internet = 2131296444;
  
  public static final int none = 2131296445;
  
  public static final int normal = 2131296446;
  
  public static final int not_yet_wall = 2131296447;
  
  public static final int notification_background = 2131296448;
  
  public static final int notification_main_column = 2131296449;
  
  public static final int notification_main_column_container = 2131296450;
  
  /**
   * Blank final given 2131296451, the slot after notification_main_column_container at 2131296450
   * and before off at 2131296452.
   */
  public static final int numberTextView;
  
  public static final int off = 2131296452;
  
  public static final int on = 2131296453;
  
  public static final int onAttachStateChangeListener = 2131296454;
  
  public static final int onDateChanged = 2131296455;
  
  public static final int outline = 2131296456;
  
  public static final int parallax = 2131296457;
  
  public static final int parentPanel = 2131296458;
  
  public static final int parent_list_photo = 2131296459;
  
  public static final int parent_load_more = 2131296460;
  
  public static final int parent_matrix = 2131296461;
  
  public static final int parent_photo = 2131296462;
  
  public static final int parent_reserve = 2131296463;
  
  public static final int pin = 2131296464;
  
  /**
   * Blank final given 2131296465, which lies between pin at 2131296464 and progress_circular at
   * 2131296466.
   */
  public static final int policiesRecyclerView;
  
  public static final int progress_circular = 2131296466;
  
  public static final int progress_horizontal = 2131296467;
  
  public static final int radio = 2131296468;
  
  public static final int rc_photo_list = 2131296469;
  
  public static final int rc_scroll = 2131296470;
  
  public static final int recycler_view = 2131296471;
  
  public static final int restart = 2131296472;
  
  public static final int reverse = 2131296473;
  
  public static final int right = 2131296474;
  
  public static final int right_icon = 2131296475;
  
  public static final int right_side = 2131296476;
  
  public static final int ring_view = 2131296477;
  
  public static final int rounded = 2131296478;
  
  public static final int save_image_matrix = 2131296479;
  
  public static final int save_non_transition_alpha = 2131296480;
  
  public static final int save_scale_type = 2131296481;
  
  public static final int scale = 2131296482;
  
  public static final int screen = 2131296483;
  
  public static final int scroll = 2131296484;
  
  public static final int scrollIndicatorDown = 2131296485;
  
  public static final int scrollIndicatorUp = 2131296486;
  
  public static final int scrollView = 2131296487;
  
  public static final int scrollable = 2131296488;
  
  public static final int search_badge = 2131296489;
  
  public static final int search_bar = 2131296490;
  
  public static final int search_button = 2131296491;
  
  public static final int search_close_btn = 2131296492;
  
  public static final int search_edit_frame = 2131296493;
  
  public static final int search_go_btn = 2131296494;
  
  public static final int search_mag_icon = 2131296495;
  
  public static final int search_plate = 2131296496;
  
  public static final int search_src_text = 2131296497;
  
  public static final int search_voice_btn = 2131296498;
  
  public static final int seekbar = 2131296499;
  
  public static final int seekbar_value = 2131296500;
  
  public static final int select_dialog_listview = 2131296501;
  
  public static final int selected = 2131296502;
  
  public static final int shortcut = 2131296503;
  
  public static final int showCustom = 2131296504;
  
  public static final int showHome = 2131296505;
  
  public static final int showTitle = 2131296506;
  
  public static final int slide = 2131296507;
  
  public static final int smallLabel = 2131296508;
  
  public static final int snackbar_action = 2131296509;
  
  public static final int snackbar_text = 2131296510;
  
  public static final int snap = 2131296511;
  
  public static final int snapMargins = 2131296512;
  
  public static final int software = 2131296513;
  
  public static final int spacer = 2131296514;
  
  public static final int spinner = 2131296515;
  
  public static final int split_action_bar = 2131296516;
  
  public static final int src_atop = 2131296517;
  
  public static final int src_in = 2131296518;
  
  public static final int src_over = 2131296519;
  
  public static final int start = 2131296520;
  
  public static final int stretch = 2131296521;
  
  public static final int submenuarrow = 2131296522;
  
  public static final int submit_area = 2131296523;
  
  public static final int suggest = 2131296524;
  
  public static final int switchWidget = 2131296525;
  
  public static final int tabMode = 2131296526;
  
  public static final int tag_accessibility_actions = 2131296527;
  
  public static final int tag_accessibility_clickable_spans = 2131296528;
  
  public static final int tag_accessibility_heading = 2131296529;
  
  public static final int tag_accessibility_pane_title = 2131296530;
  
  public static final int tag_screen_reader_focusable = 2131296531;
  
  public static final int tag_transition_group = 2131296532;
  
  public static final int tag_unhandled_key_event_manager = 2131296533;
  
  public static final int tag_unhandled_key_listeners = 2131296534;
  
  /**
   * This and termsOfServiceTitle are the last two blank finals. They take 2131296535 and
   * 2131296536, just before text at 2131296537.
   */
  public static final int termsOfServiceSubtitleTextView;
  
  public static final int termsOfServiceTitle;
  
  public static final int text = 2131296537;
  
  public static final int text2 = 2131296538;
  
  public static final int textSpacerNoButtons = 2131296539;
  
  public static final int textSpacerNoTitle = 2131296540;
  
  public static final int textStart = 2131296541;
  
  public static final int textWatcher = 2131296542;
  
  public static final int text_input_password_toggle = 2131296543;
  
  public static final int textinput_counter = 2131296544;
  
  public static final int textinput_error = 2131296545;
  
  public static final int textinput_helper_text = 2131296546;
  
  public static final int time = 2131296547;
  
  public static final int title = 2131296548;
  
  public static final int titleDividerNoCustom = 2131296549;
  
  public static final int title_template = 2131296550;
  
  public static final int top = 2131296551;
  
  public static final int topPanel = 2131296552;
  
  public static final int touch_outside = 2131296553;
  
  public static final int transition_current_scene = 2131296554;
  
  public static final int transition_layout_save = 2131296555;
  
  public static final int transition_position = 2131296556;
  
  public static final int transition_scene_layoutid_cache = 2131296557;
  
  public static final int transition_transform = 2131296558;
  
  public static final int turn_worker = 2131296559;
  
  public static final int tvPro = 2131296560;
  
  public static final int tv_intro_reserve = 2131296561;
  
  public static final int tv_num = 2131296562;
  
  public static final int tv_photo = 2131296563;
  
  public static final int tv_reserve_date = 2131296564;
  
  public static final int tv_say_thank = 2131296565;
  
  public static final int tv_setting = 2131296566;
  
  public static final int tv_suggest = 2131296567;
  
  public static final int tv_turn = 2131296568;
  
  public static final int tvload = 2131296569;
  
  public static final int unchecked = 2131296570;
  
  public static final int uniform = 2131296571;
  
  public static final int unlabeled = 2131296572;
  
  public static final int up = 2131296573;
  
  public static final int useLogo = 2131296574;
  
  public static final int vertical = 2131296575;
  
  public static final int view_offset_helper = 2131296576;
  
  public static final int view_photo = 2131296577;
  
  public static final int view_setting = 2131296578;
  
  public static final int visible = 2131296579;
  
  public static final int vp_main = 2131296580;
  
  public static final int withText = 2131296581;
  
  /**
   * Last and largest value, 2131296582. The table ends here, so the first unused value above the
   * run is 2131296583.
   */
  public static final int wrap_content = 2131296582;
  
  static {
    // Runs once, when the class is first initialized, and is the only place the ten blank finals
    // get values. Each must be assigned exactly once here, or the class does not compile. Every
    // value matches the gap left for it in the declaration order, so the whole table stays one
    // unbroken ascending run with no value repeated.
    acceptButton = 2131296262;
    acceptTextView = 2131296263;
    bodyTextView = 2131296327;
    cancelButton = 2131296342;
    cancelTextView = 2131296343;
    // Reading any of these ten from another class first triggers this initializer, so the value is
    // set before use. The inlined constants above, by contrast, need no class initialization when
    // read elsewhere, because their numbers are already in the caller's code.
    container = 2131296358;
    numberTextView = 2131296451;
    policiesRecyclerView = 2131296465;
    termsOfServiceSubtitleTextView = 2131296535;
    termsOfServiceTitle = 2131296536;
  }
}
