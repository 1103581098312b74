package kmp.autocode.com.sankuai.sjst.rms.ls.order.common

import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum

/**
 * description:  自动生成,从枚举类生成Values
 */
object OrderBusinessTypeValues {

    /**
     * 对应枚举类内容 FAST_FOOD
     */
    val fastFood get() = OrderBusinessTypeEnum.FAST_FOOD

    /**
     * 对应枚举类内容 DINNER
     */
    val dinner get() = OrderBusinessTypeEnum.DINNER

    /**
     * 对应枚举类内容 MT_WM
     */
    val mtWm get() = OrderBusinessTypeEnum.MT_WM

    /**
     * 对应枚举类内容 ELE_WM
     */
    val eleWm get() = OrderBusinessTypeEnum.ELE_WM

    /**
     * 对应枚举类内容 BANQUET
     */
    val banquet get() = OrderBusinessTypeEnum.BANQUET

    /**
     * 对应枚举类内容 SELF_WM
     */
    val selfWm get() = OrderBusinessTypeEnum.SELF_WM

    /**
     * 对应枚举类内容 SELF_PICKUP
     */
    val selfPickup get() = OrderBusinessTypeEnum.SELF_PICKUP
}
