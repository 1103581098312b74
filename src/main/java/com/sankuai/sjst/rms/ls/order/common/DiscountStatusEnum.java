/*
 * Lists discount lifecycle states by Integer status and name. Lookups scan by status or by name
 * and return null when nothing matches. isValid is a non-null check on the status lookup.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum DiscountStatusEnum {
    /**
     * 优惠状态
     */
    STORAGE(1, "暂存"),
    PLACE(2, "下单"),
    PLACE_PAYING(3, "核销中"),
    PLACE_INVALID(4, "已失效");

    private String name;
    private Integer status;

    public static boolean isValid(Integer status) {
        // Returns true only for statuses 1 to 4; null or any other value, such as 0, yields false.
        return getByStatus(status) != null;
    }

    /**
     * The constructor takes status before name, though the fields are declared name first; its
     * argument order follows the constant declarations.
     */
    DiscountStatusEnum(Integer status, String name) {
        this.name = name;
        this.status = status;
    }

    /**
     * 根据status获得name
     * @param status 状态
     * @return name
     */
    public static String getName(Integer status){
        for (DiscountStatusEnum dse : DiscountStatusEnum.values()){
            if (dse.getStatus().equals(status)){
                return dse.name;
            }
        }
        return null;
    }

    /**
     * 根据name获得status
     * @param name 名称
     * @return status
     */
    public static Integer getStatus(String name){
        for (DiscountStatusEnum dse : DiscountStatusEnum.values()){
            if (dse.getName().equals(name)){
                return dse.status;
            }
        }
        return null;
    }

    /**
     * 根据Status获得enum
     * @param status 状态
     * @return enum
     */
    public static DiscountStatusEnum getByStatus(Integer status){
        for (DiscountStatusEnum dse : DiscountStatusEnum.values()){
            if (dse.getStatus().equals(status)){
                return dse;
            }
        }
        return null;
    }

    public Integer getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
