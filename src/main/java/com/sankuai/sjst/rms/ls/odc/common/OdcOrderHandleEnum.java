/*
 * Two-state handled flag with integer statuses 0 and 1, looked up by status.
 */
package com.sankuai.sjst.rms.ls.odc.common;

public enum OdcOrderHandleEnum {

    UN_HANDLE(0, "未处理"),
    HANDLE_ALREADY(1, "已处理");

    private String name;
    private Integer status;

    OdcOrderHandleEnum(Integer status, String name) {
        this.name = name;
        this.status = status;
    }

    /**
     * Uses a linear scan, so a status other than 0 or 1, or null, yields null.
     */
    public static OdcOrderHandleEnum getByStatus(Integer status) {
        for (OdcOrderHandleEnum value : OdcOrderHandleEnum.values()) {
            if (value.getStatus().equals(status)) {
                return value;
            }
        }
        return null;
    }

    public Integer getStatus() {
        return status;
    }
}
