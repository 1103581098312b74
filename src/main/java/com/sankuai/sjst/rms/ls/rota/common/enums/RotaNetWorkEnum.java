/*
 * Network status for notifications: 1 for normal and 2 for abnormal.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

/**
 * 网络异常通知
 */
public enum RotaNetWorkEnum {
    NORMAL(1,"网络正常"),
    ABNORMAL(2,"网络异常");

    private  String name;
    private Integer code;


   RotaNetWorkEnum(Integer code, String name) {
        this.name = name;
        this.code = code;
    }

    public static boolean isNormal(Integer code){
       // Comparing from the NORMAL side makes a null code count as not normal instead of throwing.
       return NORMAL.getCode().equals(code);
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
