/*
 * Tracks the refund and cancel negotiation state of an order. Codes fall in three bands: 0 to 4
 * are the overall refund state, 11 to 14 the user refund request and the merchant's response, and
 * 21 to 23 the user cancel request and the merchant's response. Lookups by status or name scan
 * values() and return null when nothing matches. isValid wraps getByStatus, and isEqual compares
 * one constant's status with a raw value.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum OrderRefundStatusEnum {
    NO_REFUND(0, "未退单"),

    UNDERWAY(1, "退单中"),

    REGFOUNDED(2,"已退单"),

    REFOUND_FAIL(3,"退单部分失败"),

    CANCELED(4,"已取消"),

    USER_REQUEST(11,"用户申请退单"),

    MERCHANT_REJECT(12,"商家拒绝用户退单请求"),

    MERCHANT_AGREE(13,"商家同意用户退单请求"),

    DIRECT_REFUND(14,"商家主动退单"),

    USER_REQUEST_CANCEL(21,"用户申请取消订单"),

    MERCHANT_APPROVE_USER_REQUEST_CANCEL(22,"商家同意用户取消申请"),

    MERCHANT_REFUSE_USER_REQUEST_CANCEL(23,"商家拒绝用户取消请求"),;;




    /**
     * Values in the gaps between bands are invalid; for example, 5 or 15 returns false.
     */
    public static boolean isValid(Integer status) {
        return getByStatus(status) != null;
    }

    private String name;

    private Integer status;

    OrderRefundStatusEnum(Integer status, String name){
        this.name = name;
        this.status = status;
    }

    public static String getName(Integer status) {
        for (OrderRefundStatusEnum orse:OrderRefundStatusEnum.values()) {
            if (orse.getStatus().equals(status)){
                return orse.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public static Integer getStatus(String name) {
        for (OrderRefundStatusEnum orse:OrderRefundStatusEnum.values()) {
            if (orse.getName().equals(name)){
                return orse.status;
            }
        }
        return null;
    }

    public Integer getStatus() {
        return status;
    }

    public static OrderRefundStatusEnum getByStatus(Integer status) {
        for (OrderRefundStatusEnum orse:OrderRefundStatusEnum.values()) {
            if (orse.getStatus().equals(status)){
                return orse;
            }
        }
        return null;
    }

    /**
     * Calls equals on this constant's status, so a null value gives false. For example,
     * REGFOUNDED.isEqual(2) is true.
     */
    public boolean isEqual(Integer value) {
        return this.status.equals(value);
    }
}
