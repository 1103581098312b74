/*
 * Models a three-state switch code (0 none, 1 open, 2 close) and offers static checks that accept
 * a boxed, possibly null, code.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

/**
 * 移动端依靠后台交互，依靠的开关状态信息。
 *
 **/
public enum  KdsWmLinkSwitchEnum {

    /**
     * 无
     */
    NONE(0),

    /**
     *开启
     */
    OPEN(1),

    /**
     * 关闭
     */
    CLOSE(2),
    ;


    private int code;

    KdsWmLinkSwitchEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }


    /**
     * Each helper returns false for null before unboxing, so a missing code never throws here.
     */
    public static boolean isClose(Integer code){
        if(code == null){
            return false;
        }
        return code.intValue() == KdsWmLinkSwitchEnum.CLOSE.getCode();
    }

    public static boolean isOpen(Integer code){
        if(code == null){
            return false;
        }
        return code.intValue() == KdsWmLinkSwitchEnum.OPEN.getCode();
    }

    /**
     * True for open (1) or close (2), meaning the switch has been set either way; 0, null and
     * undefined codes give false.
     */
    public static boolean isLink(Integer code){
        if(code == null){
            return false;
        }
        return code.intValue() == KdsWmLinkSwitchEnum.OPEN.getCode()
                || code.intValue() == KdsWmLinkSwitchEnum.CLOSE.getCode();
    }

}
