/*
 * Enumerates refund operations on takeaway orders, codes 1 to 8, each with a description.
 */
package com.sankuai.ng.business.order.constants.enums;

public enum WMRefundOperateEnum {
    /**
     * 部分退
     */
    CHARGE_PART_BACK(1, "部分退"),

    /**
     * 整单退
     */
    CHARGE_WHOLE_BACK(2, "整单退/取消订单"),

    /**
     * WQ逆向退
     */
    WQ_REFUND(3, "WQ逆向退"),

    /**
     * 逆向部分退
     */
    REFUND_PART(4, "逆向部分退"),

    /**
     * 逆向整单退
     */
    REFUND_WHOLE(5, "逆向整单退"),

    /**
     * 同意退款
     */
    AGREE_REFUND(6, "同意退款"),

    /**
     * 拒绝退款
     */
    REJECT_REFUND(7, "拒绝退款"),

    /**
     * 等待平台退款审批
     */
    WAIT_PLATFORM_REVIEW(8, "退款审核中");

    /**
     * 操作类型
     */
    private int operateType;
    /**
     * 操作描述
     */
    private String description;


    WMRefundOperateEnum(int operateType, String description) {
        this.operateType = operateType;
        this.description = description;
    }

    public int getOperateType() {
        return operateType;
    }

    /**
     * This setter rewrites a shared enum constant, so the new value is seen by every use of that
     * constant for the rest of the process.
     */
    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Like setOperateType, this changes the description for every user of the constant.
     */
    public void setDescription(String description) {
        this.description = description;
    }

}
