/*
 * Kinds of parent item an order line can belong to, coded 1 to 6: single, add-on, combo, new
 * combo, box and banquet combo. Lookups go from a code or its decimal string to a constant or
 * name, and from a name to a code. Each scans values() and returns null when nothing matches.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum ItemParentTypeEnum {
    /**
     * 单菜品标识
     */
    SKU(1, "单菜品"),

    /**
     * 加料菜标识
     */
    MAIN_SUB(2, "加料菜"),

    /**
     * 套餐(主)菜品标识
     */
    COMBO(3, "套餐"),

    /**
     * 新套餐做法子菜标识
     */
    NEW_COMBO(4, "新套餐"),

    /**
     * 餐盒主菜品标识
     */
    BOX(5, "餐盒"),

    /**
     * 宴会套餐标识
     */
    BANQUET_COMBO(6, "宴会套餐");

    private Integer type;
    private String name;

    ItemParentTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Takes a primitive int, which is boxed to Integer for equals; passing a null Integer throws
     * NullPointerException during unboxing at the call site.
     */
    public static ItemParentTypeEnum getByType(int type) {
        for (ItemParentTypeEnum v : ItemParentTypeEnum.values()) {
            if (v.getType().equals(type)) {
                return v;
            }
        }
        return null;
    }


    /**
     * Compares String.valueOf of each code with the argument, so "3" gives 套餐, but "03" or " 3"
     * give null.
     */
    public static String getName(String type) {
        for (ItemParentTypeEnum v : ItemParentTypeEnum.values()) {
            if (String.valueOf(v.getType()).equals(type)) {
                return v.getName();
            }
        }
        return null;
    }

    /**
     * The name must match exactly, e.g. 餐盒 gives 5.
     */
    public static Integer getType(String name) {
        for (ItemParentTypeEnum v : ItemParentTypeEnum.values()) {
            if (v.getName().equals(name)) {
                return v.getType();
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
