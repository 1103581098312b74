/*
 * Holds a third-party payment response and whether an order was placed with it; its fields are
 * public and also have Lombok accessors.
 */
package com.sankuai.ng.member.verification.biz.pay.params;

import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayResp;

import lombok.Data;

@Data
public class ThirdPayBizResult {

    /**
     * 是否下单
     */
    public boolean placeOrder;

    /**
     * 三方支付的返回结果
     */
    public ThirdVipPayResp thirdVipPayResp;
}
