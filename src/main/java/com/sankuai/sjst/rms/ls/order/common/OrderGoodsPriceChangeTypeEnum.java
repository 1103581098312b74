/*
 * Two kinds of price change for goods: 1 for dishes sold at market price and 2 for all others.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum  OrderGoodsPriceChangeTypeEnum {

    SPU_TYPE_CHANGE_PRICE(1,"时价菜"),
    EXCEPT_SPU_TYPE_CHANGE_PRICE(2,"非时价菜"),
    ;


    private String name;
    private Integer type;

    OrderGoodsPriceChangeTypeEnum(Integer type,String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * Maps a Chinese name back to its type by exact match; an unknown or null name returns null.
     */
    public static Integer getType(String name) {
        for (OrderGoodsPriceChangeTypeEnum ogpcte : OrderGoodsPriceChangeTypeEnum.values()) {
            if (ogpcte.getName().equals(name)) {
                return ogpcte.type;
            }
        }

        return null;
    }

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

}
