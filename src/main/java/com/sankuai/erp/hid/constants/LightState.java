package com.sankuai.erp.hid.constants;

import com.sankuai.erp.hid.annotation.KeepThis;

/**
 * 读卡器指示灯状态
 */
@KeepThis
public enum LightState {
    /**
     * 正常（绿灯）
     */
    NORMAL,
    /**
     * 出错（红灯）
     */
    ERROR
}
