package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.data.sdk.bean.campain.Campaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullDiscountCampaign.OrderFullDiscountLevel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullDiscountMatchResult;

import org.junit.Test;

import java.util.Arrays;

/**
 * Thresholds of an order full-discount campaign ("满100打9折, 满200打8折") as the campaign bean reads them.
 */
public class OrderFullDiscountCampaignParserTest {

    // The thresholds came out as 0 ("满0打折") because the level's reduce money was read instead.
    @Test
    public void thresholdsAreTheRulesConditionAmounts() {
        OrderFullDiscountMatchResult result = new OrderFullDiscountMatchResult(new OrderFullDiscountCampaign());
        result.setCampaignType(CampaignType.ORDER_FULL_DISCOUNT.getValue());
        result.setAvailableRuleList(Arrays.asList(
                new OrderFullDiscountLevel(10000L, 90), new OrderFullDiscountLevel(20000L, 80)));
        Campaign campaign = new Campaign(result);

        assertEquals(10000L, campaign.getLowestLevelThreshold());
        assertEquals(20000L, campaign.getThreshold());
    }
}
