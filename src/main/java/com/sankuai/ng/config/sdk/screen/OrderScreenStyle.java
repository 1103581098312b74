/*
 * Maps integer codes to the two screen styles: getType(int) decodes a code, and getType() returns
 * a constant's code.
 */
package com.sankuai.ng.config.sdk.screen;

import com.sankuai.ng.config.sdk.TypeCode;

public enum OrderScreenStyle implements TypeCode {

    /**
     * 全屏
     */
    FULL_SCREEN(1),
    /**
     * 半屏
     */
    HALF_SCREEN(2);

    private int code;
    OrderScreenStyle(int code) {
        this.code = code;
    }

    /**
     * Only 1 gives FULL_SCREEN; 2, 0 and any other value give HALF_SCREEN.
     */
    public static OrderScreenStyle getType(int type) {
        switch (type) {
            case 1:
                return FULL_SCREEN;
            default:
                return HALF_SCREEN;
        }
    }

    @Override
    public int getType() {
        return this.code;
    }
}
