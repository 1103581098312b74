/*
 * Lists refund order states, each with a code, a label and an end flag. getByCode scans values()
 * and returns null for an unknown or null code.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum RefundOrderStatusEnum {

    REFUND_APPLYING(10,"退款申请中", false),
    REFUND_REJECTED(11,"拒绝退单", true),

    REFUNDING(20, "退款中", false),
    REFUND_PART_FAILED(21, "部分退失败", true),
    REFUND_FAILED(22,"退款失败", true),

    REFUNDED(30, "已退单", true),
    NO_REFUND(0,"未申请退款", true);

    private String name;
    private Integer code;
    /**
     * Only REFUND_APPLYING and REFUNDING carry false; every other constant carries true.
     */
    private Boolean isEnd;

    RefundOrderStatusEnum(Integer code, String name,Boolean isEnd){
        this.name  = name;
        this.code = code;
        this.isEnd = isEnd;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * The setters change the single shared enum constant, so the change is seen everywhere that
     * constant is used. After setCode, getByCode matches the new value.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getEnd() {
        return isEnd;
    }

    public void setEnd(Boolean end) {
        isEnd = end;
    }

    /**
     * For example, getByCode(21) returns REFUND_PART_FAILED and getByCode(0) returns NO_REFUND.
     */
    public static RefundOrderStatusEnum getByCode(Integer code) {
        for (RefundOrderStatusEnum refundOrderStatus : RefundOrderStatusEnum.values()) {
            if (refundOrderStatus.getCode().equals(code)) {
                return refundOrderStatus;
            }
        }
        return null;
    }
}
