/*
 * Maps the daily-clearing status between integer codes and constants: code 1 means not yet cleared
 * and code 2 means already cleared.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

public enum ClearingStatusEnum {
    NOT_CLEARING(1,"未日结"),
    ALREADY_CLEARING(2,"已日结");

    public Integer getCode() {
        return code;
    }

    private Integer code;
    private String msg;

    ClearingStatusEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     *根据code 获取枚举对象
     * @param code
     * @return
     */
    public static ClearingStatusEnum getByCode(int code) {
        ClearingStatusEnum[] statuses = values();
        int length = statuses.length;

        for(int index = 0; index < length; ++index) {
            ClearingStatusEnum cse = statuses[index];
            // The Integer from getCode() is unboxed for the int comparison; getByCode(2) returns
            // ALREADY_CLEARING, while an unmatched code such as 0 falls through to null, so
            // callers must check for null.
            if (code == cse.getCode()) {
                return cse;
            }
        }

        return null;
    }
    
}
