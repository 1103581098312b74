/*
 * Defines fixed analytics event descriptors for settings screens, one nested enum per screen or
 * feature. Each constant stores an event id (bid) and a readable label, and each enum answers
 * getCid with a single page id, usually from a private CID constant; together these fill the three
 * StatisticInfo2 accessors that reporting code reads. All values are set once when each enum class
 * loads and are never changed afterwards, so callers need no setup and no call order. Several
 * enums reuse one page id, and one constant overrides its enum's page id.
 */
package com.sankuai.ng.business.setting.base.statistic;

/**
 * The class is final and has only a private constructor, so it cannot be subclassed or created; it
 * only gives the nested enums a shared namespace, as in Statistics.BusinessSetting.MC_SAVE.
 */
public final class Statistics {

    /**
     * Nested enums are implicitly static, so nothing needs an instance of the outer class and this
     * constructor never runs.
     */
    private Statistics() {
    }

    /**
     * Events of the store-operations settings page. Unlike most enums below, it has no CID field;
     * getCid returns a literal, so every constant here reports the same page id.
     */
    public enum BusinessSetting implements StatisticInfo2 {

        // 门店经营->保存
        MC_SAVE("b_eco_116i3obu_mc", "保存"),
        // 门店经营->搜索
        MC_SEARCH("b_eco_b3uawmlm_mc", "搜索"),
        // 设置->终端设置->门店经营设置->切换全自助点餐
        MV_SECOND_CONFIRMATION("b_eco_zf6pyyd8_mv", "二次确认弹窗"),
        // 设置->终端设置->门店经营设置->切换全自助点餐保存
        MC_SECOND_CONFIRMATION_SAVE("b_eco_f1qfu3mj_mc", "二次确认弹窗保存"),
        // 设置->终端设置->门店经营设置->切换全自助点餐取消
        MC_SECOND_CONFIRMATION_CANCEL("b_eco_od4tcdx1_mc", "二次确认弹窗取消"),
        /**
         * The lone semicolon after the trailing comma ends the constant list; Java allows that
         * comma, so new constants can be added above without editing the previous line.
         */
        ;

        /**
         * These fields are not final but are only assigned in the constructor. Enum constants are
         * single shared instances, so assigning them anywhere else would change every later report
         * that uses the constant.
         */
        private String bid;
        private String description;

        /**
         * Enum constructors are implicitly private and run once per constant while the enum class
         * initializes, in declaration order.
         */
        BusinessSetting(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getCid() {
            // Changing this literal moves all five BusinessSetting events to another page id at
            // once.
            return "c_eco_4cht7c4g";
        }
    }

    /**
     * Events for the entries of a main settings menu: printer, quick checkout, order mode, tables
     * and order receiving.
     */
    public enum SettingWaiterMain implements StatisticInfo2 {
        MC_PRINT("b_eco_nuq9or5a_mc", "打印机设置"),
        MC_QUICK_PAY("b_eco_4v67b58z_mc", "快速收银设置"),
        MC_ORDER_MODE("b_eco_025spknz_mc", "点餐模式设置"),
        MC_TABLE("b_eco_cx4nzd94_mc", "桌台设置"),
        MC_ODC("b_eco_g7o8xzwu_mc", "接单设置");
        /**
         * CID is a compile-time String constant, so getCid can read it at any time. A non-constant
         * static declared after the enum constants would not yet be set while their constructors
         * run, so do not read such fields from the constructor.
         */
        private static final String CID = "c_eco_k0jb02a6";


        private String bid;
        private String description;

        SettingWaiterMain(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getCid() {
            return CID;
        }
    }

    /**
     * Events of the printer settings page, reported under the page id held in CID.
     */
    public enum PrinterSetting implements StatisticInfo2 {
        MC_SWITCH("b_eco_wpdro7sf_mc", "切换埋点"),
        MC_TEST("b_eco_bb57bwvv_mc", "打印测试单"),
        MC_AUTO_ADD_PRINT("b_eco_bb57bwvv_mc", "手持POS添加内置打印机");
        private static final String CID = "c_eco_fwbyd5fo";


        private String bid;
        private String description;

        PrinterSetting(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return null;
        }

        @Override
        public String getCid() {
            return CID;
        }

        @Override
        public String getDescription() {
            return null;
        }
    }

