/*
 * Tracks how far an order refund has progressed, from 0 (not refunded) to 3 (partly failed).
 * Lookups by status or name return null when nothing matches. Lombok's @AllArgsConstructor takes
 * the fields in declaration order, status then name, which is why each constant lists its number
 * first.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum OrderRefundStatusEnum
{
    
    NO_REFUND(0,"未退单"),
    UNDERWAY(1,"退单中"),
    REFUNDED(2,"已退单"),
    REFUND_FAIL(3, "退单部分失败"),
    ;
    
    /**
     * A null status gives false because each constant's status equals null is false.
     */
    public static boolean isValid(Integer status) {
        return getByStatus(status) != null;
    }

    private Integer status;
    
    private String name;
    
    public static String getName(Integer status) {
        for (OrderRefundStatusEnum orse:OrderRefundStatusEnum.values()) {
            if (orse.getStatus().equals(status)) {
                return orse.getName();
            }
        }
        
        return null;
    }

    public String getName() {
        return name;
    }
    
    public static Integer getStatus(String name) {
        for (OrderRefundStatusEnum orse:OrderRefundStatusEnum.values()) {
            // Exact match on the name, so only the names given in the constants resolve.
            if (orse.getName().equals(name)) {
                return orse.getStatus();
            }
        }
        
        return null;
    }

    public Integer getStatus() {
        return status;
    }

    public static OrderRefundStatusEnum getByStatus(Integer status) {
        for (OrderRefundStatusEnum orse:OrderRefundStatusEnum.values()) {
            if (orse.getStatus().equals(status)) {
                return orse;
            }
        }

        return null;
    }

    /**
     * Compares by value, so REFUNDED.isEqual(2) is true, and a null argument gives false.
     */
    public boolean isEqual(Integer status) {
        return  this.status.equals(status);
    }


}
