/*
 * Lombok data holder for a campaign tip result: numeric threshold, gap, status, count and id
 * values, plus three lists that start as empty mutable ArrayLists, so callers can add to them
 * without null checks.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsBuySingleFreeRecommendDetail;
import lombok.Data;

import java.util.List;

@Data
public class GoodsBuySingleFreeTipResult {

    private long nearestThreshold;

    private long nearestGap;

    private int campaignStatus;

    /**
     * Boxed Boolean, so unlike the primitive fields it stays null until set.
     */
    private Boolean canMakeUpOrder;

    private int discountCount;

    private long campaignId;

    private List<MakeUpOrderGoodsResult> makeUpOrderGoodsDTOList = Lists.newArrayList();

    private List<GoodsBuySingleFreeRecommendDetail> usedCampaigns = Lists.newArrayList();

    private List<GoodsBuySingleFreeRecommendDetail> recommendCampaigns = Lists.newArrayList();

}