    /**
     * A single-constant enum that has only a bid, so its constructor takes one argument and it
     * stores no label.
     */
    public enum DishSetting implements StatisticInfo2 {
        MV("b_eco_e3lik2qa_mv");
        /**
         * OdcSetting declares the same page id, so events from both enums report under one cid.
         */
        private static final String CID = "c_eco_exts1dqu";

        private String bid;

        DishSetting(String bid) {
            this.bid = bid;
        }

        @Override
        public String getBid() {
            return null;
        }

        @Override
        public String getCid() {
            return CID;
        }

        @Override
        public String getDescription() {
            return null;
        }
    }

    /**
     * Event for adding a customer-facing display. The label field is named desc here, but
     * getDescription returns it the same way description is returned elsewhere.
     */
    public enum CustomerShow implements StatisticInfo2 {
        MC_ADD("b_eco_nxor1b4c_mc", "添加客显");
        private static final String CID = "c_eco_rs4iovxe";

        private String bid;
        private String desc;

        CustomerShow(String bid, String desc) {
            this.bid = bid;
            this.desc = desc;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return desc;
        }

        @Override
        public String getCid() {
            return CID;
        }
    }

    /**
     * A single-constant enum with only a bid; getDescription returns null, so any caller that
     * reads the label must handle null for this enum.
     */
    public enum OdcSetting implements StatisticInfo2 {
        MV("b_eco_yfgwgt35_mv");
        /**
         * Same value as DishSetting's CID; the two enums report under one page id.
         */
        private static final String CID = "c_eco_exts1dqu";

        private String bid;

        OdcSetting(String bid) {
            this.bid = bid;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getCid() {
            return CID;
        }

        @Override
        public String getDescription() {
            return null;
        }
    }

    /**
     * Events of the shortcut-key configuration page: restore defaults, clear all, delete one and
     * add a shortcut.
     */
    public enum HotKeyConfig implements StatisticInfo2 {
        MC_RESTORE("b_eco_qb02lb2g_mc", "恢复默认"),
        MC_CLEAR("b_eco_2bj8o091_mc", "一键清空"),
        MC_DELETE("b_eco_zefxuesp_mc", "删除"),
        MA_ADD_HOTKEY("b_eco_ueu87xy3_mc", "添加快捷键");
        /**
         * Shared by all four constants through getCid; no constant overrides it.
         */
        private static final String CID = "c_eco_ak224roz";

        private String bid;
        private String description;

        HotKeyConfig(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getCid() {
            return CID;
        }
    }

    /**
     * 菜品配置更新
     */
    public enum ConfigUpdate implements StatisticInfo2 {
        /**
         * Clicks on the update, upload, backup and restore buttons of the dish configuration page.
         * The trailing comma before the semicolon is legal and lets constants be appended.
         */
        MC_UPDATE_CONFIG("b_eco_xbkck7eh_mc", "点击立即更新"),
        MC_UPLOAD_CONFIG("b_eco_gcvcmj9n_mc", "点击立即上传"),
        MC_BACKUP_CONFIG("b_eco_l1b6ts6f_mc", "点击立即备份"),
        MC_RESTORE_CONFIG("b_eco_sykfudlp_mc", "点击立即恢复"),
        ;
        /**
         * The page id is fixed per enum; to report these four clicks on another page, change only
         * this value.
         */
        private static final String CID = "c_eco_bqjsbgyr";

        private String bid;
        private String description;

        ConfigUpdate(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getCid() {
            return CID;
        }
    }

    /*副屏配置*/
    public enum SecondaryScreenConfig implements StatisticInfo2 {
        /**
         * Each constant name is its bid in upper case, but getBid returns the stored string, so
         * renaming a constant leaves the reported id unchanged; for example
         * B_ECO_NH08H8K4_MC.getBid() yields "b_eco_nh08h8k4_mc".
         */
        B_ECO_NWY9D49H_MC("b_eco_nwy9d49h_mc", "开启副屏开关"),
        B_ECO_CRTM5U7R_MC("b_eco_crtm5u7r_mc", "是否展示点餐内容开关"),
        B_ECO_09G8DEZ7_MC("b_eco_09g8dez7_mc", "是否展示订单支付二维码"),
        B_ECO_JDG30V7R_MC("b_eco_jdg30v7r_mc", "上传广告图按钮"),
        B_ECO_KZI5WHKR_MC("b_eco_kzi5whkr_mc", "屏保切换间隔按钮"),
        B_ECO_GMHUNB7R_MC("b_eco_gmhunb7r_mc", "引导设置收款账户弹窗"),
        B_ECO_NH08H8K4_MC("b_eco_nh08h8k4_mc", "保存按钮");

