/*
 * Maps the two oversell options to the int codes 1 and 2. valueOf(int) scans every constant and
 * returns null for any other code, so callers must handle null.
 */
package com.sankuai.sjst.rms.ls.goods.content;

/**
 * 是否允许超卖
 * 
 */
public enum AllowOversoldEnum {
    /**不允许超卖*/
    NO_OVERSOLD(1),

    /**允许超卖*/
    ALLOW_OVERSOLD(2);

    private int code;

    AllowOversoldEnum(int code){
        this.code = code;
    }

    public int getCode(){
        return this.code;
    }

    public static AllowOversoldEnum valueOf(int code){
        for (AllowOversoldEnum allowOversoldEnum : AllowOversoldEnum.values()) {
            if(allowOversoldEnum.getCode() == code){
                return allowOversoldEnum;
            }
        }
        return null;
    }
}
