/*
 * Holds string constants used as keys for extra bill order fields, each value being its constant's
 * name in lower camel case, for example WM_CONFIRM_TIME maps to wmConfirmTime. MEAL_STANDARD has
 * the same value mealStandard as the item-level key, so both levels use one key name.
 */
package com.sankuai.rmsbill.orderbill.thrift.constants;

public interface BillOrderFieldKeys {
    /**
     * 收银员
     * */
    String CASHIER = "cashier";

    /**
     * 取消时间
     * */
    String CANCEL_TIME = "cancelTime";

    /**
     * 退款时间
     * */
    String REFUND_TIME = "refundTime";

    /**
     * 外卖接单时间
     * */
    String WM_CONFIRM_TIME = "wmConfirmTime";

    /**
     * 订单状态
     * */
    String ORDER_STATUS = "orderStatus";

    /**
     * 配送方式
     * */
    String SHIPPING_TYPE = "shippingType";

    /**
     * 配送费
     * */
    String SHIPPING_FEE = "shippingFee";

    /**
     * 收款门店
     * */
    String RECEIVABLE_POI = "receivablePoi";

    /**
     * 餐标信息
     * */
    String MEAL_STANDARD = "mealStandard";

    /**
     *  VIP卡id
     * */
    String VIP_CARD_ID = "vipCardId";

    /**
     * 关联订单的营业时间
     * */
    String RELATION_ORDER_BUSINESS_TIME = "relationOrderBusinessTime";

    /**
     * 订单是否跨营业时间
     * */
    String IS_OVER_BUSINESS_TIME = "isOverBusinessTime";

}
