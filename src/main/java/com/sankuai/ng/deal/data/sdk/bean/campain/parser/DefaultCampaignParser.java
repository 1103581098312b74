/*
 * Fallback campaign parser whose hooks return neutral values: zero counts and rates, empty lists
 * and maps, a null campaign and a threshold of 1. Because getAvailableLevels is overridden to
 * return an empty list, the inherited level-based results collapse too. getMaxSelectAbleSkuCount
 * yields an empty map, and getMaxAdditionGoodsCount yields 0 × 0 = 0.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DefaultCampaignParser extends BaseCampaignParser {

    @Override
    public Map<Long, Integer> getDiscountRateMap(AbstractCampaign campaign, long goodsSku, long cateId) {
        return Collections.emptyMap();
    }

    @Override
    public int getConditionGoodsCount(AbstractCampaign abstractCampaign) {
        return 0;
    }

    @Override
    public List<GoodsDetailBean> getConditionGoods(AbstractCampaignMatchResult matchResult) {
        return Collections.emptyList();
    }

    @Override
    public List<Long> getSelectAbleGoods(AbstractCampaignMatchResult matchResult) {
        return Collections.emptyList();
    }


    @Override
    public List<GoodsDetailBean> getAdditionGoodsBean(AbstractDiscountDetail discountDetail) {
        return Collections.emptyList();
    }

    @Override
    public int getDiscountRate(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        return 0;
    }

    @Override
    public long getExtraAmount(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        return 0;
    }

    @Override
    public int getCampaignAdditionCount(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        return 0;
    }

    @Override
    public long getReduceValueFromMatchResult(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        return 0;
    }

    @Override
    public List<Long> getConditionGoodsSku(AbstractCampaign abstractCampaign) {
        return Collections.emptyList();
    }

    @Override
    public Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult matchResult) {
        return Collections.emptyMap();
    }

    @Override
    public List<CampaignUseLevel> getSelectedLevels(AbstractCampaignDetail abstractCampaignDetail) {
        return Collections.emptyList();
    }

    @Override
    public List<CampaignUseLevel> getSelectedLevels(Order order, AbstractCampaignDetail detail) {
        return Collections.emptyList();
    }

    /**
     * Zero matches make every product built on this count in the base class zero, including the
     * maximum addition goods count.
     */
    @Override
    public int getMatchDiscountCount(AbstractCampaignMatchResult matchResult) {
        return 0;
    }

    /**
     * Returns 1 rather than 0 for any match result and either flag value.
     */
    @Override
    public long getThreshold(AbstractCampaignMatchResult abstractCampaignMatchResult, boolean shouldMatchSameGoods) {
        return 1;
    }

    /**
     * A match result never yields a campaign here, unlike the inherited getCampaign for a detail,
     * which reads the detail's rule.
     */
    @Override
    public AbstractCampaign getCampaign(AbstractCampaignMatchResult matchResult) {
        return null;
    }

    /**
     * Empty rather than the single level the base class builds, so no selectable sku or count is
     * ever derived from this parser's levels.
     */
    @Override
    public List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult matchResult) {
        return Collections.emptyList();
    }

    /**
     * Delegates to the base loop. With no levels, it returns an immutable empty map for a null
     * result and a new empty HashMap otherwise.
     */
    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult matchResult) {
        return super.getMaxSelectAbleSkuCount(matchResult);
    }
}
