/*
 * Maps daily-clearing types to integer codes (1 manual, 2 automatic, 3 system), and getByCode
 * turns a code back into its constant.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

/**
 * @description: 日结类型 1人工日结 2自动日结 3系统日结
 */
public enum ClearingTypeEnum {
    MANUAL(1,"手动日结"),
    AUTO(2,"自动日结"),
    SYSTEM(3,"系统日结");;

    public Integer getCode() {
        return code;
    }

    private Integer code;
    private String msg;

    ClearingTypeEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     *根据code 获取枚举对象
     * @param code
     * @return
     */
    public static ClearingTypeEnum getByCode(int code) {
        ClearingTypeEnum[] types = values();
        int length = types.length;

        for(int index = 0; index < length; ++index) {
            ClearingTypeEnum cte = types[index];
            if (code == cte.getCode()) {
                return cte;
            }
        }

        // An unmatched code, for example 4, returns null rather than throwing, so callers must
        // handle that case.
        return null;
    }
}
