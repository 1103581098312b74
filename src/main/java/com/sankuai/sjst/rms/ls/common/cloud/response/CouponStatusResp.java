/*
 * Pairs an encrypted coupon code with its status; an unset status reads as 0.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class CouponStatusResp {

    private String encryptCouponCode;

    public int status;

}
