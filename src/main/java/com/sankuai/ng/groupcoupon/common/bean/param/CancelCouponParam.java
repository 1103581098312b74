/*
 * Request for cancelling group coupons: the shared coupon fields plus pay-detail type, coupon
 * count and a no-goods-to-return flag.
 */
package com.sankuai.ng.groupcoupon.common.bean.param;

import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

import lombok.Data;

@Data
public class CancelCouponParam extends CouponCommonParam {

    PayDetailTypeEnum payDetailTypeEnum;

    /**
     * 要退券的张数
     */
    int consumeCount;


    /**
     * 是否没有商品可以退回.true，不处理。false，需要处理。
     */
    boolean notRetreatGoods;

    @Override
    public String toString() {
        // Prefixes the inherited toString so one log line shows common and cancel-specific fields.
        return super.toString() + " [CancelCouponParam(payDetailTypeEnum=" + payDetailTypeEnum + ", consumeCount="
                + consumeCount + ", notRetreatGoods=" + notRetreatGoods + ")]";
    }
}
