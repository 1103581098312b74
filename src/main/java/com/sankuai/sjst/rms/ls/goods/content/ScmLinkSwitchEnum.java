/*
 * Three-state link switch with codes 0 (unset), 1 (open) and 2 (closed); each static check takes a
 * nullable Integer code and returns false for null.
 */
package com.sankuai.sjst.rms.ls.goods.content;

/**
 * scm联动开关
 *
 */
public enum ScmLinkSwitchEnum {
    NONE(0), // 初始化（未设置）
    OPEN(1), // 开
    CLOSE(2), // 关
    ;

    private int code;

    ScmLinkSwitchEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public static boolean isClose(Integer code){
        if (code == null) {
            return false;
        }
        return code == ScmLinkSwitchEnum.CLOSE.getCode();
    }


    public static boolean isOpen(Integer code){
        if (code == null) {
            return false;
        }
        return code == ScmLinkSwitchEnum.OPEN.getCode();
    }

    /**
     * True for 1 or 2, meaning the switch has been set either way; 0 or any other code gives
     * false.
     */
    public static boolean isLink(Integer code){
        if (code == null) {
            return false;
        }
        return code == ScmLinkSwitchEnum.OPEN.getCode() || code == ScmLinkSwitchEnum.CLOSE.getCode();
    }
}
