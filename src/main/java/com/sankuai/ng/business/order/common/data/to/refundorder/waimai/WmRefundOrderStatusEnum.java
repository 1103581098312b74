/*
 * Maps numeric refund-order status codes to named states with display names. getEnum looks a state
 * up by its code.
 */
package com.sankuai.ng.business.order.common.data.to.refundorder.waimai;

public enum  WmRefundOrderStatusEnum {
    CREATED(0,"初始化状态"),
    REFUNDING(10,"退单申请中"),
    CONFUSE(11,"拒绝退款"),
    REFUNDING_WM(20,"退款中"),
    FAIL(22,"退单失败"),
    SUCCESS(30,"退单成功");

    private int status;
    private String name;

    WmRefundOrderStatusEnum(int status, String name) {
        this.status = status;
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public static WmRefundOrderStatusEnum getEnum(int status){
        for (WmRefundOrderStatusEnum wrose :WmRefundOrderStatusEnum.values()){
            if (wrose.status == status){
                return wrose;
            }
        }
        // Unknown codes fall back to SUCCESS. For example, 10 gives REFUNDING, while 99 gives
        // SUCCESS.
        return WmRefundOrderStatusEnum.SUCCESS;
    }
}
