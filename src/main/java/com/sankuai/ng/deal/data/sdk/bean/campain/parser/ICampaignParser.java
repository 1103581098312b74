/*
 * Declares the questions that callers ask of any campaign kind, using either the campaign
 * definition or its match result. These cover participating and combo skus, selectable goods and
 * their limits, thresholds and counts, rates and special prices, amounts, labels and condition
 * goods. Each campaign kind answers them in its own parser. In GoodsSpecialCampaignParser, for
 * example, getThreshold goes through getCampaign to reach getConditionGoodsCount.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;

import java.util.List;
import java.util.Map;

public interface ICampaignParser {

    /**
     * GoodsSpecialCampaignParser leaves combo ids out of this list and returns them through
     * getComboSkuIdList.
     */
    List<Long> getSkuIdList(AbstractCampaign campaign);

    List<Long> getComboSkuIdList(AbstractCampaign campaign);

    boolean isSupportDisplayInCategory(AbstractCampaign campaign);

    List<Long> getSelectAbleGoods(AbstractCampaignMatchResult campaign);

    List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult campaign);

    Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult campaign);

    int getMaxAdditionGoodsCount(AbstractCampaignMatchResult campaign);

    Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult campaign);

    int getConditionGoodsCount(AbstractCampaign campaign);

    long getThreshold(AbstractCampaignMatchResult campaign, boolean isAdjust);

    int getCampaignAdditionCount(AbstractCampaignMatchResult campaign);

    int getMatchDiscountCount(AbstractCampaignMatchResult campaign);

    /**
     * The map is keyed by an id; OrderCateDiscountCampaignParser keys it by category id and
     * ignores both amounts.
     */
    Map<Long, Integer> getDiscountRateMap(AbstractCampaign campaign, long totalAmount,
        long totalTipsAmount);

    Map<Long, Long> getSpecialPrice(AbstractCampaign campaign);

    /**
     * 获取整体折扣
     */
    int getDiscountRate(AbstractCampaignMatchResult campaign);

    long getReduceValueFromMatchResult(AbstractCampaignMatchResult campaign);

    long getExtraAmount(AbstractCampaignMatchResult campaign);

    AbstractCampaign getCampaign(AbstractCampaignMatchResult campaign);

    String getCampaignLabelName(AbstractCampaign campaign, Long skuId);

    List<GoodsDetailBean> getConditionGoods(AbstractCampaignMatchResult campaign);

    List<Long> getConditionGoodsSku(AbstractCampaign campaign);

    /**
     * 是否需要自动使用时再次确认商品
     */
    boolean isAutoUseNeedChooseGoods();

    boolean shouldSelectInSecondLevel(AbstractCampaign campaign);

    boolean isEachFullCampaign(AbstractCampaign campaign);

    boolean isConditionNeedSameGoods(AbstractCampaign campaign);
}
