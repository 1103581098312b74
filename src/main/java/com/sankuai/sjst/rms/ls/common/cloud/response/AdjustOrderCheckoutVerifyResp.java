/*
 * Result of checking an adjusted order's checkout: whether a refund is allowed, the member's
 * remaining points, phone and refundable fee.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class AdjustOrderCheckoutVerifyResp {

    /**
     * 退款限制：true可退，false不可退
     */
    private boolean refundable;
    /**
     * 剩余可用积分
     */
    private long remainRedeemPoints;
    /**
     * 会员手机号
     */
    private String phone;
    /**
     * 可退款餐费
     */
    private long refundableFee;

}
