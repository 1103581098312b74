/*
 * Numeric codes for the two quota update kinds; a request whose type equals CONSUME's code 1 is
 * checked against the quota total before it is applied.
 */
package com.sankuai.sjst.rms.ls.control.enums;

import lombok.Getter;

@Getter
public enum UpdateQuotaTypeEnum {

    CONSUME(1, "消费"),
    RECOVER(2, "回收");

    private Integer type;
    private String name;

    UpdateQuotaTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }
}
