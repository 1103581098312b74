/*
 * Carries an order, the campaign discounts involved in a replacement and the limit-usage records
 * used to check those discounts' counts and amounts.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * The all-args constructor follows field order: order, campaign list, then limit-usage list; the
 * no-args constructor leaves all three null.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CalculateDoReplaceCampaignParam {


    /**
     * 订单
     */
    private CalculateOrderEntity calculateOrder;

    /**
     * 优惠列表
     */
    private List<AbstractDiscountDetail> campaignList;

    /**
     * 校验 可用次数,限额的优惠
     */
    private List<DiscountLimitUsed> discountLimitUsedList;
}
