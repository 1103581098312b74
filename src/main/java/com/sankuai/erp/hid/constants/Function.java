package com.sankuai.erp.hid.constants;

import com.sankuai.erp.hid.annotation.KeepThis;

/**
 * 卡片功能区: which data area of the card a read or write uses. The index selects the area's
 * blocks through the card handler (for a Mifare S50, area 1 is blocks 4-6 and 8-10).
 */
@KeepThis
public enum Function {
    FUNC1(1);

    private final int index;

    Function(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
