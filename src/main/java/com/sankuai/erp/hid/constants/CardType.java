package com.sankuai.erp.hid.constants;

import com.sankuai.erp.hid.annotation.KeepThis;

/**
 * 读卡器识别出的卡片类型
 */
@KeepThis
public enum CardType {
    /**
     * 没有卡片
     */
    NONE,
    /**
     * Mifare S50（1K）
     */
    MF_S50,
    /**
     * Mifare S70（4K）
     */
    MF_S70,
    MF_ULTRALIGHT,
    MF_LIGHT,
    /**
     * 复旦 FM11RF005
     */
    FMR11RF005,
    /**
     * CPU 卡
     */
    CPU,
    /**
     * 有卡但无法识别
     */
    UNKNOWN
}
