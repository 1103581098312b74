/*
 * Lists the operations the POS sends to the delivery side for one order, each with an integer code
 * and a description. Codes are resolved to constants or checked through Helper.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * POS 发给外卖的订单统一操作枚举
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderPosOperationTypeEnum implements DescribableEnum {

    /**
     * Acceptance is the one band not based on a round hundred: confirm is 10 and reject is 90.
     */
    ORDER_ACCEPTANCE_CONFIRM(10, "接单"),
    ORDER_ACCEPTANCE_REJECT(90, "拒单"),

    ORDER_PREPARATION_START(100, "订单开始制作/备餐"),
    ORDER_PREPARATION_COMPLETE(180, "订单制作完成/出餐"),

    ORDER_SELF_DELIVERY_START(200, "订单自配送发起"),
    ORDER_SELF_DELIVERY_COMPLETE(280, "订单自配送完成"),

    ORDER_ZB_DELIVERY_CALL_START(300, "订单众包配送发起呼叫"),
    ORDER_ZB_DELIVERY_CALL_CANCEL(350, "订单众包配送取消呼叫"),
    ORDER_ZB_DELIVERY_CANCEL(390, "订单众包配送取消"),

    /**
     * Codes are banded by hundreds per phase: a start or direct action sits at the base, an agree
     * or call cancel at base plus 50, a completion at plus 80 and a reject or cancel at plus 90.
     * For example, refunding is 400, 450 and 490.
     */
    ORDER_REFUNDING_DIRECT(400, "商家直接发起订单退款"),
    ORDER_REFUNDING_AGREE(450, "商家同意订单全部退款"),
    ORDER_REFUNDING_REJECT(490, "商家拒绝订单全部退款"),

    ORDER_CANCELLATION_DIRECT(500, "商家直接取消订单"),
    ORDER_CANCELLATION_AGREE(550, "商家同意取消订单"),
    ORDER_CANCELLATION_REJECT(590, "商家拒绝取消订单"),

    ORDER_PRINT_REQUIRED(600, "订单打印"),

    COMBO_CHANGE_SUB_DISH(1000, "套餐更换子菜"),

    ;

    final private int code;
    final private String description;

    public static UnifiedWmOrderPosOperationTypeEnum getByCode(final Integer code) {
        return Helper.getByCode(UnifiedWmOrderPosOperationTypeEnum.class, code);
    }

    public static boolean isValid(final Integer code) {
        return Helper.isValid(UnifiedWmOrderPosOperationTypeEnum.class, code);
    }
}
