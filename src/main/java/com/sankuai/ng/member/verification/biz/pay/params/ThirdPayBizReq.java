/*
 * Pairs a third-party member payment request with its discount request so both travel together;
 * Lombok generates the accessors.
 */
package com.sankuai.ng.member.verification.biz.pay.params;

import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayReq;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;

import lombok.Data;

@Data
public class ThirdPayBizReq {

    private ThirdVipPayReq thirdVipPayReq;

    private VipDiscountReq vipDiscountReq;
}
