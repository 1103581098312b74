package com.example.glidesupport;

public final class R {
    private R() {
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily = {2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 2130968912, 2130968920, 2130968921};

        private styleable() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131689891;
        public static final int TextAppearance_Compat_Notification_Info = 2131689892;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689893;
        public static final int TextAppearance_Compat_Notification_Time = 2131689894;
        public static final int TextAppearance_Compat_Notification_Title = 2131689895;
        public static final int Widget_Compat_NotificationActionContainer = 2131690029;
        public static final int Widget_Compat_NotificationActionText = 2131690030;

        private style() {
        }
    }

    public static final class string {
        public static final int app_name = 2131624057;
        public static final int status_bar_notification_info_overflow = 2131626721;

        private string() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131427679;
        public static final int notification_action_tombstone = 2131427680;
        public static final int notification_template_custom_big = 2131427681;
        public static final int notification_template_icon_group = 2131427682;
        public static final int notification_template_part_chronometer = 2131427683;
        public static final int notification_template_part_time = 2131427684;

        private layout() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131361796;
        public static final int status_bar_notification_info_maxnum = 2131361810;

        private integer() {
        }
    }

    public static final class id {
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
        public static final int tag_transition_group = 2131298399;
        public static final int text = 2131298433;
        public static final int text2 = 2131298435;
        public static final int time = 2131298460;
        public static final int title = 2131298486;

        private id() {
        }
    }

    public static final class drawable {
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

        private drawable() {
        }
    }

    public static final class dimen {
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

        private dimen() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100204;
        public static final int notification_icon_bg_color = 2131100205;
        public static final int primary_text_default_material_dark = 2131100527;
        public static final int ripple_material_light = 2131100552;
        public static final int secondary_text_default_material_dark = 2131100565;
        public static final int secondary_text_default_material_light = 2131100566;

        private color() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class attr {
        public static final int font = 2130968912;
        public static final int fontProviderAuthority = 2130968914;
        public static final int fontProviderCerts = 2130968915;
        public static final int fontProviderFetchStrategy = 2130968916;
        public static final int fontProviderFetchTimeout = 2130968917;
        public static final int fontProviderPackage = 2130968918;
        public static final int fontProviderQuery = 2130968919;
        public static final int fontStyle = 2130968920;
        public static final int fontWeight = 2130968921;

        private attr() {
        }
    }
}
