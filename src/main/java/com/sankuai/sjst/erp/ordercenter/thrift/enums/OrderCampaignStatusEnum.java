/*
 * Campaign status on an order: 1 held, 2 placed, 3 being redeemed, 4 expired. Constants are keyed
 * by status rather than type. getByStatus, getName and getStatus scan values() and return null
 * when nothing matches.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum OrderCampaignStatusEnum {
    STORAGE(1, "暂存"),
    PLACE(2, "下单"),
    PLACE_PAYING(3, "核销中"),
    PLACE_INVALID(4, "已失效");

    private String name;
    private Integer status;

    /**
     * Delegates to getByStatus, so only 1 to 4 are valid; 0, 5 or null give false.
     */
    public static boolean isValid(Integer status){
        return null != OrderCampaignStatusEnum.getByStatus(status);
    }

    OrderCampaignStatusEnum(Integer status, String name) {
        this.name = name;
        this.status = status;
    }

    public static String getName(Integer status) {
        for (OrderCampaignStatusEnum ocse : OrderCampaignStatusEnum.values()) {
            if (ocse.getStatus().equals(status)) {
                return ocse.name;
            }
        }
        return null;
    }

    /**
     * Converts a label back to its status code by exact match; null or unknown text returns null.
     */
    public static Integer getStatus(String name) {
        for (OrderCampaignStatusEnum ocse : OrderCampaignStatusEnum.values()) {
            if (ocse.getName().equals(name)) {
                return ocse.status;
            }
        }
        return null;
    }

    /**
     * The scan returns the first constant whose status equals the argument, in declaration order.
     */
    public static OrderCampaignStatusEnum getByStatus(Integer status) {
        for (OrderCampaignStatusEnum ocse : OrderCampaignStatusEnum.values()) {
            if (ocse.getStatus().equals(status)) {
                return ocse;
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
