/*
 * Shared constants live in an interface, so every field is implicitly public static final, and
 * each one is a compile-time constant that is copied into the code that uses it. Nested interfaces
 * group layout sizes, numeric limits, separator symbols and WiFi prompt texts. The top level holds
 * preference keys and spacing values. Each nested interface, and the outer one, also declares an
 * abstract init(), so any class implementing one of them must supply that method.
 */
package com.sankuai.erp.waiter.common;

/**
 * 常量
 */
public interface CommonConstants2 {

    interface LayoutConstants {
        // 布局相关常量
        int MARGIN_DP = 25;    // 边距
        int PADDING_DP = 143;  // 内边距
        int HEIGHT_DP = 136;   // 高度

        void init();
    }

    interface LimitConstants {
        // 限制相关常量
        int MAX_VALUE_LIMIT = 99999;     // 最大数量限制
        /**
         * MAX_COUNT has the same value as MAX_VALUE_LIMIT, 99999, which is the largest five-digit
         * number.
         */
        int MAX_COUNT = 99999;           // 最大计数
        int WEEK_DAYS = 7;               // 一周天数
        /**
         * 0.01 has no exact binary double form, so repeated sums of this step can differ slightly
         * from the decimal result.
         */
        double ROUNDING_STEP = 0.01D;    // 舍入步长

        void init();
    }

    interface SymbolConstants {
        /**
         * This is the full-width comma, not the ASCII ',', so code splitting or joining on it will
         * not match ASCII commas.
         */
        char COMMA_SEPARATOR = '，';      // 逗号分隔符
        /**
         * This is the multiplication sign character, not the Latin letter x.
         */
        String MULTIPLY_SIGN = "×";       // 乘号
        char NEWLINE_CHAR = '\n';         // 换行符

        void init();
    }

    interface WifiMessages {
        // WiFi相关提示信息
        String NO_WIFI_CONNECTED_MESSAGE = "您未连接WiFi，请检查WiFi连接";
        String NO_WIFI_RETRY_MESSAGE = "您未连接WiFi，请连接后重试";
        String DOT_SEPARATOR = ".";

        void init();
    }

    // 应用基础配置
    int RELEASE_VERSION_CODE = 5081000;

    // 登录登出
    String LOGIN_SHORT_ACCOUNT_SWITCH_KEY = "login_short_account_switch";
    String LOGIN_LAST_LOGIN_TYPE_KEY = "LoginLastLoginTypeKey";

    // ---------------------------------------SP-KEY-------------------------------
    /**
     * SP key of poi id
     */
    String KEY_POI_ID = "key_poi_id";

    /**
     * crash堆栈 MD5
     */
    String KEY_CRASH_STACK_MD5 = "crash_stack_md5";

    /**
     * 应用附加信息
     */
    String KEY_APP_EXTRA_INFO = "app_extra_info";

    /**
     * 当前登录的租户id
     */
    @Deprecated
    String KEY_REAL_TENANT_ID = "REAL_TENANT_ID";

    /**
     * 租户编码
     */
    String KEY_TENANT_NO = "TENANT_NO";
    /**
     * 本地服务ip地址
     */
    String SP_KEY_LOCAL_SERVER_IP = "local_server_ip";
    /**
     * LocalServerUtil does not use the local server IP key as it stands: it appends "_" and the
     * poi id, so poi 123 is stored under "local_server_ip_123", and the save time is kept inside
     * that JSON value.
     */
    String SP_KEY_LOCAL_SERVER_IP_SAVED_TIME = "sp_key_local_server_ip_saved_time";

    /**
     * 主POS设备信息
     */
    String SP_KEY_MAIN_POS_DEV_INFO = "SP_KEY_MAIN_POS_DEV_INFO";

    String KEY_IS_AGREED = "IS_AGREED";

    String SP_KEY_FIREWALL_INFO = "SP_KEY_FIREWALL_INFO";

    // 餐前点菜
    String KEY_TRANS_TABLE_OPEN_ORDER = "tans_table_open_order";
    String KEY_TRANS_TABLE_OPEN_TO_DETAIL = "TRANS_TABLE_OPEN_TO_DETAIL";
    String KEY_ORDER_DETAIL_TABLE = "order_detail_table";
    String KEY_ORDER_DISH = "key_order_dish";
    String KEY_TMP_ORDER_DISH = "key_tmp_order_dish";
    String KEY_TABLE_COMBO_LIST = "key_table_combo_list";
    /**
     * 组合菜第一行与前一行间的距离
     */
    int COMBO_FIRST_ROW_SPACING = 3;
    /**
     * 组合菜item之间的距离
     */
    int COMBO_ITEM_SPACING = 3;
    /**
     * 组合菜item之间的距离
     */
    int COMBO_ITEM_SPACING_WIDE = 4;

    // =============================业务侧===============================
    String KEY_BROADCAST_MESSAGE = "key_broadcast_message";

    String SUFFIX_OPERABLE = "_operable";

    String KEY_MODIFY_WEIGHT_PRINT = "modify_weight_print";

    //业务开关相关
    String KEY_ODC_TTS = "odc_tts";

    String KEY_ODC = "odc";

    String KEY_IS_BUSINESS_TEST = "is_business_test";

    String KEY_LOGIN_TYPE = "login_type";
    //=============================业务侧===============================

    void init();
}
