/*
 * Three-state switch for linking with Meituan takeaway, codes 0 unset, 1 open, 2 closed; each
 * static check returns false for a null code.
 */
package com.sankuai.sjst.rms.ls.goods.content;

/**
 * 美团外卖联动开关
 *
 */
public enum WmLinkSwitchEnum {
    NONE(0), // 初始化（未设置）
    OPEN(1), // 开
    CLOSE(2), // 关
    ;

    private int code;

    WmLinkSwitchEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public static boolean isClose(Integer code){
        if (code == null) {
            return false;
        }
        return code == WmLinkSwitchEnum.CLOSE.getCode();
    }


    public static boolean isOpen(Integer code){
        if (code == null) {
            return false;
        }
        return code == WmLinkSwitchEnum.OPEN.getCode();
    }

    /**
     * True once the switch is set either way (1 or 2); 0 and unknown codes give false.
     */
    public static boolean isLink(Integer code){
        if (code == null) {
            return false;
        }
        return code == WmLinkSwitchEnum.OPEN.getCode() || code == WmLinkSwitchEnum.CLOSE.getCode();
    }
}
