/*
 * Groups order-related constants used as flags, channel codes, labels, limits and a regex for
 * cleaning table names.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.contants;

/**
 * 订单常量
 */
public class OrderConstant {


    /**
     * 操作人0-顾客/系统
     */
    public static final String OPERATOR_ZERO = "顾客/系统";

    /**
     * 存在异常支付
     */
    public static final int HAVE_ABNORM_PAY = 1;


    /**
     * Paired with SPLIT_UNION_ORDER: 0 means an ordinary order and 1 means a joined-table order.
     */
    public static final int NO_SPLIT_UNION_ORDER = 0;

    /**
     * 联台点餐
     */
    public static final int SPLIT_UNION_ORDER = 1;

    /**
     * 未确认订单默认端类型
     */
    public static final int DEFAULT_SIDE = 1;

    public static final int PAY_CONFIG_CANNOT_STRIKE = 2;

    /**
     * The values are inverted from a yes/no reading: 1 means temporary goods are not cleared.
     */
    public static final int UN_NEED_CLEAR_TEMP_GOODS = 1;

    /**
     * A value of 0 means temporary goods must be cleared.
     */
    public static final int NEED_CLEAR_TEMP_GOODS = 0;


    /**
     * 排除输入表名中特殊字符
     */
    public static final String TABLE_NAME_REG_EX = "[\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）+|{}【】‘；：”“’。， 、？]";

    /**
     * 需要进行菜品金额设置的发票内容类型
     */
    public static final int INV_CONTENT_TYPE_NEED_SET_FEE = 2;

    /**
     * 网络问题存在第三方支付时，获取会员信息截断错误提示
     */
    public static final String NETWORK_ERROR = "因网络问题，未获取会员明细";

    /**
     * A single-character label meaning "gift", used for free items.
     */
    public static final String discuontFree = "赠";

    /**
     * 父订单号前缀
     */
    public static final String PAEENT_ORDER_NO_PREFIX = "99";

    /**
     * POS号长度
     */
    public static final int POS_ID_LENGTH = 7;

    /**
     * 业务线 SAAS
     */
    public static final int BUSINESS_LINE = 600;

    /**
     * 预下单渠道号
     */
    public static final int PRE_ORDER_APP_CODE = -51;

    /**
     * A negative channel code, kept distinct from the -51 pre-order channel.
     */
    public static final int DC_APP_CODE = -5;

    /**
     * 转台标识
     */
    public static final int TRANSFER_TABLE_FLAG = 1;

    /**
     * Flag value 1 requests printing.
     */
    public static final int PRINT = 1;

    /**
     * A lower-case string key for a third-party self-owned payment type, matched exactly as
     * written.
     */
    public static final String THIRD_OWN_PAY_TYPE_SJJY_KEY = "sjjy";

}
