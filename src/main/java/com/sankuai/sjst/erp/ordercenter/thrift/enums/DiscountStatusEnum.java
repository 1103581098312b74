/*
 * Discount order statuses 1 to 4, each with a display name, plus lookups from code to name, name
 * to code and code to constant. Each lookup walks values() in declaration order and returns null
 * for null or unmatched input.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * 折扣单状态
 */
public enum DiscountStatusEnum {
    STORAGE(1, "暂存"), PLACE(2, "下单"), PLACE_PAYING(3, "核销中"), PLACE_INVALID(4, "已失效");

    private String name;
    private Integer status;

    /**
     * Delegates to getByStatus, so any code from 1 to 4, including PLACE_INVALID at 4, counts as
     * valid; only null or codes outside that range fail.
     */
    public static boolean isValid(Integer status) {
        return getByStatus(status) != null;
    }

    DiscountStatusEnum(Integer status, String name) {
        this.name = name;
        this.status = status;
    }

    public static String getName(Integer status) {
        for (DiscountStatusEnum en : DiscountStatusEnum.values()) {
            if (en.getStatus().equals(status)) {
                return en.name;
            }
        }
        return null;
    }

    /**
     * Matches the Chinese label exactly, e.g. 核销中 gives 3; null or any other text gives null.
     */
    public static Integer getStatus(String name) {
        for (DiscountStatusEnum en : DiscountStatusEnum.values()) {
            if (en.getName().equals(name)) {
                return en.status;
            }
        }
        return null;
    }

    public static DiscountStatusEnum getByStatus(Integer status) {
        for (DiscountStatusEnum en : DiscountStatusEnum.values()) {
            if (en.getStatus().equals(status)) {
                return en;
            }
        }
        return null;
    }

    public Integer getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
