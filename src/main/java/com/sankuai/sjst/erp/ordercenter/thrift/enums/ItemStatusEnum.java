/*
 * Item status codes with labels: 1 held, 2 ordered, 3 returned, 5 order and item cancelled. Static
 * lookups go from code to label, from label to code, and from code to constant. Each scans
 * values() in declaration order and returns null on no match.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum ItemStatusEnum {
    TEMP(1, "暂存"),
    ORDER(2, "下单"),
    CANCEL(3, "退货"),
    ORDERCANCEL(5, "退单退货");

    private String name;
    private Integer type;

    ItemStatusEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * Code 4 is not assigned, so isValid(4) is false, as is null or any code other than 1, 2, 3 or
     * 5.
     */
    public static boolean isValid(Integer type){
        return null != ItemStatusEnum.getByType(type);
    }

    public static String getName(Integer type) {
        for (ItemStatusEnum ise : ItemStatusEnum.values()) {
            if (ise.getType().equals(type)) {
                return ise.name;
            }
        }
        return null;
    }

    /**
     * The label must match exactly, character for character; any other string, or null, gives
     * null.
     */
    public static Integer getType(String name) {
        for (ItemStatusEnum ise : ItemStatusEnum.values()) {
            if (ise.getName().equals(name)) {
                return ise.type;
            }
        }
        return null;
    }

    public static ItemStatusEnum getByType(Integer type) {
        for (ItemStatusEnum ise : ItemStatusEnum.values()) {
            if (ise.getType().equals(type)) {
                return ise;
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
