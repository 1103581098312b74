/*
 * Encodes whether an order item's price was modified as code 1 (yes) or 2 (no), each with a label.
 * Static methods convert between code, label and constant by scanning values(). Every lookup
 * returns null, and isValid returns false, for an unknown or null argument.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * 订单内菜品是否修改价格
 */
public enum ItemPriceModifiedEnum {
    YES(1, "是"),
    NO(2, "否");

    private String name;
    private Integer type;

    ItemPriceModifiedEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * True only for codes 1 and 2; 0 or null give false because Integer.equals never matches them.
     */
    public static boolean isValid(Integer type){
        return null != ItemPriceModifiedEnum.getByType(type);
    }

    public static String getName(Integer type) {
        for (ItemPriceModifiedEnum ipme : ItemPriceModifiedEnum.values()) {
            if (ipme.getType().equals(type)) {
                return ipme.name;
            }
        }
        return null;
    }

    /**
     * Needs an exact label match; a null name returns null because the call is
     * getName().equals(name), which never matches null.
     */
    public static Integer getType(String name) {
        for (ItemPriceModifiedEnum ipme : ItemPriceModifiedEnum.values()) {
            if (ipme.getName().equals(name)) {
                return ipme.type;
            }
        }
        return null;
    }

    public static ItemPriceModifiedEnum getByType(Integer type) {
        for (ItemPriceModifiedEnum ipme : ItemPriceModifiedEnum.values()) {
            if (ipme.getType().equals(type)) {
                return ipme;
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
