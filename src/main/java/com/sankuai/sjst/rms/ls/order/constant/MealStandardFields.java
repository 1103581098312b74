/*
 * Meal-standard field names whose five values each equal the same-named constant in
 * BaseExtraFields, so both interfaces give identical keys.
 */
package com.sankuai.sjst.rms.ls.order.constant;

public interface MealStandardFields {

    String TABLE_TYPE = "tableType";
    /**
     * 点单台位备注
     */
    String TABLE_COMMENT = "tableComment";

    /**
     * 预结状态标记
     */
    String PRE_CHECKOUT = "preCheckOut";

    /**
     * 点单订单会员折扣类型
     */
    String MEMBER_DISCOUNT_TYPE = "memberDiscountType";

    /**
     * 是否有DC订单
     */
    String HAS_DC = "hasDc";

}
