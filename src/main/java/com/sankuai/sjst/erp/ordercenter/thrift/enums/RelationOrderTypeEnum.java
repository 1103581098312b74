/*
 * Identifies which kind of record a relation points to: TRADE_ORDER with type 0 or ORDER with type
 * 1, each with a label. isValid delegates to getByType, so the two always agree. getName and
 * getType repeat the same linear scan instead of going through getByType.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum RelationOrderTypeEnum {

    TRADE_ORDER(0, "交易单"),
    ORDER(1, "订单");

    private String name;

    private Integer type;

    RelationOrderTypeEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * Returns true only for 0 or 1; a null argument gives false.
     */
    public static boolean isValid(Integer relationType) {
        return getByType(relationType) != null;
    }


    /**
     * Gives the same answer as getByType(relationType).getName() without the null risk; for
     * example, getName(1) returns "订单" and getName(2) returns null.
     */
    public static String getName(Integer relationType) {
        for (RelationOrderTypeEnum rote : RelationOrderTypeEnum.values()) {
            if (rote.getType().equals(relationType)) {
                return rote.name;
            }
        }
        return null;
    }


    /**
     * Exact match on the label, so getType("交易单") returns 0.
     */
    public static Integer getType(String relationTypeName) {
        for (RelationOrderTypeEnum rote : RelationOrderTypeEnum.values()) {
            if (rote.getName().equals(relationTypeName)) {
                return rote.type;
            }
        }
        return null;
    }

    public static RelationOrderTypeEnum getByType(Integer relationType) {
        for (RelationOrderTypeEnum relationTypeEnum : RelationOrderTypeEnum.values()) {
            if (relationTypeEnum.getType().equals(relationType)) {
                return relationTypeEnum;
            }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

}
