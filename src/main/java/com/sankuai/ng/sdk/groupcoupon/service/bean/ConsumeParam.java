/*
 * Mutable holder for a coupon consume request: coupon count, encrypted codes, coupon info, mode
 * flags and order ids.
 */
package com.sankuai.ng.sdk.groupcoupon.service.bean;

import com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo;

import java.util.List;

import lombok.Data;

@Data
public class ConsumeParam {
    private int count;
    private List<String> encryptedCodes;
    /**
     * Lombok strips the is prefix, so the accessors are isForceUse and setForceUse.
     */
    private boolean isForceUse;
    private GroupCouponInfo groupCouponInfo;
    private boolean isForceOperate;
    private boolean isBeforePay;
    private boolean isMTCouponSimpleModeEnable;
    private String ksOrderId;
    private String generateOrderId;
}
