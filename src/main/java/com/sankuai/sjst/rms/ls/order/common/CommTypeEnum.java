/*
 * Commission scheme types keyed by numeric type, where the numbering skips 5, with lookup by type
 * or by Chinese name.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 提成方案类型
 */
public enum CommTypeEnum {
    GOODS_ORIGINAL_PRICE(1,"菜品原价提成"),
    ORDER_PAID_AMOUNT(2,"订单实付金额提成"),
    CRM_RECHARGE(3,"会员充值提成"),
    TURNOVER(4,"营业额提成"),
    GOODS_INCOME_PRICE(6,"菜品收入提成"),
    ORDER_INCOME_AMOUNT(7,"订单收入提成");

    private String name;
    private Integer type;

    CommTypeEnum(Integer type, String name){
        this.name = name;
        this.type = type;
    }

    /**
     * Unknown or null types fall back to GOODS_ORIGINAL_PRICE rather than null; for example type
     * 5, which no constant has, returns it.
     */
    public static CommTypeEnum getByType(Integer type) {
        for (CommTypeEnum typeEnum : CommTypeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        return GOODS_ORIGINAL_PRICE;
    }

    /**
     * Unlike getByType, an unmatched name returns null instead of a default.
     */
    public static Integer getType(String name){
        for (CommTypeEnum commType : CommTypeEnum.values()){
            if (commType.getName().equals(name)) {
                return commType.type;
            }
        }

        return null;
    }

    public String getName(){
        return this.name;
    }

    public Integer getType(){
        return this.type;
    }
}
