/*
 * Adjustment order type: 0 is a normal non-adjustment order, 1 a positive adjustment and 2 a
 * negative adjustment. The desc field is exposed through getName and code through getType. Static
 * lookups scan values() and return null on no match.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * 调整单的类型
 */
public enum OrderAdjustTypeEnum {
    NORMAL(0, "正常单-非调整单"),
    POSITIVE(1, "正调整单"),
    NEGATIVE(2, "负调整单");

    private String desc;
    private Integer code;

    OrderAdjustTypeEnum(Integer code, String desc){
        this.desc = desc;
        this.code = code;
    }

    /**
     * isValid(0) is true because NORMAL holds 0; null or any code above 2 gives false.
     */
    public static boolean isValid(Integer code){
        return null != getByType(code);
    }

    public static String getName(Integer code){
        for(OrderAdjustTypeEnum oate : OrderAdjustTypeEnum.values()){
            if(oate.getType().equals(code)){
                return oate.desc;
            }
        }
        return null;
    }

    public String getName(){
        return this.desc;
    }

    /**
     * Compares the argument against each desc, so the name here is the description text; no match,
     * or null, returns null.
     */
    public static Integer getType(String name){
        for(OrderAdjustTypeEnum oate : OrderAdjustTypeEnum.values()){
            if(oate.getName().equals(name)){
                return oate.code;
            }
        }
        return null;
    }

    public Integer getType(){
        return this.code;
    }

    public static OrderAdjustTypeEnum getByType(Integer code){
        for(OrderAdjustTypeEnum oate : OrderAdjustTypeEnum.values()){
            if(oate.getType().equals(code)){
                return oate;
            }
        }
        return null;
    }
}
