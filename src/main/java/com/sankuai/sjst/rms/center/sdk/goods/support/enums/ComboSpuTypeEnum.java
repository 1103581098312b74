/*
 * Maps combo SPU type codes to constants, falling back to DEFAULT.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

public enum ComboSpuTypeEnum {
    DEFAULT(0),
    NORMAL_COMBO(2),
    BANQUET_COMBO(6),
    ;

    private final int type;

    ComboSpuTypeEnum(int type) {
        this.type = type;
    }

    /**
     * Codes 2 and 6 map to their constants. Every other code, 0 included, returns DEFAULT, so the
     * result is never null.
     */
    public static ComboSpuTypeEnum getType(int type) {
        switch (type) {
            case 2:
                return NORMAL_COMBO;
            case 6:
                return BANQUET_COMBO;
            default:
                return DEFAULT;
        }
    }

    public int getType() {
        return type;
    }
}
