package com.sankuai.ng.business.callnumber.bean.enumm;

/**
 * 每次叫号的播报次数
 */
public enum CallOrderTimesEnum {
    CALL_ONCE(1),
    CALL_TWICE(2),
    CALL_THRICE(3);

    private final int type;

    CallOrderTimesEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
