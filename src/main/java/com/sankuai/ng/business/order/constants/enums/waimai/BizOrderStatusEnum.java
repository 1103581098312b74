/*
 * Lists business order statuses with integer codes 0 to 7. Code 0 (ALL) is meant only for keyword
 * search, and the package-private fields have no getters.
 */
package com.sankuai.ng.business.order.constants.enums.waimai;

public enum BizOrderStatusEnum {
    ALL(0,"全部,用于关键字搜索屏蔽业务状态"),

    PRE_ACCEPT(1,"待接单"),

    PRE_MAKE(2,"待制作"),

    MAKING(3,"待出餐(制作中)"),

    MADE(4,"待取餐(制作完成、待配送)"),

    REFUND_APPLY(5,"退单申请(待退单)"),

    FINISH(6,"完结态(历史订单)"),

    DELIVERY(7,"配送中");

    Integer bizOrderStatus;
    String desc;

    BizOrderStatusEnum(Integer bizOrderStatus, String desc) {
        this.bizOrderStatus = bizOrderStatus;
        this.desc = desc;
    }
}
