/*
 * Models manual versus automatic order acceptance and converts between integer codes, enum
 * constants and a Boolean auto flag. Unknown codes are logged as errors and resolve to a default
 * or to false instead of raising.
 */
package com.sankuai.sjst.rms.ls.common.constant.odc;

import lombok.extern.slf4j.Slf4j;

/**
 * 接单方式
 */
@Slf4j
public enum AcceptOrderEnum {

    MANUAL(1, "手动"),
    AUTO(2,"自动") ;

    public final static AcceptOrderEnum DEFAULT = MANUAL;

    private Integer code;

    private String desc;


    AcceptOrderEnum(Integer code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode(){
        return this.code;
    }

    public static AcceptOrderEnum getByCode(Integer code){
        // Unknown or null codes resolve to DEFAULT, which is MANUAL.
        return getByCode(code, DEFAULT);
    }

    public static AcceptOrderEnum getByCode(Integer code, AcceptOrderEnum defaultValue){
        for (AcceptOrderEnum e: AcceptOrderEnum.values()) {
            // Every declared constant has a non-null code, so a null argument matches nothing and
            // reaches the logged fallback.
            if (e.getCode().equals(code)){
                return e;
            }
        }
        log.error("invalid code, return default, code:{}", code);
        return defaultValue;
    }

    public static Integer getCode(Boolean isAuto){
        // Boolean.TRUE.equals treats null like false, so a null flag maps to MANUAL's code 1.
        if (Boolean.TRUE.equals(isAuto)){
            return AUTO.getCode();
        }
        return MANUAL.getCode();
    }

    public static  Boolean getBooleanValue(Integer code){
        if (AUTO.getCode().equals(code)){
            return Boolean.TRUE;
        }else if (MANUAL.getCode().equals(code)){
            return Boolean.FALSE;
        }
        // Any code other than 1 or 2, including null, is logged and read as manual, giving false.
        log.error("invalid code value, code:{}", code);
        return Boolean.FALSE;
    }
}
