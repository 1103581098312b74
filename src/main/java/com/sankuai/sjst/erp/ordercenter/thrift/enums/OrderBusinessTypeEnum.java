/*
 * Order business types with labels: codes 1 to 9 and 11 to 13, covering channels such as fast
 * food, dine-in, delivery platforms, retail and trade orders. Static lookups between code, label
 * and constant scan values() and return null on no match.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum OrderBusinessTypeEnum {
    FAST_FOOD(1, "快餐"),
    DINNER(2, "正餐"),
    MT_WM(3, "美团外卖"),
    ELE_WM(4, "饿了么外卖"),
    RECEIPT(5, "收款"),
    TAIKA(6, "台卡虚拟订单"),
    RETAIL(7, "零售"),
    MT_COUPON(8, "团购虚拟订单"),
    BANQUET(9, "宴会"),
    SELF_WM(11, "自营外卖"),
    SELF_PICKUP(12, "自提外卖"),
    TRADE_ORDER(13, "交易单");


    private String desc;
    private Integer code;

    OrderBusinessTypeEnum(Integer code, String desc){
        this.desc = desc;
        this.code = code;
    }

    /**
     * Code 10 is not assigned, so isValid(10) is false, as is null or any code above 13.
     */
    public static boolean isValid(Integer code){
        return getByType(code) != null;
    }

    public static String getName(Integer code){
        for(OrderBusinessTypeEnum obte : OrderBusinessTypeEnum.values()){
            if(obte.getType().equals(code)){
                return obte.desc;
            }
        }
        return null;
    }

    public String getName(){
        return this.desc;
    }

    /**
     * Exact label match against desc; unknown text or null returns null.
     */
    public static Integer getType(String name){
        for(OrderBusinessTypeEnum obte : OrderBusinessTypeEnum.values()){
            if(obte.getName().equals(name)){
                return obte.code;
            }
        }
        return null;
    }

    public Integer getType(){
        return this.code;
    }

    /**
     * A linear scan over the twelve constants returns the first with an equal code.
     */
    public static OrderBusinessTypeEnum getByType(Integer code){
        for(OrderBusinessTypeEnum obte : OrderBusinessTypeEnum.values()){
            if(obte.getType().equals(code)){
                return obte;
            }
        }
        return null;
    }
}
