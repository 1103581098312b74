package com.sankuai.sjst.rms.ls.common.msg.constants;

import java.util.concurrent.TimeUnit;

/**
 * @Description 班次静态变量类，无需配置在config的使用
 */
public abstract class RotaStaticVarConstants {

    /**
     * 补零使用
     */
    public static final String FILL_BLACK_ZERO = "0";

    /**
     * 原始类型
     */
    public static final String ORIGINAL_TYPE = "originalType";

    /**
     * 线程超时默认值
     */
    public static final Integer DEFAULT_THREAD_TIME_OUT = 60;

    /**
     * Long类型的默认值0L
     */
    public static final Long LONG_DEFAULT_ZERO = 0L;

    /**
     * Integer类型的默认值0
     */
    public static final Integer INTEGER_DEFAULT_ZERO = 0;

    /**
     * 默认的优惠券使用数量
     */
    public static final Integer DEFAULT_COUPON_COUNT = 1;

    /**
     * 外卖整单退款
     */
    public static final Integer WM_WHOLE_REFUND = 1500;

    /**
     * 获取用户未认领订单限制支持最多的未认领订单支持时间(默认30天).
     */
    public static final long SELECT_UNACCEPTED_BEGIN_TIME = TimeUnit.DAYS.toMillis(30);

    /**
     * 7天支持的毫秒数
     */
    public static final long SEVEN_DAY_TIME = TimeUnit.DAYS.toMillis(7);

    /**
     * 套餐标识
     */
    public static final Integer COMBO = 1;
    /**
     * 非套餐的菜品
     */
    public static final Integer NO_COMBO = 2;


}
