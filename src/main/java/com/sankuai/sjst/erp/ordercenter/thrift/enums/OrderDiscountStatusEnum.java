/*
 * Discount status on an order, keyed by status. It uses the same four codes and labels as
 * OrderCampaignStatusEnum but is a separate type, so constants of the two enums are never equal to
 * each other. Lookups scan values() and return null on no match.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum OrderDiscountStatusEnum{
    STORAGE(1, "暂存"),
    PLACE(2, "下单"),
    PLACE_PAYING(3, "核销中"),
    PLACE_INVALID(4, "已失效");

    private String name;
    private Integer status;

    /**
     * Delegates to getByStatus, so only 1 to 4 are valid; null gives false.
     */
    public static boolean isValid(Integer status){
        return null != OrderDiscountStatusEnum.getByStatus(status);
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
     * Exact label match back to the status code; unknown text or null returns null.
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
        for (OrderDiscountStatusEnum odse: OrderDiscountStatusEnum.values()) {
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
