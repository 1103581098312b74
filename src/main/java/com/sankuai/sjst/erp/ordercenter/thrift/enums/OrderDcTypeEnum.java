/*
 * Order ordering-channel type with a single constant, DC, code 1, labelled as scan-to-order.
 * Static lookups convert between code, label and constant and return null for anything else.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum OrderDcTypeEnum {
    DC(1, "扫码点餐");

    private String name;
    private Integer type;

    OrderDcTypeEnum(Integer type, String name){
        this.name = name;
        this.type = type;
    }

    /**
     * Only code 1 is valid; every other value, and null, gives false.
     */
    public static boolean isValid(Integer type){
        return null != OrderDcTypeEnum.getByType(type);
    }

    public static String getName(Integer type){
        for(OrderDcTypeEnum odte : OrderDcTypeEnum.values()){
            if(odte.getType().equals(type)){
                return odte.name;
            }
        }
        return null;
    }

    /**
     * Exact match on the one label; any other string, or null, returns null.
     */
    public static Integer getType(String name){
        for(OrderDcTypeEnum odte : OrderDcTypeEnum.values()){
            if(odte.getName().equals(name)){
                return odte.type;
            }
        }
        return null;
    }

    public static OrderDcTypeEnum getByType(Integer type) {
        for (OrderDcTypeEnum odte : OrderDcTypeEnum.values()) {
            if (odte.getType().equals(type)) {
                return odte;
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