        /**
         * SlaveScreen uses the same page id, so the view event there and these toggle events
         * report under one cid.
         */
        private static final String CID = "c_eco_35zd50av";

        private String bid;
        private String description;

        SecondaryScreenConfig(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getCid() {
            return CID;
        }
    }

    /*锁屏配置*/
    public enum LockScreenConfig implements StatisticInfo2 {
        /**
         * Constant names match their bids exactly, in lower case, so
         * LockScreenConfig.valueOf("b_eco_rgcpeyna_mc") resolves a bid string to its constant;
         * this holds only while each name stays equal to its bid.
         */
        b_eco_r8uv1c9s_mc("b_eco_r8uv1c9s_mc", "下一代POS_设置_锁屏设置_开关"),
        b_eco_a4ca0wtb_mc("b_eco_a4ca0wtb_mc", "下一代POS_设置_锁屏设置_屏保解锁方式"),
        b_eco_a7kka5u2_mc("b_eco_a7kka5u2_mc", "下一代POS_设置_锁屏设置_员工卡刷卡解锁"),
        b_eco_94ggboal_mc("b_eco_94ggboal_mc", "下一代POS_设置_锁屏设置_锁屏时间"),
        b_eco_d3qgxgde_mc("b_eco_d3qgxgde_mc", "下一代POS_设置_锁屏设置_快捷锁屏按钮"),
        b_eco_lqp8t7p1_mc("b_eco_lqp8t7p1_mc", "下一代POS_设置_锁屏设置_使用说明"),
        b_eco_wb9c37e5_mc("b_eco_wb9c37e5_mc", "下一代POS_设置_锁屏设置_上传"),
        b_eco_rgcpeyna_mc("b_eco_rgcpeyna_mc", "下一代POS_设置_锁屏设置_保存"),
        b_eco_lqfiqb5n_mc("b_eco_lqfiqb5n_mc", "下一代POS_任意页面_锁屏按钮");

        /**
         * Read both by getCid and by the static getLockScreenConfigCid, so the two always return
         * the same value.
         */
        private static final String CID = "c_eco_cmtob4ou";

        private String bid;
        private String description;

        LockScreenConfig(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        /**
         * Returns the page id without first choosing an event constant, for callers that report at
         * page level; it reads the same field as getCid below.
         */
        public static String getLockScreenConfigCid() {
            return CID;
        }
    
        @Override
        public String getCid() {
            return CID;
        }
    }

    /*员工卡管理*/
    public enum EmployeeCardManage implements StatisticInfo2 {
        /**
         * Events of the employee card management page: open, bind, edit and unbind.
         */
        MC_CARD_MANAGER("b_eco_p89nbsfl_mc", "下一代POS_设置_收银机设置_点击员工卡绑定"),
        MC_CARD_BIND("b_eco_1yhaxhy5_mc", "下一代POS_设置_收银机设置_点击员工卡绑定"),
        MC_CARD_EDIT("b_eco_i637dyau_mc", "下一代POS_设置_收银机设置_点击员工卡绑定"),
        MC_CARD_UNBIND("b_eco_iocr51vb_mc", "下一代POS_设置_收银机设置_点击员工卡绑定");

        /**
         * SettingOption.MC_CARD_MANAGER overrides its getCid to return this same id, so that menu
         * entry reports under this page rather than under the settings menu's page.
         */
        private static final String CID = "c_eco_qfsigmgu";

        private String bid;
        private String description;

        EmployeeCardManage(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getCid() {
            return CID;
        }
    }

