/*
 * Enumerates accept-order source types, each with an integer type code and a Chinese display name;
 * no lookup from a code back to a constant is provided.
 */
package com.sankuai.ng.business.order.constants.enums.waimai;

public enum AcceptOrderTypeEnum {
    UNKNOWN(0,"未知"),
    MT(1,"美团"),
    ELEME(2,"饿了么"),
    SELF_RUN(3,"自营外卖"),
    SELF_PICKUP(4,"自提"),
    THIRD_ORDER_SNACK(5,"三方小程序快餐"),
    WM_GROUP(6,"团购配送"),
    MT_ONLINE_PICK_UP(7,"美团自提在线点");

    private Integer type;
    private String name;


    AcceptOrderTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Each enum constant is a single shared instance, so these setters change the value seen
     * everywhere that constant is used.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
