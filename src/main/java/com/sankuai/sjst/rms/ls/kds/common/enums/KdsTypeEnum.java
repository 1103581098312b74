/*
 * Maps integer KDS modes to constants, with -1 reserved for an undefined mode.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 模式
 * */
@Getter
@AllArgsConstructor
public enum KdsTypeEnum {

    CALL_MODE(0,"叫号模式"),
    LINE_MODE(1,"后厨模式"),

    UNDEFINE(-1,"未定义模式");

    private int mode;
    private String desc;

    /**
     * Returns null, not UNDEFINE, for a mode with no constant: getByMode(2) gives null, while
     * getByMode(-1) gives UNDEFINE.
     */
    public static KdsTypeEnum getByMode(int mode){
        for(KdsTypeEnum kte:KdsTypeEnum.values()){
            if(kte.mode == mode){
                return kte;
            }
        }
        return null;
    }
}
