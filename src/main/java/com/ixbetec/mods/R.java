package com.ixbetec.mods;

public final class R {
  private R() {}

  public static final class anim {
    public static final int btn_trial_scale = 2130771992;

    public static final int fade_in = 2130771997;

    public static final int fade_in_dialog = 2130771998;

    public static final int fade_in_splash = 2130771999;

    public static final int fade_out = 2130772000;

    public static final int slide_from_bottom = 2130772019;

    public static final int slide_from_top = 2130772020;

    public static final int slide_in_left = 2130772021;

    public static final int slide_in_right = 2130772022;

    public static final int slide_in_right_trial = 2130772023;

    public static final int slide_out_left = 2130772024;

    public static final int slide_out_right = 2130772025;

    public static final int slide_to_bottom = 2130772026;

    public static final int slide_to_top = 2130772027;

    private anim() {}
  }

  public static final class animator {
    public static final int press_action = 2130837542;

    private animator() {}
  }

  public static final class attr {
    public static final int duration = 2130903473;

    public static final int outlineColor = 2130903935;

    public static final int outlineWidth = 2130903936;

    private attr() {}
  }

  public static final class color {
    public static final int bg_item_title = 2131034145;

    public static final int bg_main = 2131034146;

    public static final int bg_splash = 2131034147;

    public static final int bg_statusbar_splash = 2131034148;

    public static final int bg_toolbar = 2131034149;

    public static final int bg_trial = 2131034150;

    public static final int black = 2131034151;

    public static final int blue_alpha = 2131034152;

    public static final int grey = 2131034238;

    public static final int item_ripple = 2131034241;

    public static final int line = 2131034242;

    public static final int purple_200 = 2131034876;

    public static final int purple_500 = 2131034877;

    public static final int purple_700 = 2131034878;

    public static final int teal_200 = 2131034892;

    public static final int teal_700 = 2131034893;

    public static final int text_blue = 2131034894;

    public static final int text_details = 2131034895;

    public static final int text_green = 2131034896;

    public static final int text_premium_trial = 2131034897;

    public static final int text_settings = 2131034898;

    public static final int text_yellow = 2131034899;

    public static final int white = 2131034904;

    private color() {}
  }

  public static final class drawable {
    public static final int bg_alert = 2131165308;

    public static final int bg_intro = 2131165309;

    public static final int bg_permission = 2131165310;

    public static final int bg_premium = 2131165311;

    public static final int bg_search = 2131165312;

    public static final int bg_sort = 2131165313;

    public static final int bg_sort_selected = 2131165314;

    public static final int bg_texture = 2131165315;

    public static final int btn_back = 2131165316;

    public static final int btn_cells = 2131165317;

    public static final int btn_close = 2131165322;

    public static final int btn_columns = 2131165323;

    public static final int btn_download = 2131165324;

    public static final int btn_install = 2131165325;

    public static final int btn_menu = 2131165326;

    public static final int btn_premium = 2131165327;

    public static final int btn_privacy = 2131165328;

    public static final int btn_share = 2131165333;

    public static final int btn_subscription = 2131165334;

    public static final int btn_terms = 2131165335;

    public static final int fg_splash = 2131165365;

    public static final int ic_ad = 2131165368;

    public static final int ic_launcher_background = 2131165379;

    public static final int ic_launcher_foreground = 2131165380;

    public static final int ic_next = 2131165389;

    public static final int ic_search = 2131165390;

    public static final int ic_search_cancel = 2131165392;

    private drawable() {}
  }

  public static final class font {
    public static final int exo_bold = 2131230720;

    public static final int exo_regular = 2131230721;

    public static final int sams_bold = 2131230722;

    public static final int sams_regular = 2131230723;

    private font() {}
  }

  public static final class id {
    public static final int action_details_to_main = 2131296331;

    public static final int action_main_to_details = 2131296334;

    public static final int action_main_to_trial = 2131296335;

    public static final int action_splash_to_main = 2131296341;

    public static final int action_splash_to_trial = 2131296342;

    public static final int action_trial_to_main = 2131296344;

    public static final int app_description = 2131296369;

    public static final int app_ic = 2131296370;

    public static final int appbar = 2131296371;

    public static final int appbar_layout = 2131296372;

    public static final int btn_back = 2131296400;

    public static final int btn_close = 2131296401;

    public static final int btn_columns = 2131296402;

