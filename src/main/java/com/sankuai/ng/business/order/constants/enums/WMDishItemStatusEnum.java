/*
 * Lists dish item states, each with a local status, an order-center goods status and a label. In
 * every constant the two codes are equal.
 */
package com.sankuai.ng.business.order.constants.enums;

/**
 * 菜品状态枚举
 *
 */
public enum WMDishItemStatusEnum {

    TEMP(1,1,"暂存"),
    ORDER(2,2,"下单"),
    CANCEL(3,3,"退货"),
    ORDERCANCEL(5,5,"退单退货");

    private Integer status;

    private Integer orderCenterGoodsStatus;

    private String name;

    WMDishItemStatusEnum(Integer status, Integer orderCenterGoodsStatus, String name) {
        this.status = status;
        this.orderCenterGoodsStatus = orderCenterGoodsStatus;
        this.name = name;
    }

    /**
     * True only for 3 and 5, the returned-goods states; 1, 2 and any other code give false.
     */
    public static boolean isRefund(int status) {
        return status == WMDishItemStatusEnum.CANCEL.status || status == WMDishItemStatusEnum.ORDERCANCEL.status;
    }

}
