/*
 * Carries the inputs for recalculating an order with a replacement campaign: the order, a prebuilt
 * campaign detail, the POS version and the discount limits already in effect, with
 * Lombok-generated accessors.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * The all-args constructor takes the four fields in declaration order, while the no-args
 * constructor leaves posVersion at 0 and the other fields null.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CalculateReplaceCampaignParam {

    /**
     * 待计算订单
     */
    private CalculateOrderEntity order;
    /**
     * 预制的返回详情（替换活动）
     */
    private AbstractCampaignDetail campaignDetail;

    /**
     * POS 版本号
     */
    private int posVersion = 0;

    /**
     * 已经生效折扣的限制信息
     */
    private List<DiscountLimitUsed> discountLimitUsedList;
}
