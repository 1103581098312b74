/*
 * Gathers the string and int constants shared by the order conversion code: display labels, a
 * table-name filter pattern, negative app codes, business and pay-config codes, and several 0/1
 * flags. The class holds no state and has no methods.
 */
package com.sankuai.rms.model.convert.constant;

public class OrderConstant {

    public static final String discuontFree = "赠";

    /**
     * 表名中需过滤的特殊字符
     */
    public static final String TABLE_NAME_REG_EX = "[\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）+|{}【】‘；：”“’。， 、？]";

    public static final String OPERATOR_ZERO = "顾客/系统";

    /**
     * 第三方网络问题，未获取会员明细
     */
    public static final String NETWORK_ERROR = "因网络问题，未获取会员明细";

    public static final String PAEENT_ORDER_NO_PREFIX = "99";

    public static final int DC_APP_CODE = -5;

    /**
     * 预下单标识
     */
    public static final int PRE_ORDER_APP_CODE = -51;


    /**
     * 需要清空临时菜
     */
    public static final int NEED_CLEAR_TEMP_GOODS = 0;

    /**
     * 无需清空临时菜
     */
    public static final int UN_NEED_CLEAR_TEMP_GOODS = 1;

    /**
     * 业务线
     */
    public static final int BUSINESS_LINE = 600;

    /**
     * 桌位转移
     */
    public static final int TRANSFER_TABLE_FLAG = 1;

    public static final String THIRD_OWN_PAY_TYPE_SJJY_KEY = "sjjy";

    public static final int PAY_CONFIG_CANNOT_STRIKE = 2;

    public static final int DEFAULT_SIDE = 1;

    /**
     * NO_SPLIT_UNION_ORDER and SPLIT_UNION_ORDER are the two values of one flag, zero for no split
     * and one for split.
     */
    public static final int NO_SPLIT_UNION_ORDER = 0;

    public static final int SPLIT_UNION_ORDER = 1;

    public static final int HAVE_ABNORM_PAY = 1;

    public static final int PRINT = 1;

    public static final int POS_ID_LENGTH = 7;

    public static final int INV_CONTENT_TYPE_NEED_SET_FEE = 2;
}
