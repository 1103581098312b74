package com.sankuai.ng.business.order.constants;

/**
 * 订单常量类
 */
public final class OrderConstants {
    /**
     * The private constructor keeps this a holder of constants only; it is never instantiated.
     */
    private OrderConstants() {
    }

    /**
     * 超时时间(毫秒)
     */
    public static final long TIMEOUT_MS = 800;
    /**
     * 全部来源
     */
    public static final String ALL_SOURCES = "全部来源";
    /**
     * 订单来源
     */
    public static final String ORDER_SOURCE = "订单来源";
    /**
     * 全部状态
     */
    public static final String ALL_STATUS = "全部状态";
    /**
     * 订单状态
     */
    public static final String ORDER_STATUS = "订单状态";

    public static final String REFUND_STATUS = "退单状态";

    /**
     * 待退款审核
     */
    public static final String PENDING_REFUND_AUDIT = "待退款审核";

    /**
     * These codes are plain ints compared by value. The names carry only the number, so any code
     * matching against them depends on the value staying exactly as written.
     */
    public static final int STATUS_CODE_3 = 3;

    public static final int STATUS_CODE_4 = 4;

    public static final int STATUS_CODE_17 = 17;

    public static final int STATUS_CODE_14 = 14;

    public static final int STATUS_CODE_13 = 13;

    public static final int STATUS_CODE_12 = 12;

    public static final int STATUS_CODE_24 = 24;

    /**
     * 日期格式
     */
    public static final String DATE_FORMAT = "yyyy/MM/dd";

    /**
     * 时间格式
     */
    public static final String TIME_FORMAT = "MM/dd HH:mm";

    /**
     * 分隔符
     */
    public static final String SEPARATOR = ";";

    /**
     * The key strings below are matched by exact text, so renaming a value no longer finds data
     * stored under the old one.
     */
    public static final String ORDER_PREFERENCE_NAME = "business_order";

    /**
     * 订单到期时间key
     */
    public static final String ORDER_EXPIRE_TIME_KEY = "order_expire_time";

    /**
     * 订单中心
     */
    public static final String ORDER_CENTER_MODULE = "order_center";

    /**
     * 过滤条件-初始选中状态
     */
    public static final String FILTER_INITIAL_STATE_KEY = "order_filter_initial_state";

    /**
     * 过滤条件-初始选中业务类型
     */
    public static final String FILTER_INITIAL_BUSINESS_TYPE_KEY = "order_filter_initial_business_type";

    /**
     * 订单ID key
     */
    public static final String ORDER_ID_KEY = "orderId";

    /**
     * 订单类型key
     */
    public static final String ORDER_TYPE_KEY = "orderType";

    /**
     * 快捷入口跳转的业务类型Key
     */
    public static final String SHORTCUT_BUSINESS_TYPE_KEY = "shortcut_navigation_business_type";

    /**
     * 订单列表报表地址
     */
    public static final String ORDER_LIST_REPORT_URL = "/web/report/orderList?_fe_report_use_storage_query=true#/rms-report/orderList";

    public static final int ORDER_LIST_CODE_93 = 93;
}
