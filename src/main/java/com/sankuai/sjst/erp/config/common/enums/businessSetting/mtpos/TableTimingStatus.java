/*
 * Encodes the table timing status as 1 for on and 2 for off, read through getCode.
 */
package com.sankuai.sjst.erp.config.common.enums.businessSetting.mtpos;

/**
 * @Description: 桌台计时状态
 */
public enum TableTimingStatus {
    OPEN(1),
    CLOSE(2);

    private int code;

    TableTimingStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