    public static final int btn_description = 2131296403;

    public static final int btn_done = 2131296404;

    public static final int btn_download = 2131296405;

    public static final int btn_first = 2131296406;

    public static final int btn_install = 2131296407;

    public static final int btn_main_menu = 2131296408;

    public static final int btn_next = 2131296409;

    public static final int btn_premium = 2131296410;

    public static final int btn_privacy = 2131296411;

    public static final int btn_second = 2131296412;

    public static final int btn_setting_privacy = 2131296413;

    public static final int btn_setting_subscription = 2131296414;

    public static final int btn_setting_terms = 2131296415;

    public static final int btn_share = 2131296416;

    public static final int btn_subscription = 2131296417;

    public static final int btn_terms = 2131296418;

    public static final int btn_third = 2131296419;

    public static final int btn_txt = 2131296420;

    public static final int description = 2131296473;

    public static final int details = 2131296479;

    public static final int dialog = 2131296480;

    public static final int dialog_premium = 2131296482;

    public static final int gif = 2131296555;

    public static final int google_banner = 2131296558;

    public static final int ic_mech = 2131296571;

    public static final int ic_reward_download = 2131296572;

    public static final int ic_reward_install = 2131296573;

    public static final int ic_reward_share = 2131296574;

    public static final int imageViewScreen = 2131296585;

    public static final int image_view = 2131296587;

    public static final int intro_layout = 2131296598;

    public static final int item_entity = 2131296603;

    public static final int item_image = 2131296604;

    public static final int item_layout = 2131296605;

    public static final int item_progress = 2131296606;

    public static final int item_title = 2131296607;

    public static final int line = 2131296618;

    public static final int main = 2131296628;

    public static final int mainLayout = 2131296629;

    public static final int menu_linear = 2131296657;

    public static final int menu_search = 2131296658;

    public static final int mod_title = 2131296662;

    public static final int mods_premium = 2131296663;

    public static final int nativeAd_yan = 2131296695;

    public static final int native_media = 2131296696;

    public static final int nav_graph = 2131296698;

    public static final int nav_host_fragment = 2131296699;

    public static final int note = 2131296717;

    public static final int note_top = 2131296718;

    public static final int page_dots = 2131296732;

    public static final int percent_layout = 2131296743;

    public static final int percentage = 2131296744;

    public static final int premium = 2131296749;

    public static final int preview_top = 2131296751;

    public static final int progress = 2131296753;

    public static final int progress_bar = 2131296754;

    public static final int progress_circular = 2131296755;

    public static final int progress_circular_item = 2131296756;

    public static final int recycler = 2131296764;

    public static final int rusted_account = 2131296777;

    public static final int screen_shot = 2131296783;

    public static final int scroll_view = 2131296788;

    public static final int scroll_view_trial = 2131296789;

    public static final int search_view = 2131296801;

    public static final int setting_text = 2131296819;

    public static final int setting_text_trial = 2131296820;

    public static final int settings_scroll = 2131296821;

    public static final int splash = 2131296841;

    public static final int sub_btn = 2131296865;

    public static final int subscription_layout = 2131296868;

    public static final int text_description = 2131296894;

    public static final int text_price = 2131296898;

    public static final int title = 2131296908;

    public static final int title_premium = 2131296910;

    public static final int toolbar = 2131296913;

    public static final int toolbar_mods = 2131296914;

    public static final int toolbar_title = 2131296915;

    public static final int trial = 2131296928;

    public static final int view_pager = 2131296944;

    public static final int yan_banner = 2131296965;

    public static final int yan_callToAction = 2131296966;

    public static final int yan_domain = 2131296967;

    public static final int yan_feedback = 2131296968;

    public static final int yan_ic = 2131296969;

    public static final int yan_price = 2131296970;

    public static final int yan_rating = 2131296971;

    public static final int yan_sponsored = 2131296972;

    public static final int yan_title = 2131296973;

    public static final int yan_warning = 2131296974;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 2131492892;

    public static final int dialog_mods = 2131492912;

    public static final int dialog_permission = 2131492913;

    public static final int dialog_premium = 2131492914;

    public static final int dialog_progress = 2131492915;

    public static final int fragment_details = 2131492917;

    public static final int fragment_main = 2131492918;

    public static final int fragment_splash = 2131492919;

    public static final int fragment_trial = 2131492920;

    public static final int intro_trial = 2131492921;

    public static final int item_details = 2131492922;

