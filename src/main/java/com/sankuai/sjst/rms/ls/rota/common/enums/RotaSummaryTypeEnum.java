/*
 * Two kinds of rota statistics: by shift (code 2) and by business day (code 1). The static
 * constants hold each code as a plain Integer for direct comparison.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

import lombok.Getter;

public enum RotaSummaryTypeEnum {

    ROTA_SUMMARY(2,"班次维度统计"),
    BUSINESS_SUMMARY(1,"营业日维度统计")

    ;
    /**
     * These are safe to read here because enum constants are always initialised before any other
     * static field.
     */
    public static final Integer ROTA_SUMMARY_VALUE = ROTA_SUMMARY.getCode();
    public static final Integer BUSINESS_SUMMARY_VALUE = BUSINESS_SUMMARY.getCode();
    private String desc;
    @Getter
    private Integer code;

    RotaSummaryTypeEnum(Integer code,String desc){
        this.desc = desc;
        this.code = code;
    }
}
