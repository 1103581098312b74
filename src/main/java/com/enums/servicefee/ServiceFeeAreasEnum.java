/*
 * Codes whether a service fee applies to all areas (1) or only to part of them (2), with a lookup
 * by status and a validity check built on that lookup.
 */
package com.enums.servicefee;

public enum ServiceFeeAreasEnum {

    ALL(1, "全区域生效"),
    PART(2,"非区域生效");

    private int status;

    private String desc;

    /**
     * Any status other than 1 or 2, such as 0, makes getByStatus return null, so this returns
     * true.
     */
    public static boolean isInValid(int status) {
        return getByStatus(status) == null;
    }

    ServiceFeeAreasEnum(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    public static ServiceFeeAreasEnum getByStatus(int status) {
        for (ServiceFeeAreasEnum sfae : ServiceFeeAreasEnum.values()) {
            if (sfae.getStatus() == status) {
                return sfae;
            }
        }
        return null;
    }
}
