/*
 * Lists the preparation states of an order, from DEFAULT (0) through TO_MAKE and MAKING to MAKED
 * (3), each with a Chinese name. Static lookups map a status to its constant or name, and a name
 * back to its status. Each scans values() and returns null when nothing matches, and isValid
 * builds on getByStatus.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * @Description 制作状态
 */
public enum  OrderMakeStatusEnum {

    DEFAULT(0, "无"),

    TO_MAKE(1, "待制作"),

    MAKING(2, "制作中"),

    MAKED(3, "制作完成");

    public static boolean isValid(Integer status) {
        return getByStatus(status) != null;
    }

    private String name;

    private Integer status;

    OrderMakeStatusEnum(Integer status, String name){
        this.name = name;
        this.status = status;
    }

    /**
     * Calls equals on the constant's status, so a null status never matches and yields null
     * instead of throwing.
     */
    public static String getName(Integer status) {
        for (OrderMakeStatusEnum omse:OrderMakeStatusEnum.values()) {
            if (omse.getStatus().equals(status)){
                return omse.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches the exact Chinese name, e.g. "制作中" gives 2. Any other string, or null, gives null.
     */
    public static Integer getStatus(String name) {
        for (OrderMakeStatusEnum omse:OrderMakeStatusEnum.values()) {
            if (omse.getName().equals(name)){
                return omse.status;
            }
        }
        return null;
    }

    public Integer getStatus() {
        return status;
    }

    public static OrderMakeStatusEnum getByStatus(Integer status) {
        for (OrderMakeStatusEnum omse:OrderMakeStatusEnum.values()) {
            if (omse.getStatus().equals(status)){
                return omse;
            }
        }
        return null;
    }
}
