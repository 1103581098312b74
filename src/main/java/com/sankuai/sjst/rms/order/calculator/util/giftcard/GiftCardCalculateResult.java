package com.sankuai.sjst.rms.order.calculator.util.giftcard;

import com.google.common.collect.Lists;
import lombok.Data;

import java.util.List;

/**
 * @Description: 礼品卡试算结果
 */
@Data
public class GiftCardCalculateResult {
    /**
     * 礼品卡抵扣总额
     */
    private long deductionTotalAmount;
    /**
     * 礼品卡抵扣结果
     */
    private List<GiftCardDeductionResult> giftCardDeductionResults = Lists.newArrayList();
}
