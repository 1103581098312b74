/*
 * Three rules for which stored snack orders may be fetched, keyed by an Integer type from 1 to 3
 * with a Chinese name.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum  OrderDirectlyTypeEnum {

    SNACK_ORDER_LIST_BY_DEVICE(1,"只能取当前设备的存单"),
    SNACK_ORDER_LIST_BY_ACCOUNT(2,"只能取当前账号的存单"),
    SNACK_ORDER_LIST_BY_ALL(3,"可以取在任意账号和任意设备上的存单"),
    ;


    private String name;
    private Integer type;

    OrderDirectlyTypeEnum(Integer type,String name) {
        this.name = name;
        this.type = type;
    }


    /**
     * Compares each constant's type with equals, so a null or unlisted type such as 4 returns null
     * rather than throwing.
     */
    public static OrderDirectlyTypeEnum getEnumByType(Integer type) {
        for (OrderDirectlyTypeEnum odte : OrderDirectlyTypeEnum.values()) {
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
