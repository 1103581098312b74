/*
 * Enumerates item change kinds, ADD (1) and RETREAT (2), marked for the Swift Thrift codec.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

/**
 * 改菜类型
 */
@ThriftEnum
public enum UpdateItemType {
    ADD(1, "加菜"),
    RETREAT(2, "退菜");
    private Integer type;
    private String desc;

    UpdateItemType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * This annotation makes the codec use getType's number as the wire value, so renumbering a
     * constant changes what is serialized and reordering does not.
     */
    @ThriftEnumValue
    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

}
