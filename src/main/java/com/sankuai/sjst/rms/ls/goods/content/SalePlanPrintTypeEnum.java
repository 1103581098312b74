/*
 * Lists order channels and a method entry for sale-plan slip handling, each with an int type and a
 * Chinese description; valueOf(Integer) finds a constant by type.
 */
package com.sankuai.sjst.rms.ls.goods.content;

/**
 * 销售等划单方式
 *
 */
public enum SalePlanPrintTypeEnum {

    STORE(0,"店内收银"),
    MT_WAIMAI(1,"美团外卖"),
    ELEME_WAIMAI(2,"饿了么外卖"),
    METHOD(3,"做法"),
    DIAN_CAN(20,"扫码点餐"),
    PRE_ORDER(30,"预点餐"),
    SELF_TAKE_WAY(40,"自营外卖"),
    SELF_PICKUP(50,"自提"),

    ;


    /**
     * 销售划单类型
     */
    private int type;

    /**
     * 具体描述
     */
    private String desc;


    SalePlanPrintTypeEnum(int type,String desc){
        this.type = type;
        this.desc = desc;
    }

    /**
     * Overloads the built-in valueOf(String) and scans in declaration order; returns null for null
     * or an unmatched type, e.g. 10 falls between 3 and 20 and gives null.
     */
    public static SalePlanPrintTypeEnum valueOf(Integer type) {
        if (type != null) {
            for (SalePlanPrintTypeEnum sppte: values()) {
                if (sppte.getType() == type) {
                    return sppte;
                }
            }
        }
        return null;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
