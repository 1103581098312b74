/*
 * Lists refund states as a Thrift enum keyed by an integer status, with lookups in both directions
 * between status and display name. Codes run from 0 to 4 and from 11 to 23 with gaps, so each
 * lookup scans every constant instead of indexing by code. An unknown status gives null from
 * getName(Integer) and getByStatus, and false from isValid.
 */
package com.sankuai.rmstrade.center.sdk.query.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

/**
 * 退单状态
 */
@ThriftEnum
public enum RefundStatusEnum {

    NO_REFUND(0,"未退单"),
    UNDERWAY(1,"退单中"),
    REGFOUNDED(2,"已退单"),
    REFOUND_FAIL(3,"退单部分失败"),
    CANCELED(4,"已取消"),


    USER_REQUEST(11,"用户申请退单"),
    MERCHANT_REJECT(12,"商家拒绝用户退单请求"),
    MERCHANT_AGREE(13,"商家同意用户退单请求"),
    DIRECT_REFUND(14,"商家主动退单"),
    REFUNDING(20,"退款中"),
    USER_REQUEST_CANCEL(21,"用户申请取消订单"),
    MERCHANT_APPROVE_USER_REQUEST_CANCEL(22,"商家同意用户取消申请"),
    MERCHANT_REFUSE_USER_REQUEST_CANCEL(23,"商家拒绝用户取消请求"),
    ;

    private String name;
    private Integer status;

    public static boolean isValid(Integer status) {
        return getByStatus(status) != null;
    }

    /**
     * Makes the same assignments as the next constructor with the parameters swapped; every
     * constant's first argument is a number, so each one is built by the (Integer, String) form.
     */
    RefundStatusEnum(String name, Integer status) {
        this.name = name;
        this.status = status;
    }

    RefundStatusEnum(Integer status,String name) {
        this.name = name;
        this.status = status;
    }

    public static String getName(Integer status) {
        for (RefundStatusEnum rse : RefundStatusEnum.values()) {
            if (rse.getStatus().equals(status)) {
                return rse.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches on exact display text; an unknown or null name returns null, because equals on a
     * non-null name is false for null.
     */
    public static Integer getStatus(String name) {
        for (RefundStatusEnum rse : RefundStatusEnum.values()) {
            if (rse.getName().equals(name)) {
                return rse.status;
            }
        }
        return null;
    }

    public Integer getStatus() {
        return status;
    }

    public static RefundStatusEnum getByStatus(Integer status) {
        for (RefundStatusEnum rse : RefundStatusEnum.values()) {
            if (rse.getStatus().equals(status)) {
                return rse;
            }
        }
        return null;
    }

    /**
     * Uses Integer.equals, so statuses compare by numeric value rather than boxed identity, and a
     * null argument gives false.
     */
    public boolean isEqual(Integer status) {
        return this.status.equals(status);
    }

    /**
     * Thrift writes this number on the wire, so changing a status code changes what peers receive.
     */
    @ThriftEnumValue
    public int getEnumValue() {
        return this.status;
    }
}
