/*
 * Kinds of records a compensation pull can request, each keyed by an integer flag.
 */
package com.sankuai.sjst.rms.ls.sync.model;

import java.util.Objects;

import lombok.Getter;

@Getter
public enum  PullOrderTypeEnum {
    UNKONOWN(0),

    DealOrder(1),

    RefundOrder(2),

    FulfillmentOrder(3),

    BizBackupNode(4),

    ;

    private Integer flag;

    PullOrderTypeEnum(int flag) {
        this.flag = flag;
    }

    /**
     * Finds the constant whose flag equals cd; a null or unknown flag yields UNKONOWN.
     */
    public static PullOrderTypeEnum getCode(Integer cd) {
        for(PullOrderTypeEnum v : values()){
            if(Objects.equals(v.flag, cd)){
                return v;
            }
        }
        return UNKONOWN;
    }
}
