package com.sankuai.sjst.rms.order.calculator.util.giftcard;

import lombok.Data;

/**
 * @Description: 礼品卡抵扣结果
 */
@Data
public class GiftCardDeductionResult {
    /**
     * 礼物卡Id
     */
    private String giftCardId;

    /**
     * 抵扣金额
     */
    private long deductionAmount;

    /**
     * 礼品卡卡号
     */
    private String giftCardNo;
    
    /**
     * 过期时间
     */
    private long expiredDate;
}
