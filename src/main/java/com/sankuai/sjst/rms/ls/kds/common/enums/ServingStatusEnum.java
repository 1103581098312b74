/*
 * Defines serving-status codes: 0 serve now, 1 serve later, 2 begin serving.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.Getter;

@Getter
public enum ServingStatusEnum {
    NOW(0,"立即上菜"),

    LATER(1,"稍后上菜"),
    BEGIN(2, "起菜");

    ServingStatusEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    private int type;

    private String desc;

    /**
     * Only LATER's code 1 counts as not serving. Null short-circuits to true, and 0, 2 and any
     * unknown code also give true.
     */
    public static boolean isServing(Integer val){
        return val == null || LATER.getType() != val;
    }

}