    public static final int item_mod = 2131492923;

    public static final int item_native_yan = 2131492924;

    public static final int item_progress = 2131492925;

    public static final int item_trial = 2131492926;

    public static final int menu_search = 2131492946;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_background = 2131623937;

    public static final int ic_launcher_foreground = 2131623938;

    public static final int ic_launcher_round = 2131623939;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int nav_graph = 2131689472;

    private navigation() {}
  }

  public static final class raw {
    public static final int mech = 2131820545;

    public static final int mech_walking_front = 2131820546;

    public static final int plane = 2131820547;

    public static final int plane_dialog = 2131820548;

    public static final int privacy_policy = 2131820549;

    public static final int progress = 2131820550;

    public static final int subscription_form = 2131820551;

    public static final int terms_of_use = 2131820552;

    private raw() {}
  }

  public static final class string {
    public static final int accept = 2131886107;

    public static final int account = 2131886108;

    public static final int app_name = 2131886110;

    public static final int bottom_text = 2131886113;

    public static final int center_text = 2131886126;

    public static final int description_1 = 2131886154;

    public static final int description_2 = 2131886155;

    public static final int download = 2131886157;

    public static final int download_mod = 2131886158;

    public static final int download_success = 2131886159;

    public static final int downloading = 2131886160;

    public static final int hint = 2131886171;

    public static final int install = 2131886175;

    public static final int install_mod = 2131886176;

    public static final int install_success = 2131886177;

    public static final int installed = 2131886178;

    public static final int installing = 2131886179;

    public static final int key_ad_mob_app_id = 2131886181;

    public static final int key_ad_mob_app_open = 2131886182;

    public static final int key_ad_mob_banner = 2131886183;

    public static final int key_ad_mob_interstitial = 2131886184;

    public static final int key_ad_mob_native = 2131886185;

    public static final int key_ad_mob_rewarded_interstitial = 2131886186;

    public static final int key_ad_mob_rewarded_video = 2131886187;

    public static final int main_text = 2131886203;

    public static final int mod_downloaded = 2131886226;

    public static final int mod_installed = 2131886227;

    public static final int mods = 2131886228;

    public static final int next = 2131886297;

    public static final int note = 2131886299;

    public static final int note_top = 2131886300;

    public static final int ok = 2131886312;

    public static final int open = 2131886314;

    public static final int open_app = 2131886315;

    public static final int open_files = 2131886316;

    public static final int percent = 2131886322;

    public static final int premium = 2131886323;

    public static final int price = 2131886324;

    public static final int price2 = 2131886325;

    public static final int privacy = 2131886326;

    public static final int rusted = 2131886329;

    public static final int share = 2131886342;

    public static final int share_mod = 2131886343;

    public static final int sort1 = 2131886346;

    public static final int sort2 = 2131886347;

    public static final int sort3 = 2131886348;

    public static final int sort_by = 2131886349;

    public static final int sub_premium = 2131886351;

    public static final int subscription = 2131886352;

    public static final int terms = 2131886356;

    public static final int title_mods = 2131886357;

    public static final int title_name = 2131886358;

    public static final int trial_plan = 2131886359;

    public static final int unzipping = 2131886360;

    public static final int watch_ads_download = 2131886361;

    public static final int watch_ads_install = 2131886362;

    public static final int watch_ads_share = 2131886363;

    public static final int watch_video = 2131886364;

    public static final int yan_banner = 2131886366;

    public static final int yan_interstitial = 2131886367;

    public static final int yan_native = 2131886368;

    public static final int yan_rewarded = 2131886369;

    private string() {}
  }

  public static final class style {
    public static final int FullScreenDialogTheme = 2131951910;

    public static final int ScreenDialogTheme = 2131951962;

    public static final int Theme_Warfare_rts = 2131952294;

    public static final int bold_exo = 2131952796;

    public static final int regular_exo = 2131952797;

    private style() {}
  }

  public static final class styleable {
    public static final int[] countingTextView = { 2130903473 };

    public static final int countingTextView_duration = 0;

    public static final int[] outlineAttrs = { 2130903935, 2130903936 };

    public static final int outlineAttrs_outlineColor = 0;

    public static final int outlineAttrs_outlineWidth = 1;

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 2132082688;

    public static final int data_extraction_rules = 2132082689;

    public static final int file_paths = 2132082690;

    private xml() {}
  }
}
