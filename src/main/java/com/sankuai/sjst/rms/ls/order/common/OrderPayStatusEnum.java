/*
 * Lists the payment statuses from -1 to 6, with no 0, each with a display name. The static lookups
 * scan values() linearly and return null on a miss, and isEqual tests one constant against a raw
 * code.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum OrderPayStatusEnum {
    
    UNPAID(-1,"未支付"),
    PAID(1,"已支付"),
    CANCEL(2,"已撤销/退款成功"),
    PAYING(3,"支付中"),
    REFUNDING(4,"退款中"),
    PAY_FAIL(5,"支付失败"),
    REFUND_FAIL(6,"退款失败"),
    ;
    
    /**
     * This static method can sit before the field declarations because it only calls getByStatus.
     * A null or unknown status gives false.
     */
    public static boolean isValid(Integer status) {
        return getByStatus(status) != null;
    }

    private String name;

    private Integer status;
    
    private OrderPayStatusEnum(Integer status,String name) {
        this.name = name;
        this.status = status;
    }
    
    public static String getName(Integer status) {
        for (OrderPayStatusEnum opse:OrderPayStatusEnum.values()) {
            if (opse.getStatus().equals(status)) {
                return opse.getName();
            }
        }
        
        return null;
    }
    
    public static Integer getStatus(String name) {
        for (OrderPayStatusEnum opse:OrderPayStatusEnum.values()) {
            // The name match is exact, and a null name gives null because equals is called on the
            // constant's name.
            if (opse.getName().equals(name)) {
    
                return opse.getStatus();
            }
        }
        
        return null;
    }

    public static OrderPayStatusEnum getByStatus(Integer status) {
        for (OrderPayStatusEnum ops:OrderPayStatusEnum.values()){
            if (ops.getStatus().equals(status)){
                return ops;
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

    /**
     * Integer.equals compares values, so PAID.isEqual(1) is true even for an Integer outside the
     * cache. A null argument gives false.
     */
    public boolean isEqual(Integer status) {
        return  this.status.equals(status);
    }

}
