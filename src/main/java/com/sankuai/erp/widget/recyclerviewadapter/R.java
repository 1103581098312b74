package com.sankuai.erp.widget.recyclerviewadapter;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 0x7f040150;
        public static final int fastScrollVerticalThumbDrawable = 0x7f040137;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f040136;
        public static final int fontProviderQuery = 0x7f040157;
        public static final int fastScrollEnabled = 0x7f040134;
        public static final int reverseLayout = 0x7f04035e;
        public static final int fontWeight = 0x7f040159;
        public static final int fontProviderPackage = 0x7f040156;
        public static final int layoutManager = 0x7f04018e;
        public static final int fontProviderAuthority = 0x7f040152;
        public static final int fontProviderFetchTimeout = 0x7f040155;
        public static final int fontProviderCerts = 0x7f040153;
        public static final int fontStyle = 0x7f040158;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f040135;
        public static final int fastScrollVerticalTrackDrawable = 0x7f040138;
        public static final int spanCount = 0x7f0403ae;
        public static final int stackFromEnd = 0x7f0403b4;
        public static final int fontProviderFetchStrategy = 0x7f040154;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_icon_bg_color = 0x7f06022d;
        public static final int secondary_text_default_material_light = 0x7f060396;
        public static final int ripple_material_light = 0x7f060388;
        public static final int notification_action_color_filter = 0x7f06022c;

        private color() {
        }
    }

    public static final class dimen {
        public static final int notification_small_icon_size_as_large = 0x7f07075b;
        public static final int notification_small_icon_background_padding = 0x7f07075a;
        public static final int fastscroll_default_thickness = 0x7f07071d;
        public static final int fastscroll_margin = 0x7f07071e;
        public static final int compat_control_corner_material = 0x7f070104;
        public static final int compat_button_padding_vertical_material = 0x7f070103;
        public static final int compat_button_padding_horizontal_material = 0x7f070102;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07073d;
        public static final int notification_big_circle_margin = 0x7f070752;
        public static final int notification_right_icon_size = 0x7f070758;
        public static final int notification_main_column_padding_top = 0x7f070756;
        public static final int notification_media_narrow_margin = 0x7f070757;
        public static final int notification_large_icon_width = 0x7f070755;
        public static final int compat_button_inset_horizontal_material = 0x7f070100;
        public static final int notification_subtext_size = 0x7f07075c;
        public static final int notification_top_pad = 0x7f07075d;
        public static final int notification_top_pad_large_text = 0x7f07075e;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07073e;
        public static final int fastscroll_minimum_range = 0x7f07071f;
        public static final int notification_large_icon_height = 0x7f070754;
        public static final int notification_action_text_size = 0x7f070751;
        public static final int notification_action_icon_size = 0x7f070750;
        public static final int notification_content_margin_start = 0x7f070753;
        public static final int notification_right_side_padding_top = 0x7f070759;
        public static final int compat_button_inset_vertical_material = 0x7f070101;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f07073f;

        private dimen() {
        }
    }

    public static final class string {
        public static final int recyclerviewadapter_load_failed = 0x7f0e0985;
        public static final int recyclerviewadapter_loading = 0x7f0e0986;
        public static final int recyclerviewadapter_load_end = 0x7f0e0984;
        public static final int status_bar_notification_info_overflow = 0x7f0e0ae1;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0f01a7;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0f022d;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f01a5;
        public static final int TextAppearance_Compat_Notification = 0x7f0f01a3;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0f01a6;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0f01a4;
        public static final int Widget_Compat_NotificationActionText = 0x7f0f022e;

        private style() {
        }
    }

    public static final class styleable {
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_android_orientation = 0;
        public static final int[] FontFamily = {
                R.attr.fontProviderAuthority,
                R.attr.fontProviderCerts,
                R.attr.fontProviderFetchStrategy,
                R.attr.fontProviderFetchTimeout,
                R.attr.fontProviderPackage,
                R.attr.fontProviderQuery
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int RecyclerView_stackFromEnd = 10;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int FontFamilyFont_font = 3;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int[] FontFamilyFont = {
                0x1010532,
                0x1010533,
                0x101053f,
                R.attr.font,
                R.attr.fontStyle,
                R.attr.fontWeight
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int RecyclerView_layoutManager = 7;
        public static final int[] RecyclerView = {
                0x10100c4, 0x10100f1, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable,
                R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable,
                R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd
        };

        private styleable() {
        }
    }

    public static final class layout {
        public static final int notification_template_icon_group = 0x7f0b0162;
        public static final int notification_template_part_time = 0x7f0b0164;
        public static final int quick_view_load_more;
        public static final int databinding_item_dummy;
        public static final int notification_action = 0x7f0b015f;
        public static final int notification_template_custom_big = 0x7f0b0161;
        public static final int notification_template_part_chronometer = 0x7f0b0163;
        public static final int notification_action_tombstone = 0x7f0b0160;

        static {
            databinding_item_dummy = 0x7f0b00a2;
            quick_view_load_more = 0x7f0b021e;
        }

        private layout() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0a0012;

        private integer() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f08022f;
        public static final int notification_icon_background = 0x7f080236;
        public static final int notification_template_icon_low_bg = 0x7f080238;
        public static final int notification_tile_bg = 0x7f080239;
        public static final int notify_panel_notification_icon_bg = 0x7f08023a;
        public static final int notification_bg_normal_pressed = 0x7f080235;
        public static final int notification_bg = 0x7f080230;
        public static final int notification_bg_low = 0x7f080231;
        public static final int notification_bg_normal = 0x7f080234;
        public static final int notification_bg_low_normal = 0x7f080232;
        public static final int notification_bg_low_pressed = 0x7f080233;
        public static final int notification_template_icon_bg = 0x7f080237;

        private drawable() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f050000;

        private bool() {
        }
    }

    public static final class id {
        public static final int recyclerviewadapter_swiping_support;
        public static final int line1 = 0x7f0903bb;
        public static final int async = 0x7f090062;
        public static final int time = 0x7f09089c;
        public static final int onAttachStateChangeListener = 0x7f09061c;
        public static final int dataBinding = 0x7f0901a9;
        public static final int item_touch_helper_previous_elevation = 0x7f090355;
        public static final int tv_prompt = 0x7f0909bd;
        public static final int textWatcher = 0x7f090891;
        public static final int chronometer = 0x7f09014c;
        public static final int action_text = 0x7f090038;
        public static final int normal = 0x7f09056a;
        public static final int action_divider = 0x7f09002d;
        public static final int icon = 0x7f0902fa;
        public static final int blocking = 0x7f090083;
        public static final int action_image = 0x7f09002e;
        public static final int icon_group = 0x7f090305;
        public static final int right_icon = 0x7f090776;
        public static final int action_container = 0x7f09002b;
        public static final int forever = 0x7f0902b3;
        public static final int loading_text = 0x7f09041a;
        public static final int recyclerviewadapter_dragging_support;
        public static final int recyclerviewadapter_databinding_support = 0x7f090732;
        public static final int tag_transition_group = 0x7f09085f;
        public static final int notification_background = 0x7f09056c;
        public static final int text = 0x7f090881;
        public static final int italic = 0x7f090348;
        public static final int right_side = 0x7f09077a;
        public static final int loading_progress = 0x7f090419;
        public static final int text2 = 0x7f090883;
        public static final int load_more_load_fail_view;
        public static final int notification_main_column = 0x7f09056d;
        public static final int title = 0x7f0908b6;
        public static final int recyclerviewadapter_viewholder_support;
        public static final int line3 = 0x7f0903bc;
        public static final int info = 0x7f090338;
        public static final int actions = 0x7f090039;
        public static final int notification_main_column_container = 0x7f09056e;
        public static final int onDateChanged = 0x7f09061d;
        public static final int load_more_loading_view;
        public static final int load_more_load_end_view;

        static {
            load_more_load_end_view = 0x7f090412;
            load_more_load_fail_view = 0x7f090413;
            load_more_loading_view = 0x7f090414;
            recyclerviewadapter_dragging_support = 0x7f090733;
            recyclerviewadapter_swiping_support = 0x7f090734;
            recyclerviewadapter_viewholder_support = 0x7f090735;
        }

        private id() {
        }
    }
}
