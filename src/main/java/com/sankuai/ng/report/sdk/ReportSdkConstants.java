/*
 * Groups string constants for the report SDK in nested holder classes: the report page's web path,
 * a page id and survey cid per report, page titles and a route path. The page ids 802 to 811 and
 * their cids repeat the values in ReportPageIdEnum. A change to either place must therefore be
 * made in the other as well, or lookups and tracking will disagree.
 */
package com.sankuai.ng.report.sdk;

public final class ReportSdkConstants {

    public static final class ReportWebPathConstants {
        public static final String POS_REPORT_URL ="/web/fe.rms-report/pos.html";
    }

    public static final class ReportPageIdConstants {
        /**
         * Module id, kept separate from the per-page ids 801 to 811 below.
         */
        public static final String REPORT_MODULE = "2001";
        //报表首页
        public static final String PAGE_HOME = "801";
        //营业统计-营业概览
        public static final String PAGE_BUSINESS_TOTAL = "802";
        //营业统计-时段营业统计
        public static final String PAGE_PERIOD_SALES = "803";
        //营业统计-订单敏感操作报表
        public static final String PAGE_SENSITIVE_ORDER = "804";
        //收银统计-营业收款统计
        public static final String PAGE_BUSINESS_RECEIVABLES = "805";
        //收银统计-收银员收银统计
        public static final String PAGE_CASHIER_COLLECTION = "806";
        //菜品销售报表
        public static final String PAGE_DISH_SCALE = "807";
        //菜品敏感操作报表
        public static final String PAGE_SENSITIVE_DISH = "808";
        //外部支付报表
        public static final String PAGE_PAYMENT = "809";
        //团购券核销报表
        public static final String PAGE_GROUP_VERIFY = "810";
        //第三方支付明细
        public static final String PAGE_PAYMENT_GH = "811";
    }

    /**
     * Survey cids per report page; EMPTY_CID lets pages without a survey cid still pass a non-null
     * value.
     */
    public static final class ReportCidConstants {
        //报表首页
        public static final String HOME_CID = "c_eco_7xtabtqt";
        //空cid
        public static final String EMPTY_CID = "";

        /**
         * 营业报表-营业概览
         */
        public static final String BUSINESS_TOTAL_CID = "c_eco_ng0000302";
        /**
         * 营业报表-餐/时段营业统计
         */
        public static final String PERIOD_SALES_CID = "c_eco_gd6cp1sl";
        /**
         * 营业报表-订单敏感操作明细
         */
        public static final String SENSITIVE_ORDER_CID = "c_eco_m4xvcc4t";
        /**
         * 收银报表-营业收款统计
         */
        public static final String BUSINESS_RECEIVABLES_CID = "c_eco_57z2qxw4";
        /**
         * 收银报表-收银员收银统计
         */
        public static final String CASHIER_COLLECTION_CID = "c_eco_esxqg2qt";
        /**
         * 菜品报表-菜品销售统计
         */
        public static final String DISH_SCALE_CID = "c_eco_ng0000316";
        /**
         * 菜品报表-菜品敏感操作明细
         */
        public static final String SENSITIVE_DISH_CID = "c_eco_ogge5d5k";
        /**
         * 外部结算-支付明细
         */
        public static final String PAYMENT_CID = "c_eco_oia1kwox";
        /**
         * 外部结算-美团团购券核销明细表
         */
        public static final String GROUP_VERIFY_CID = "c_eco_p3vd3nxj";

        /**
         * 第三方收款-第三方支付明细
         */
        public static final String PAYMENT_GH_CID = "c_eco_3vurfvr0";



    }

    /**
     * Display titles for report-related pages.
     */
    public static final class ReportTitleConstants {
        public static final String REPORT_UPDATE_EXPLAIN_TITLE = "报表更新说明";
        public static final String ACCOUNT_GUIDE_TITLE = "对账引导";
        public static final String SMART_CANTEEN_TITLE = "智慧餐厅";
    }

    /**
     * Route path for the report update explanation page; its name pairs it with
     * REPORT_UPDATE_EXPLAIN_TITLE.
     */
    public static final class ReportRouteConstants {
        public static final String REPORT_UPDATE_EXPLAIN_PATH = "/reportUpdateExplain";
    }
}