    /**
     * Events for the entries of the settings menu, such as payment, store operations, register
     * settings, voice, second screen, lock screen and shortcuts.
     */
    public enum SettingOption implements StatisticInfo2 {
        MC_PAYMENT("b_eco_7u6nxyq5_mc", "支付方式"),
        MC_PAYMENT_QUICK("b_eco_kn9luaqv_mc", "快速结账设备"),
        MC_POI("b_eco_sxm77o1n_mc", "门店经营"),
        MC_POI_BUSINESS("b_eco_5z9muh1x_mc", "经营设置"),
        MC_POI_COMMENT("b_eco_q50lghgl_mc", "单注品注"),
        MC_POS("b_eco_90ejhmqx_mc", "收银机设置"),
        MC_OTHER("TODO", "更多"),
        MC_POS_VOICE_CONFIG("b_eco_t6oxk09a_mc", "语音播报设置"),
        MC_POS_SLAVE_SCREEN("b_eco_ljyh36k1_mc", "副屏设置"),
        MC_POS_LOCK_SCREEN("c_eco_ep38phd5", "锁屏设置"),
        MC_WIN_HOT_KEY_VIEW("b_eco_brdjqxhs_mc", "快捷键"),
        /**
         * This constant has its own class body that overrides getCid. For example,
         * SettingOption.MC_POS.getCid() returns "c_eco_ep38phd5", but MC_CARD_MANAGER.getCid()
         * returns "c_eco_qfsigmgu". Because of the body, MC_CARD_MANAGER.getClass() is an
         * anonymous subclass, so compare enum types with getDeclaringClass().
         */
        MC_CARD_MANAGER("b_eco_xiexih9s_mc", "叫号取餐") {
            @Override
            public String getCid() {
                return "c_eco_qfsigmgu";
            }
        };

        /**
         * The default page id for every constant except MC_CARD_MANAGER, whose body overrides
         * getCid.
         */
        private static final String CID = "c_eco_ep38phd5";

        private String bid;
        private String description;

        SettingOption(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        /**
         * The base implementation; a new constant that needs a different page id can override
         * getCid in its own body, as MC_CARD_MANAGER does.
         */
        @Override
        public String getCid() {
            return CID;
        }
    }

    /**
     * A single view event of the second-screen page.
     */
    public enum SlaveScreen implements StatisticInfo2 {
        MV_VIEW("b_eco_m71dxpe8_mv", "查看");

        /**
         * Equal to SecondaryScreenConfig's CID; the two enums report under one page id.
         */
        private static final String CID = "c_eco_35zd50av";

        private String bid;
        private String description;

        SlaveScreen(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getCid() {
            return CID;
        }
    }

    /**
     * Events for the voice broadcast toggles. MC_SCAN_GUN_PAY and MC_MSG_SCAN_GUN_PAY share one
     * label but have different bids, so identify an event by its constant or bid, not by its
     * label.
     */
    public enum VoiceConfig implements StatisticInfo2 {
        MC_ORDERING_BY_SELF("b_eco_a4w4e0vm_mc", "自助点餐"),
        MC_SCAN_GUN_PAY("b_eco_z9iblhty_mc", "扫码收款"),
        MC_TABLE_CARD_PAY("b_eco_mtwa5hy1_mc", "台卡支付"),
        MC_CALLING_WAITER("b_eco_eof6yqf6_mc", "呼叫服务员"),
        MC_PRINTER_DISCONNECT_WARN("b_eco_wewgv2mr_mc", "打印机断连提醒"),
        MC_WAI_MAI("b_eco_n5ubwjhm_mc", "外卖"),
        MC_WAITER_PAD_PREPAY("b_eco_gvcqdfuw_mc", "点餐助手/平板点餐结账"),
        MC_QIAN_TAI_CODE_PAY("b_eco_ftboysxg_mc", "前台码结账"),
        MC_REMIND_INPUT_PWD("b_eco_srs3e353_mc", "扫码收款3秒后未获得结果提醒顾客输入密码开关"),
        MC_PAD_CALL_ATTENDANT("b_eco_9555osxh_mc", "平板点餐呼叫服务员"),
        MC_MSG_SCAN_GUN_PAY("b_eco_f64rku55_mc", "扫码收款"),
        MC_PRE_ORDER("b_eco_m5edv6bh_mc", "预点餐订单"),
        MC_PAD_CALL_ATTENDANT_TABLE("b_eco_qa7tzrf9_mc", "平板点餐呼叫服务员-播报桌台名称"),
        MC_WAITER_PAD_PREPAY_TABLE("b_eco_a7l9yn8c_mc", "点餐助手/平板点餐结账-播报桌台名称"),
        MC_ORDERING_BY_SELF_TABLE("b_eco_chtxdfue_mc", "自助点餐-播报桌台名称"),
        MC_CALLING_WAITER_TABLE("b_eco_4tea72ke_mc", "呼叫服务员-播报桌台名称"),
        MC_DEVICE_SELF_DETECT("b_eco_ft62t4cu_mc", "设备自检");

