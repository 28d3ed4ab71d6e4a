package com.lorlerix.azura;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int active_color = 2130968618;

    public static int active_count = 2130968619;

    public static int default_color = 2130969028;

    public static int max_count = 2130969473;

    public static int radius = 2130969608;

    public static int scale_value = 2130969637;

    public static int spacing = 2130969710;

    private attr() {
    }
  }

  public static final class color {
    public static int black = 2131099706;

    public static int color_333333 = 2131099736;

    public static int color_indicator_active = 2131099737;

    public static int color_indicator_default = 2131099738;

    public static int purple_200 = 2131100523;

    public static int purple_500 = 2131100524;

    public static int purple_700 = 2131100525;

    public static int teal_200 = 2131100552;

    public static int teal_700 = 2131100553;

    public static int text_color = 2131100556;

    public static int thumb_state_color = 2131100566;

    public static int track_state_color = 2131100569;

    public static int white = 2131100580;

    private color() {
    }
  }

  public static final class drawable {
    public static int background_button_next = 2131230932;

    public static int bg_ad_native_button = 2131230934;

    public static int bg_ad_native_tag = 2131230935;

    public static int bg_native_fo = 2131230946;

    public static int bg_radius_100_border = 2131230947;

    public static int bg_radius_12 = 2131230948;

    public static int bg_stroke_primary = 2131230951;

    public static int ic_app = 2131231369;

    public static int ic_default_phone = 2131231432;

    public static int ic_flag_ar = 2131231449;

    public static int ic_flag_arab = 2131231450;

    public static int ic_flag_br = 2131231451;

    public static int ic_flag_bulgary = 2131231452;

    public static int ic_flag_china = 2131231453;

    public static int ic_flag_czech = 2131231454;

    public static int ic_flag_denmark = 2131231455;

    public static int ic_flag_filipino = 2131231456;

    public static int ic_flag_finland = 2131231457;

    public static int ic_flag_france = 2131231458;

    public static int ic_flag_germany = 2131231459;

    public static int ic_flag_greek = 2131231460;

    public static int ic_flag_hungary = 2131231461;

    public static int ic_flag_india = 2131231462;

    public static int ic_flag_indonesia = 2131231463;

    public static int ic_flag_iran = 2131231464;

    public static int ic_flag_israel = 2131231465;

    public static int ic_flag_italy = 2131231466;

    public static int ic_flag_japan = 2131231467;

    public static int ic_flag_malaysia = 2131231468;

    public static int ic_flag_mx = 2131231469;

    public static int ic_flag_netherlands = 2131231470;

    public static int ic_flag_pakistan = 2131231471;

    public static int ic_flag_poland = 2131231472;

    public static int ic_flag_portugal = 2131231473;

    public static int ic_flag_romania = 2131231474;

    public static int ic_flag_russia = 2131231475;

    public static int ic_flag_serbia = 2131231476;

    public static int ic_flag_south_korea = 2131231477;

    public static int ic_flag_spain = 2131231478;

    public static int ic_flag_sweden = 2131231479;

    public static int ic_flag_taiwan = 2131231480;

    public static int ic_flag_thailand = 2131231481;

    public static int ic_flag_turkey = 2131231482;

    public static int ic_flag_uae = 2131231483;

    public static int ic_flag_uk = 2131231484;

    public static int ic_flag_ukraine = 2131231485;

    public static int ic_flag_ur = 2131231486;

    public static int ic_flag_vietnam = 2131231487;

    public static int ic_language_checked = 2131231495;

    public static int ic_language_unchecked = 2131231496;

    public static int ic_ob_1 = 2131231525;

    public static int ic_ob_2 = 2131231526;

    public static int ic_ob_3 = 2131231527;

    public static int ic_ob_4 = 2131231528;

    public static int ic_permission = 2131231535;

    public static int selected_item_language = 2131231773;

    private drawable() {
    }
  }

  public static final class id {
    public static int ad_advertiser = 2131361959;

    public static int ad_app_icon = 2131361960;

    public static int ad_body = 2131361961;

    public static int ad_call_to_action = 2131361962;

    public static int ad_headline = 2131361966;

    public static int ad_media = 2131361967;

    public static int brTopBar = 2131362073;

    public static int btnDone = 2131362087;

    public static int btnNext = 2131362091;

    public static int cardDefaultPhone = 2131362153;

    public static int cardPermission1 = 2131362154;

    public static int cardPermission2 = 2131362155;

    public static int cardV = 2131362156;

    public static int constraintLayout3 = 2131362276;

    public static int constraintLayout4 = 2131362277;

    public static int ctlAppbar = 2131362312;

    public static int ctlContent = 2131362313;

    public static int cvAppIcon = 2131362319;

    public static int flBannerNativeAdContainer = 2131362502;

    public static int flNativeAd = 2131362503;

    public static int foIndicatorView = 2131362509;

    public static int groupOb = 2131362531;

    public static int imgItemFlag = 2131362604;

    public static int imgItemSelect = 2131362605;

    public static int ivAppIcon = 2131362663;

    public static int ivIllustration = 2131362665;

    public static int ivImage = 2131362666;

    public static int ivOnBoardingContent = 2131362669;

    public static int lavClick = 2131362758;

    public static int llFocusItem = 2131362785;

    public static int llItemLanguage = 2131362786;

    public static int llTabLayout = 2131362787;

    public static int lottieSwipe = 2131362817;

    public static int main = 2131362820;

    public static int progress_bar = 2131363051;

    public static int rcvLanguage = 2131363066;

    public static int rlLoading = 2131363105;

    public static int root = 2131363109;

    public static int shimmerAd = 2131363181;

    public static int shimmerBanner = 2131363182;

    public static int shimmerContainerNative = 2131363183;

    public static int shimmerNativeAd = 2131363184;

    public static int switchDefaultPhone = 2131363262;

    public static int switchPermission = 2131363263;

    public static int switchPermission1 = 2131363264;

    public static int switchPermission2 = 2131363265;

    public static int textView4 = 2131363329;

    public static int textView6 = 2131363332;

    public static int tvAd = 2131363413;

    public static int tvAppName = 2131363414;

    public static int tvItemName = 2131363422;

    public static int tvLoading = 2131363430;

    public static int tvNext = 2131363432;

    public static int tvPermissionDescription = 2131363433;

    public static int tvPermissionDescription1 = 2131363434;

    public static int tvPermissionDescription2 = 2131363435;

    public static int tvPermissionTitle = 2131363436;

    public static int tvPermissionTitle1 = 2131363437;

    public static int tvPermissionTitle2 = 2131363438;

    public static int tvSkip = 2131363440;

    public static int tvSubTitle = 2131363441;

    public static int tvSubtitle = 2131363442;

    public static int tvSwipe = 2131363443;

    public static int tvTitle = 2131363444;

    public static int txtAds = 2131363616;

    public static int viewPager = 2131363664;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_default_phone = 2131558444;

    public static int activity_language = 2131558448;

    public static int activity_native_splash = 2131558453;

    public static int activity_onboarding = 2131558455;

    public static int activity_permission = 2131558457;

    public static int activity_splash = 2131558467;

    public static int fragment_onboarding = 2131558551;

    public static int item_lfo_language = 2131558576;

    public static int item_permission = 2131558577;

    public static int layout_loading_native_full_screen = 2131558613;

    public static int layout_native_common_no_media_top_cta = 2131558614;

    public static int layout_native_common_top_cta = 2131558615;

    public static int layout_native_first_flow = 2131558618;

    public static int layout_native_full_scr_meta = 2131558620;

    public static int layout_native_full_screen_onb = 2131558621;

    public static int layout_native_full_screen_onb_2 = 2131558622;

    public static int layout_native_meta = 2131558624;

    public static int native_full_screen_fragment = 2131558723;

    public static int shimmer_native_large = 2131558756;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher_round = 2131755009;

    private mipmap() {
    }
  }

  public static final class raw {
    public static int click_language = 2131886126;

    public static int swipe_right = 2131886136;

    public static int swipe_to_next = 2131886137;

    private raw() {
    }
  }

  public static final class string {
    public static int ad = 2131951655;

    public static int app_name = 2131951677;

    public static int call_screening = 2131951755;

    public static int calls = 2131951760;

    public static int contacts = 2131951834;

    public static int done = 2131951874;

    public static int draw_over_apps = 2131951877;

    public static int get_started = 2131951941;

    public static int language = 2131951974;

    public static int next = 2131952124;

    public static int permissions = 2131952185;

    public static int set_caller_id_as_default_phone_app_to_make_amp_manage_calls = 2131952264;

    public static int set_default_phone_app = 2131952267;

    public static int skip = 2131952285;

    public static int start = 2131952302;

    public static int swipe_to_explore = 2131952310;

    public static int swipe_to_next_screen = 2131952311;

    public static int text_onboarding_1 = 2131952317;

    public static int text_onboarding_1_sub = 2131952318;

    public static int text_onboarding_2 = 2131952319;

    public static int text_onboarding_2_sub = 2131952320;

    public static int text_onboarding_3_new = 2131952321;

    public static int text_onboarding_3_sub = 2131952322;

    public static int text_onboarding_4_new = 2131952323;

    public static int text_onboarding_4_sub_new = 2131952324;

    public static int this_action_may_contain_advertising = 2131952330;

    public static int to_access_phone_numbers_amp_recent_calls = 2131952332;

    public static int to_access_phone_numbers_recent_calls = 2131952334;

    public static int to_continue_please_provide_following_permissions = 2131952335;

    public static int to_detect_and_block_spam_calls = 2131952336;

    public static int to_show_caller_id_on_other_apps = 2131952338;

    public static int to_view_contacts_enhance_spam_search = 2131952339;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_FirstOpenFlow = 2132017798;

    private style() {
    }
  }

  public static final class styleable {
    public static int IndicatorView_active_color = 0;

    public static int IndicatorView_active_count = 1;

    public static int IndicatorView_default_color = 2;

    public static int IndicatorView_max_count = 3;

    public static int IndicatorView_radius = 4;

    public static int IndicatorView_scale_value = 5;

    public static int IndicatorView_spacing = 6;

    public static int[] IndicatorView = new int[] {
      2130968618, 
      2130968619, 
      2130969028, 
      2130969473, 
      2130969608, 
      2130969637, 
      2130969710
    };

    private styleable() {
    }
  }
}
