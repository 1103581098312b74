/*
 * Helpers that classify an order from its base record: banquet business type, union (combined)
 * order, and whether any oddment rounding was applied.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;

/**
 *
 * @描述: 订单基础信息工具类
 */
public class OrderBaseUtil {

    public static boolean isBanquet(OrderBase orderBase){
        // The enum constant is the receiver of equals, so a null business type gives false rather
        // than throwing.
        return OrderBusinessTypeEnum.BANQUET.getType().equals(orderBase.getBusinessType());
    }

    public static boolean isUnion(OrderBase orderBase){
        return OrderUnionTypeEnum.NORMAL.getCode()!=orderBase.getUnionType();
    }

    public static boolean isUsedOddment(OrderBase orderBase){
        // True when either the automatic or the manual oddment amount is non-zero.
        return (orderBase.getAutoOddment()!=0L)||(orderBase.getOddment()!=0L);
    }

}