        /**
         * Shared by all seventeen constants; none of them overrides getCid.
         */
        private static final String CID = "c_eco_thpdlznj";

        private String bid;
        private String description;

        VoiceConfig(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getCid() {
            return CID;
        }
    }

    /*后台快捷结账设置--快速设备配置*/
    public enum QuickPayment implements StatisticInfo2 {
        /**
         * Events of the quick checkout device page: one per payment method, plus one for the
         * switch shown next to each method.
         */
        MC_CASHIER_PAY("b_eco_8891o71y_mc", "现金支付"),
        MC_CASHIER_FIT("b_eco_9frwlcnt_mc", "现金(钱正好)"),
        MC_CRM("b_eco_i3mip6m4_mc", "会员卡"),
        MC_SCAN("b_eco_kg1yyx39_mc", "扫码支付"),
        /**
         * The trailing comma before the semicolon is legal Java and ends the constant list.
         */
        MC_PAYMENT("b_eco_stc1l8nc_mc", "点击各支付方式的开关"),;

        private static final String CID = "c_eco_9xzeauf7";

        private String bid;
        private String description;

        QuickPayment(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getCid() {
            return CID;
        }
    }

    /**
     * 后台单注品注设置
     */
    public enum PoiComment implements StatisticInfo2 {
        /**
         * Reason presets are grouped by category: discount, dish, free order, return, gift, whole
         * order, cancel, anti-checkout, transfer, chargeback and order adjustment. Each category
         * has one constant for itself plus delete, add and edit constants. Labels such as the one
         * for delete repeat across every group, so the label alone never tells which category an
         * event belongs to.
         */
        MC_DISCOUNT("b_eco_wnx92724_mc", "打折原因"),
        MC_DISCOUNT_DELETE("b_eco_1lxxbw00_mc", "点击删除"),
        MC_DISCOUNT_ADD("b_eco_xcvcq190_mc", "点击添加"),
        MC_DISCOUNT_EDIT("b_eco_uovgrkzf_mc", "点击编辑"),
        MC_DISH("b_eco_mtixcn7r_mc", "菜品"),
        MC_DISH_DELETE("b_eco_2yzegyc2_mc", "点击删除"),
        MC_DISH_ADD("b_eco_tzf5w8io_mc", "点击添加"),
        MC_DISH_EDIT("b_eco_zj5a1ozl_mc", "点击编辑"),
        MC_FREE("b_eco_y9tqeeh6_mc", "免单"),
        MC_FREE_DELETE("b_eco_mjyof7la_mc", "点击删除"),
        MC_FREE_ADD("b_eco_4tqaw7df_mc", "点击添加"),
        MC_FREE_EDIT("b_eco_hu278tbn_mc", "点击编辑"),
        MC_RETURN("b_eco_325tuvq3_mc", "退菜"),
        MC_RETURN_DELETE("b_eco_ldo7xrht_mc", "点击删除"),
        MC_RETURN_ADD("b_eco_bbhupqsh_mc", "点击添加"),
        MC_RETURN_EDIT("b_eco_y73jefnf_mc", "点击编辑"),
        MC_GIFT("b_eco_d0bc5ot4_mc", "赠品"),
        MC_GIFT_DELETE("b_eco_elwsk75j_mc", "点击删除"),
        MC_GIFT_ADD("b_eco_w0kjv2yd_mc", "点击添加"),
        MC_GIFT_EDIT("b_eco_r8ew0szg_mc", "点击编辑"),
        MC_TOTAL("b_eco_4gg4u7rw_mc", "整单"),
        MC_TOTAL_DELETE("b_eco_zq80g9qh_mc", "点击删除"),
        MC_TOTAL_ADD("b_eco_t6x4l0vn_mc", "点击添加"),
        MC_TOTAL_EDIT("b_eco_g5jh70bd_mc", "点击编辑"),
        MC_CANCEL("b_eco_wz82ww6n_mc", "撤单"),
        MC_CANCEL_DELETE("b_eco_ssgbg93t_mc", "点击删除"),
        MC_CANCEL_ADD("b_eco_i1k4gv21_mc", "点击添加"),
        MC_CANCEL_EDIT("b_eco_hgp0xd4h_mc", "点击编辑"),
        MC_ANTI_CHECK("b_eco_wwnh9svl_mc", "反结账"),
        MC_ANTI_CHECKT_DELETE("b_eco_7u8uhu22_mc", "点击删除"),
        MC_ANTI_CHECK_ADD("b_eco_x4cltkuq_mc", "点击添加"),
        MC_ANTI_CHECK_EDIT("b_eco_moty2pix_mc", "点击编辑"),
        MC_SWITCH("b_eco_7bujjcmz_mc", "转菜"),
        MC_SWITCH_DELETE("b_eco_qft1kudq_mc", "点击删除"),
        MC_SWITCH_ADD("b_eco_ujd29knz_mc", "点击添加"),
        MC_SWITCH_EDIT("b_eco_0jbpumfr_mc", "点击编辑"),
        MC_CHARGEBACK("", "退单"),
        MC_CHARGEBACK_DELETE("", "点击删除"),
        MC_CHARGEBACK_ADD("", "点击添加"),
        MC_CHARGEBACK_EDIT("", "点击编辑"),
        MC_MODIFY_ORDER("", "调整单"),
        MC_MODIFY_ORDER_DELETE("", "点击删除"),
        MC_MODIFY_ORDER_ADD("", "点击添加"),
        MC_MODIFY_ORDER_EDIT("", "点击编辑");

