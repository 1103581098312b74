/*
 * Lists refund statuses in two groups: one for general orders and a WAIMAI_ group for takeaway,
 * each constant with a label. Code 4 is used by both REFUND_APPLYING and WAIMAI_REFUND_SUCCESS.
 * Two constants each carry 全部状态 and two carry 退单失败, so neither a code nor a label alone picks out
 * one constant.
 */
package com.sankuai.ng.business.order.constants.enums;

/**
 * 退单状态枚举
 *
 */
public enum RefundStatueEnum {

    UNKNOWN(-1, "全部状态"),
    REFUND_SUCCESS(1, "已退单"),
    REFUND_FAILED(2,"退单失败"),
    REFUNDING(3, "退单中"),
    REFUND_APPLYING(4, "退单申请中"),
    WAIMAI_UNKNOWN(-2, "全部状态"),
    WAIMAI_REFUND_SUCCESS(4, "退单成功"),
    WAIMAI_REFUND_FAILED(5,"退单失败"),
    WAIMAI_REFUNDING(6, "退单申请中");

    private String name;
    private Integer source;

    private RefundStatueEnum(Integer source, String name) {

        this.name = name;
        this.source = source;
    }

    public String getName() {
        return name;
    }

    /**
     * Each enum constant is a single shared instance, so this setter changes the label for every
     * user of the constant for the rest of the run.
     */
    public void setName(String name) {
        this.name = name;
    }

    public Integer getSource() {
        return source;
    }

    /**
     * Same shared-instance effect as setName: the new code is seen everywhere this constant is
     * used.
     */
    public void setSource(Integer source) {
        this.source = source;
    }
}
