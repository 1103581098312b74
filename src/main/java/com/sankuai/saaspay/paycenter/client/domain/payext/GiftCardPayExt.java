package com.sankuai.saaspay.paycenter.client.domain.payext;

import lombok.Data;
import lombok.Setter;

/**
 * 亲青卡相关的字段扩展
 */
@Data
public class GiftCardPayExt extends PayExt {
    /**
     * 礼品卡id
     */
    private Long giftCardId;

    /**
     * 卡余额
     */
    private Long depositMoney;

    /**
     * 卡赠金额
     */
    private Long giftMoney;

    /**
     * 礼品卡退款类型
     */
    private Integer giftCardRefundType;

    /**
     * 礼品卡门店收款部分退款金额
     */
    @Setter
    private Long refundReceiveMoney;

    /**
     * 礼品卡平台补贴部分退款金额
     */
    private Long refundOrderMoney;

    /**
     * 礼品卡退款总额
     */
    @Setter
    private Long refundTotal;
}
