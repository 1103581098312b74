/*
 * Classifies an order by type 0, 1 or 2, each with a label. getByType returns null for any other
 * or null code.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum UnionTypeEnum {

    NORMAL(0, "普通订单"),
    PARENT(1,"联台母单"),
    SUB(2,"联台子单");

    UnionTypeEnum(Integer type, String desc){
        this.type = type;
        this.desc = desc;
    }

    private Integer type;

    private String desc;

    public static UnionTypeEnum getByType(Integer type) {
        for(UnionTypeEnum unionTypeEnum : UnionTypeEnum.values()) {
            // Reads the field directly and calls equals on the constant's non-null type, so a null
            // argument simply fails to match.
            if(unionTypeEnum.type.equals(type)) {
                return unionTypeEnum;
            }
        }

        return null;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
