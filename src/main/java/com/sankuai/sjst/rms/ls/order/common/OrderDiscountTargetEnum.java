/*
 * Target an order discount applies to: 0 for none, 1 for goods and 2 for the whole order, with
 * lookups between code and Chinese name.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum OrderDiscountTargetEnum {

    UNKNOWN(0, "无"),
    GOODS(1, "商品"),
    ORDER(2, "订单");

    private String name;
    private Integer status;

    /**
     * Code 0 (UNKNOWN) counts as valid here; only null or codes outside 0 to 2 give false.
     */
    public static boolean isValid(Integer status) {
        return getByStatus(status) != null;
    }

    OrderDiscountTargetEnum(Integer status, String name) {
        this.name = name;
        this.status = status;
    }

    public static String getName(Integer status) {
        for (OrderDiscountTargetEnum odte : OrderDiscountTargetEnum.values()) {
            if (odte.getStatus().equals(status)) {
                return odte.name;
            }
        }

        return null;
    }

    public static Integer getStatus(String name) {
        for (OrderDiscountTargetEnum odte : OrderDiscountTargetEnum.values()) {
            if (odte.getName().equals(name)) {
                return odte.status;
            }
        }

        return null;
    }

    /**
     * Linear scan over the three constants; Integer.equals means a null status never matches and
     * yields null.
     */
    public static OrderDiscountTargetEnum getByStatus(Integer status) {
        for (OrderDiscountTargetEnum odte : OrderDiscountTargetEnum.values()) {
            if (odte.getStatus().equals(status)) {
                return odte;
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
