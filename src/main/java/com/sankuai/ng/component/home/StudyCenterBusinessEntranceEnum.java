/*
 * Study-center business entrances, each pairing a numeric business id with a Chinese description.
 * getEnumById maps an id back to its constant.
 */
package com.sankuai.ng.component.home;

public enum StudyCenterBusinessEntranceEnum {
    ORDERDISH_SETTLEMENT(1000,"点餐结账"),
    TABLE_ORDERDISH_SETTLEMENT(1010,"桌台点餐结账"),
    TABLE_OPERATION(1020,"桌台操作"),
    REFUND_ANTISETTLEMENT(1030,"退菜退款"),
    DISH(1040,"菜品"),
    MEITUAN_TUANGOU(1050,"美团团购"),
    OPEN_INCOME_REPORT(1060,"营业收入报表"),
    INCOME_AMOUNT_REPORT(1070,"收款金额报表"),
    DISH_SALE_SITUATION_REPORT(1080,"菜品销售情况报表"),

    CHANGE_TABLE(1021, "转台"),
    MERGE_TABLE(1022,"并台"),
    LINK_TABLE(1023,"联台"),
    SHARE_TABLE(1024,"拼桌"),

    ;


    private final String des;
    /**
     * Stored boxed as Integer, and getBuisnessId returns it that way.
     */
    private final Integer buisnessId;

    StudyCenterBusinessEntranceEnum(Integer buisnessId,String des) {
        this.des = des;
        this.buisnessId = buisnessId;
    }

    public Integer getBuisnessId() {
        return buisnessId;
    }

    public String getDes(){
        return des;
    }

    /**
     * Comparing Integer with long unboxes and widens, so values are compared, not references. For
     * example, 1022L gives MERGE_TABLE; an id with no entry gives null.
     */
    public static StudyCenterBusinessEntranceEnum getEnumById(long businessId){
        for (StudyCenterBusinessEntranceEnum scbee:StudyCenterBusinessEntranceEnum.values()){
            if(scbee.getBuisnessId()==businessId){
                return scbee;
            }
        }
        return null;
    }
}