        /**
         * A single page id covers all category groups; the category is carried only by each
         * constant's bid.
         */
        private static final String CID = "c_eco_4brq8giq";
        private String bid;
        private String description;

        PoiComment(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getCid() {
            return CID;
        }
    }

    /**
     * 后台经营设置
     */
    public enum PoiBusiness implements StatisticInfo2 {
        /**
         * Events of the business settings page: service mode choice, auto table clearing, serial
         * numbers, temporary dishes, rounding, petty cash and shift handover options.
         */
        MC_BUSINESS_MODE_FAST("b_eco_cm2bgvhv_mc", "快餐模式"),
        MC_BUSINESS_MODE_DINNER("b_eco_pb1uywg7_mc", "正餐模式"),
        MC_BUSINESS_MODE_BOTH("b_eco_hqa2qhpi_mc", "两者兼顾"),
        MC_AUTO_CLEAR("b_eco_9ww666e2_mc", "自动清台"),
        MC_MANUAL_INPUT_TABLE_NO("b_eco_pxpy38tg_mc", "手动输入餐牌号"),
        MC_SAVE("b_eco_lgpvkv71_mc", "保存"),
        MC_SERIAL_NO_TIP("b_eco_rlrtql8e_mc", "流水号模式提示"),
        MC_RESET_SERIAL_NO("b_eco_kexfo938_mc", "重置流水号模式"),
        MC_START_SERIAL_NO("b_eco_uw948lpc_mc", "获取起始流水号焦点"),
        MC_END_SERIAL_NO("b_eco_pqexbxjz_mc", "获取流水号模式焦点"),
        MC_TEMP_DISH("b_eco_perrwx0k_mc", "临时菜"),
        MC_ANTI_CHECK("b_eco_2vaoerhl_mc", "反结账"),
        MC_ODDMENT("b_eco_1ko6atc4_mc", "抹零"),
        MC_ODDMENT_TYPE("b_eco_isdo0rfz_mc", "抹零类型"),
        MC_PETTY_CASH("b_eco_ng020565_mc", "备用金"),
        MC_ROTA("b_eco_zt9gshdp_mc", "交班开关"),
        MC_ROTA_MODE("b_eco_1456zd2h_mc", "交班模式设置"),
        MC_ROTA_PRINTER("b_eco_iak4nb5z_mc", "交班单打印设置"),
        MC_ROTA_BELONG("b_eco_i2dujx9g_mc", "班次归属设置"),
        MC_ROTA_ORDER_CHECK("b_eco_fgk32sly_mc", "有未结账订单不允许交班设置"),
        MC_AUTO_CLEAN_GUIDE("b_eco_uawjypjh_mc", "结账完成后自动清台点击问号");


        /**
         * All twenty-one constants report under this one id through getCid.
         */
        private static final String CID = "c_eco_4ll0012r";
        private String bid;
        private String description;

        PoiBusiness(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getCid() {
            return CID;
        }
    }

