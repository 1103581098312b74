package com.sankuai.sjst.rms.ls.print.common;

/**
 * 开通/关闭状态（如在线支付是否开通），以 int 传递：1 为开通
 */
public enum CommonIntStatusEnum {
    OPEN(1),
    CLOSE(0),
    ;
    private int value;

    CommonIntStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * 1 is OPEN; any other value counts as CLOSE.
     */
    public static CommonIntStatusEnum from(int value) {
        return value == OPEN.value ? OPEN : CLOSE;
    }
}
