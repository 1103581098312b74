/*
 * Mutable holder, with Lombok accessors, for a single PayDeduction.
 */
package com.sankuai.ng.sdk.groupcoupon.bean;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.ls.order.bo.PayDeduction;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Keep
public class CouponPayDetail {
    private PayDeduction payDeduction;
}
