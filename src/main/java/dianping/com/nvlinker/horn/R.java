package dianping.com.nvlinker.horn;

public final class R {
   public static final class attr {
        private attr() {}

        public static final int font = 2130968912;
        public static final int fontProviderAuthority = 2130968914;
        public static final int fontProviderCerts = 2130968915;
        public static final int fontProviderFetchStrategy = 2130968916;
        public static final int fontProviderFetchTimeout = 2130968917;
        public static final int fontProviderPackage = 2130968918;
        public static final int fontProviderQuery = 2130968919;
        public static final int fontStyle = 2130968920;
        public static final int fontWeight = 2130968921;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2131100204;
        public static final int notification_icon_bg_color = 2131100205;
        public static final int primary_text_default_material_dark = 2131100527;
        public static final int ripple_material_light = 2131100552;
        public static final int secondary_text_default_material_dark = 2131100565;
        public static final int secondary_text_default_material_light = 2131100566;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131165440;
        public static final int compat_button_inset_vertical_material = 2131165441;
        public static final int compat_button_padding_horizontal_material = 2131165442;
        public static final int compat_button_padding_vertical_material = 2131165443;
        public static final int compat_control_corner_material = 2131165444;
        public static final int notification_action_icon_size = 2131167056;
        public static final int notification_action_text_size = 2131167057;
        public static final int notification_big_circle_margin = 2131167058;
        public static final int notification_content_margin_start = 2131167059;
        public static final int notification_large_icon_height = 2131167060;
        public static final int notification_large_icon_width = 2131167061;
        public static final int notification_main_column_padding_top = 2131167062;
        public static final int notification_media_narrow_margin = 2131167063;
        public static final int notification_right_icon_size = 2131167064;
        public static final int notification_right_side_padding_top = 2131167065;
        public static final int notification_small_icon_background_padding = 2131167066;
        public static final int notification_small_icon_size_as_large = 2131167067;
        public static final int notification_subtext_size = 2131167068;
        public static final int notification_top_pad = 2131167069;
        public static final int notification_top_pad_large_text = 2131167070;
    }

    public static final class drawable {
        private drawable() {}

        public static final int commonutil_default_text_color = 2131230917;
        public static final int commonutil_dialog_body = 2131230918;
        public static final int commonutil_ic_progress = 2131230919;
        public static final int commonutil_progress_bar = 2131230920;
        public static final int notification_action_background = 2131231279;
        public static final int notification_bg = 2131231280;
        public static final int notification_bg_low = 2131231281;
        public static final int notification_bg_low_normal = 2131231282;
        public static final int notification_bg_low_pressed = 2131231283;
        public static final int notification_bg_normal = 2131231284;
        public static final int notification_bg_normal_pressed = 2131231285;
        public static final int notification_icon_background = 2131231286;
        public static final int notification_template_icon_bg = 2131231287;
        public static final int notification_template_icon_low_bg = 2131231288;
        public static final int notification_tile_bg = 2131231289;
        public static final int notify_panel_notification_icon_bg = 2131231290;
    }

    public static final class id {
        private id() {}

        public static final int action_container = 2131296299;
        public static final int action_divider = 2131296301;
        public static final int action_image = 2131296302;
        public static final int action_text = 2131296312;
        public static final int actions = 2131296313;
        public static final int async = 2131296354;
        public static final int blocking = 2131296387;
        public static final int chronometer = 2131296588;
        public static final int forever = 2131296947;
        public static final int icon = 2131297018;
        public static final int icon_group = 2131297029;
        public static final int info = 2131297080;
        public static final int italic = 2131297096;
        public static final int line1 = 2131297211;
        public static final int line3 = 2131297212;
        public static final int normal = 2131297642;
        public static final int notification_background = 2131297644;
        public static final int notification_main_column = 2131297645;
        public static final int notification_main_column_container = 2131297646;
        public static final int right_icon = 2131298166;
        public static final int right_side = 2131298170;
        public static final int text = 2131298433;
        public static final int text2 = 2131298435;
        public static final int time = 2131298460;
        public static final int title = 2131298486;
    }

    public static final class integer {
        private integer() {}

        public static final int cancel_button_image_alpha = 2131361796;
        public static final int status_bar_notification_info_maxnum = 2131361810;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131427679;
        public static final int notification_action_tombstone = 2131427680;
        public static final int notification_template_custom_big = 2131427681;
        public static final int notification_template_icon_group = 2131427682;
        public static final int notification_template_part_chronometer = 2131427683;
        public static final int notification_template_part_time = 2131427684;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131624057;
        public static final int commonutil_aftertomorrow = 2131624163;
        public static final int commonutil_complete = 2131624164;
        public static final int commonutil_confirm = 2131624165;
        public static final int commonutil_data_loading = 2131624166;
        public static final int commonutil_day = 2131624167;
        public static final int commonutil_friday = 2131624168;
        public static final int commonutil_hour = 2131624169;
        public static final int commonutil_hr = 2131624170;
        public static final int commonutil_min = 2131624171;
        public static final int commonutil_minute = 2131624172;
        public static final int commonutil_monday = 2131624173;
        public static final int commonutil_month = 2131624174;
        public static final int commonutil_noupdatelasttime = 2131624175;
        public static final int commonutil_saturday = 2131624176;
        public static final int commonutil_second = 2131624177;
        public static final int commonutil_sunday = 2131624178;
        public static final int commonutil_thursday = 2131624179;
        public static final int commonutil_today = 2131624180;
        public static final int commonutil_tomorrow = 2131624181;
        public static final int commonutil_tuesday = 2131624182;
        public static final int commonutil_wednesday = 2131624183;
        public static final int commonutil_week = 2131624184;
        public static final int commonutil_year = 2131624185;
        public static final int commonutil_yesterday = 2131624186;
        public static final int commonutil_zhou = 2131624187;
        public static final int status_bar_notification_info_overflow = 2131626721;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131689891;
        public static final int TextAppearance_Compat_Notification_Info = 2131689892;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689893;
        public static final int TextAppearance_Compat_Notification_Time = 2131689894;
        public static final int TextAppearance_Compat_Notification_Title = 2131689895;
        public static final int Widget_Compat_NotificationActionContainer = 2131690029;
        public static final int Widget_Compat_NotificationActionText = 2131690030;
        public static final int commonutil_giftcardDialog = 2131690106;
        public static final int commonutil_progress_bar_style_small = 2131690107;
        public static final int commonutil_text_black = 2131690108;
        public static final int commonutil_text_black_large = 2131690109;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamily = { 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919 };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 2130968912, 2130968920, 2130968921 };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
    }

    private R() {}
}
