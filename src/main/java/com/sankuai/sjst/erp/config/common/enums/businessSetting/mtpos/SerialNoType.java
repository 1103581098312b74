/*
 * Encodes when the serial number restarts: 1 resets daily at midnight, 2 after a handover, 3 after
 * a shift. There is no setter and no lookup.
 */
package com.sankuai.sjst.erp.config.common.enums.businessSetting.mtpos;

/**
 * 流水号类型
 */
public enum SerialNoType {

    ZERO_RESET(1), // 每日0点重置
    BALANCE_RESET(2), // 交班后重置
    SHIFT_RESET(3); // 班次后重置

    private int type;

    SerialNoType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
