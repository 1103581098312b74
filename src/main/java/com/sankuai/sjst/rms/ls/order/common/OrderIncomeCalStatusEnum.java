/*
 * Readiness of an order's income calculation, 0 when finished and 1 when not, with lookups between
 * code and Chinese name.
 */
package com.sankuai.sjst.rms.ls.order.common;

import java.util.Objects;

public enum OrderIncomeCalStatusEnum {

    READY(0, "已就绪，收入计算完成"),
    NOT_READY(1, "未就绪，收入计算未完成");

    private String name;
    private Integer status;

    /**
     * Valid only for 0 and 1; null gives false because each constant's Integer.equals rejects
     * null.
     */
    public static boolean isValid(Integer status) {
        return getByStatus(status) != null;
    }

    /**
     * Uses Objects.equals so a null status returns false instead of throwing; only 1 returns true.
     */
    public static boolean isNotReady(Integer status) {
        return Objects.equals(status, NOT_READY.getStatus());
    }

    OrderIncomeCalStatusEnum(Integer status, String name) {
        this.name = name;
        this.status = status;
    }

    public static String getName(Integer status) {
        for (OrderIncomeCalStatusEnum oicse : OrderIncomeCalStatusEnum.values()) {
            if (oicse.getStatus().equals(status)) {
                return oicse.name;
            }
        }

        return null;
    }

    /**
     * Exact name match over both constants, returning null when nothing matches.
     */
    public static Integer getStatus(String name) {
        for (OrderIncomeCalStatusEnum oicse : OrderIncomeCalStatusEnum.values()) {
            if (oicse.getName().equals(name)) {
                return oicse.status;
            }
        }

        return null;
    }

    public static OrderIncomeCalStatusEnum getByStatus(Integer status) {
        for (OrderIncomeCalStatusEnum oicse : OrderIncomeCalStatusEnum.values()) {
            if (oicse.getStatus().equals(status)) {
                return oicse;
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
