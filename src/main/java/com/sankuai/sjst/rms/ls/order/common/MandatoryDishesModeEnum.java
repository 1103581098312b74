/*
 * Lists store ordering modes, from table service to number-called pickup and the fast-food
 * pre-order mode, keyed by integer types 1 to 5 with a display name.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum MandatoryDishesModeEnum {

    TABLE_STORE(1, "桌台点餐模式"),

    FAST_STORE(2, "直接点餐模式"),

    GRADE_MEAL_DELIVERY(3, "牌号送餐模式"),

    CALL_FOR_FOOD(4, "叫号取餐模式"),

    FAST_MODE(5, "快餐模式-预点餐（自提、自营外卖）"),

    ;

    private String name;
    private Integer type;

    MandatoryDishesModeEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