    /**
     * 后台叫号取餐设置
     */
    public enum CallForMeal implements StatisticInfo2 {
        /**
         * Events of the meal-pickup calling settings: the feature switch, time range, table number
         * requirement, voice repeat count and voice suffix.
         */
        MC_CALL_FOR_MEAL_FUNCTION("b_eco_ng020312_mc", "更改叫号取餐功能"),
        MC_DURATION("b_eco_ng020314_mc", "更改叫号时间范围"),
        MC_NEED_TABLE_NUMBER("b_eco_ng020316_mc", "点击需要桌牌号"),
        MC_VOICE_TIME("b_eco_ng020313_mc", "更改语音播报次数"),
        MC_PLACE("b_eco_ng020315_mc", "更改语音后缀");
        private static final String CID = "c_eco_ng0020026";
        private String bid;
        private String description;

        CallForMeal(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getCid() {
            return CID;
        }
    }

    /**
     * 后台-手机管理
     */
    public enum Mobile implements StatisticInfo2 {
        /**
         * Events of the phone management page: view, rename click, rename success, unbind click
         * and unbind success.
         */
        MV_VIEW("b_eco_ng020531_mv", "页面展示"),
        MC_RENAME("b_eco_ng020532_mc", "点击重命名按钮"),
        MV_RENAME_SUCCESS("b_eco_ng020533_mv", "重命名成功"),
        MC_UNBIND("b_eco_ng020534_mc", "点击解绑按钮"),
        MV_UNBIND_SUCCESS("b_eco_ng020535_mv", "解绑成功");
        /**
         * Pos and KDS declare their own page ids under the same constant names, so the enum type
         * decides which page an event such as MV_VIEW reports to.
         */
        private static final String CID = "c_eco_ng0020038";
        private String bid;
        private String description;

        Mobile(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getCid() {
            return CID;
        }
    }

    /**
     * 后台-KDS叫号取餐
     */
    public enum KDS implements StatisticInfo2 {
        /**
         * Uses the same constant names as Mobile and Pos; static-importing more than one of these
         * enums makes names like MC_RENAME ambiguous, so qualify them with the enum type.
         */
        MV_VIEW("", "页面展示"),
        MC_RENAME("b_eco_15vk8kmm_mc", "点击KDS叫号设备重命名"),
        MV_RENAME_SUCCESS("b_eco_rsvp2opl_mc", "KDS叫号设备重命名成功"),
        MC_UNBIND("b_eco_h9yg5468_mc", "点击KDS叫号设备解绑"),
        MV_UNBIND_SUCCESS("b_eco_cal0qrl0_mc", "KDS叫号设备解绑成功");
        /**
         * Returned by getCid for all five constants.
         */
        private static final String CID = "c_eco_eu0cz97n";
        private String bid;
        private String description;

        KDS(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getCid() {
            return CID;
        }
    }

    /**
     * 后台-语音短信叫号取餐
     */
    public enum ShortAccount implements StatisticInfo2 {
        /**
         * Events of the voice and text message calling page: a view and a click on the button that
         * requests a new code.
         */
        MV_VIEW("", "页面展示"),
        MC_RELOAD_CODE("b_eco_vrrcpjfm_mc", "重新获取按钮");
        private static final String CID = "c_eco_t8ewg4mn";
        private String bid;
        private String description;

        ShortAccount(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getCid() {
            return CID;
        }
    }

    /**
     * 后台-手持Pos叫号取餐
     */
    public enum Pos implements StatisticInfo2 {
        /**
         * Events of the handheld POS calling devices, with the same five names and the same view,
         * rename and unbind flow as Mobile.
         */
        MV_VIEW("b_eco_ng020526_mv", "页面展示"),
        MC_RENAME("b_eco_ng020527_mc", "点击重命名按钮"),
        MV_RENAME_SUCCESS("b_eco_ng020528_mv", "重命名成功"),
        MC_UNBIND("b_eco_ng020529_mc", "点击解绑按钮"),
        MV_UNBIND_SUCCESS("b_eco_ng020530_mv", "解绑成功");
        /**
         * Distinct from Mobile's CID, so the same event names from the two enums report on
         * different pages.
         */
        private static final String CID = "c_eco_ng0020037";
        private String bid;
        private String description;

        Pos(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getCid() {
            return CID;
        }
    }

