package com.sankuai.sjst.rms.ls.instore.trade.client.model.message;

import lombok.Data;

/**
 * 优惠分账明细
 */
@Data
public class ShareDiscountAmountDetailExt {
    /**
     * 渠道方优惠
     */
    private Long channelPlatformDiscountAmount;

    /**
     * 商家优惠
     */
    private Long merchantDiscountAmount;

    /**
     * 渠道方优惠退款
     */
    private Long channelPlatformDiscountRefundAmount;

    /**
     * 商家优惠退款
     */
    private Long merchantDiscountRefundAmount;
}
