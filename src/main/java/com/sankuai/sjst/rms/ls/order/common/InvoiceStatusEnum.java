/*
 * Lists the invoice states, each with a one-letter status code and a display description, and
 * resolves a code back to its constant.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 发票状态
 */
public enum InvoiceStatusEnum {
    /**
     * 新单
     */
    NEW("N", "新建"),
    /**
     * 正在开票
     */
    ING("P", "开票中"),
    /**
     * 开票成功
     */
    SUCCESS("S", "开票成功"),
    /**
     * 开票失败
     */
    FAILURE("F", "开票失败");

    private String status;
    private String desc;

    InvoiceStatusEnum(String status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public static boolean isValid(String status) {
        return getByStatus(status) != null;
    }

    public String getName() {
        return desc;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Linear search with an exact, case-sensitive match; an unknown code or null returns null,
     * which isValid turns into false.
     */
    public static InvoiceStatusEnum getByStatus(String status) {
        for (InvoiceStatusEnum statusEnum : InvoiceStatusEnum.values()) {
            if (statusEnum.getStatus().equals(status)) {
                return statusEnum;
            }
        }
        return null;
    }
}
