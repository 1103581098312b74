/*
 * Status codes 1 to 5 of an order discount, from stored through placed, verifying and invalid to
 * refunding, each with a Chinese name, with lookups both ways between code and name.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum OrderDiscountStatusEnum {

    STORAGE(1, "暂存"),
    PLACE(2, "下单"),
    PLACE_PAYING(3, "核销中"),
    PLACE_INVALID(4, "已失效"),
    REFUNDING(5, "退款中");

    private String name;
    private Integer status;

    /**
     * True only for codes 1 to 5; null or any other value gives false because getByStatus finds no
     * match.
     */
    public static boolean isValid(Integer status) {
        return getByStatus(status) != null;
    }

    OrderDiscountStatusEnum(Integer status, String name) {
        this.name = name;
        this.status = status;
    }

    public static String getName(Integer status) {
        for (OrderDiscountStatusEnum odse : OrderDiscountStatusEnum.values()) {
            if (odse.getStatus().equals(status)) {
                return odse.name;
            }
        }

        return null;
    }

    /**
     * Matches the exact Chinese name; an unknown name returns null, and a null name also returns
     * null since equals with null is false.
     */
    public static Integer getStatus(String name) {
        for (OrderDiscountStatusEnum odse : OrderDiscountStatusEnum.values()) {
            if (odse.getName().equals(name)) {
                return odse.status;
            }
        }

        return null;
    }

    public static OrderDiscountStatusEnum getByStatus(Integer status) {
        for (OrderDiscountStatusEnum odse : OrderDiscountStatusEnum.values()) {
            if (odse.getStatus().equals(status)) {
                return odse;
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