    /**
     * 后台-点餐宝
     */
    public enum DianCaiBao implements StatisticInfo2 {
        /**
         * Events of the device setup page: view, guide, the settings dialog's open, save and
         * close, channel and id edits, base station enable and disable, and starting, finishing
         * and stopping a configuration download.
         */
        MV_VIEW("b_eco_ng020536_mv", "页面展示"),
        MC_GUIDE("b_eco_ng020537_mc", "点击引导按钮"),
        MC_SETTING_DIALOG("b_eco_ng020538_mc", "点击设置按钮"),
        MC_SETTING_SAVE("b_eco_ng020539_mc", "点击设置保存按钮"),
        MC_SETTING_CLOSE("b_eco_ng020540_mc", "点击设置关闭按钮"),
        MC_CHANEL_EDIT("b_eco_ng020541_mc", "信道编辑次数"),
        MC_ID_EDIT("b_eco_ng020542_mc", "ID编辑次数"),
        MC_DEVICE_DISABLE("b_eco_ng020543_mc", "基站停用次数"),
        MC_DEVICE_ENABLE("b_eco_ng020544_mc", "基站启用次数"),
        MC_DOWNLOAD_CMD("b_eco_cokwbtyt_mc", "点击下发配置按钮"),
        MV_DOWNLOAD_CMD_SUCCESS("b_eco_1t1im5lg_mv", "下发配置成功"),
        MV_DOWNLOAD_CMD_FAILED("b_eco_8egqz5n5_mv", "下发配置失败"),
        MC_STOP_DOWNLOAD_CMD("b_eco_h575yglm_mc", "点击停止下发配置按钮");

        /**
         * Every constant here, click or view, reports under this single page id.
         */
        private static final String CID = "c_eco_ng0020039";
        private String bid;
        private String description;

        DianCaiBao(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getCid() {
            return CID;
        }
    }

    /**
     * 后台-电子秤叫号取餐
     */
    public enum EScale implements StatisticInfo2 {
        /**
         * Events of the electronic scale page: view, add, switch, guide, connect, test page, the
         * brand-model dialog's done, close and failure toast, weighing mode change and label
         * barcode setup.
         */
        MV_VIEW("b_eco_ng020545_mv", "页面展示"),
        MC_ADD("b_eco_ng020546_mc", "点击添加按钮"),
        MC_SWITCH("b_eco_ng020547_mc", "点击切换按钮"),
        MC_GUIDE("b_eco_ng020548_mc", "点击引导按钮"),
        MC_CONNECT("b_eco_ng020549_mc", "点击确认连接按钮"),
        MV_TEST_VIEW("b_eco_gs9aqmuv_mv", "展示测试页面"),
        MC_CONNECT_DONE("b_eco_ng020551_mc", "电子秤页面选择品牌型号弹窗完成按钮点击次数"),
        MC_CLOSE_DIALOG("b_eco_ng020552_mc", "电子秤页面选择品牌型号弹窗关闭按钮点击次数"),
        MC_CONNECT_FAILED("b_eco_ng020553_mc", "选择品牌型号弹窗确认连接失败toast展示次数"),
        MC_CHANGE_WEIGHT_MODE("b_eco_32yt72yp_mc", "电子秤页面切换称重模式按钮"),
        MC_LABEL("b_eco_k47g73r7_mc", "电子秤页面设置标签秤条码");

        /**
         * Read by getCid for all eleven constants.
         */
        private static final String CID = "c_eco_ng0020040";
        private String bid;
        private String description;

        EScale(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getCid() {
            return CID;
        }
    }

    /**
     * 后台-读卡器叫号取餐
     */
    public enum CardReader implements StatisticInfo2 {
        /**
         * Events of the card reader page: view, add, switch, connect, and the success and failure
         * toasts of the brand-model dialog.
         */
        MV_VIEW("b_eco_ng020554_mv", "页面展示"),
        MC_ADD("b_eco_ng020555_mc", "点击添加按钮"),
        MC_SWITCH("b_eco_ng020556_mc", "点击切换按钮"),
        MC_CONNECT("b_eco_ng020557_mc", "点击确认连接按钮"),
        MV_TOAST_CONNECT_SUCCESS("b_eco_ng020558_mv", "选择品牌型号弹窗确认连接成功toast展示次数"),
        MV_TOAST_CONNECT_FAILED("b_eco_ng020559_mv", "选择品牌型号弹窗确认连接失败toast展示次数");

        /**
         * Shared by all six constants; changing it moves every card reader event to another page
         * id.
         */
        private static final String CID = "c_eco_ng0020041";
        private String bid;
        private String description;

        CardReader(String bid, String description) {
            this.bid = bid;
            this.description = description;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getCid() {
            return CID;
        }
    }

}
