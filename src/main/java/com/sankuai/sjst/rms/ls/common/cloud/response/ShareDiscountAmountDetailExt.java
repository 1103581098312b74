/*
 * Holds shared-marketing discount amounts split between channel platform and merchant, for sales
 * and for refunds.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * Lombok generates the accessors, and any amount left unset stays null rather than zero.
 */
@Data
public class ShareDiscountAmountDetailExt {

    /**
     * 渠道平台分摊共享营销优惠金额 - 平台
     */
    private Long channelPlatformDiscountAmount;
    /**
     * 渠道平台分摊共享营销优惠金额 - 商家
     */
    private Long merchantDiscountAmount;
    /**
     * 共享营销退款产生的优惠金额 - 平台
     */
    private Long channelPlatformDiscountRefundAmount;
    /**
     * 共享营销退款产生的优惠金额 - 商家
     */
    private Long merchantDiscountRefundAmount;
}
