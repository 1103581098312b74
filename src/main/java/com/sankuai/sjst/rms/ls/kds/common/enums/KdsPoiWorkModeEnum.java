/*
 * KDS work modes: code 0 is none, 1 mixed, 2 kitchen-only and 3 number-calling.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum KdsPoiWorkModeEnum {
    EMPTY(0,"无"),
    ALL(1,"混合模式"),
    KITCHEN(2,"后厨模式"),
    CALL(3,"叫号模式");

    private int code;
    private String desc;
}
