/*
 * Maps numeric source codes to where a banquet category came from, with UNKNOWN for codes that
 * don't match.
 */
package com.sankuai.ng.config.sdk.reservation;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 宴会来源类型
 */
public enum BanquetSourceType implements TypeCode {
    /**
     * 未知
     */
    UNKNOWN(0),

    /**
     * 总部
     */
    HEADQUARTERS(1),

    /**
     * 门店
     */
    POI(2);

    private int type;

    @Override
    public int getType() {
        return type;
    }

    BanquetSourceType(int type) {
        this.type = type;
    }

    /**
     * Any code other than 1 or 2 maps to UNKNOWN, so getType(7).getType() returns 0, not 7.
     */
    public static BanquetSourceType getType(int type) {
        switch (type) {
            case 1:
                return HEADQUARTERS;
            case 2:
                return POI;
            default:
                return UNKNOWN;
        }
    }
}
