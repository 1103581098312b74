/*
 * Turns goods-discount campaigns, their match results and their applied details into the answers
 * the BaseCampaignParser hooks give. Methods that take a match result cast it straight to
 * GoodsDiscountMatchResult and read its campaign, condition goods list or SKU count map. Methods
 * that take a detail cast it to GoodsDiscountCampaignDetail and read its main goods list. Several
 * numeric hooks return fixed values, such as a threshold of 1, a rate of 100 and reduce or extra
 * amounts of 0, so per-SKU rates come only from getDiscountRateMap. getSelectedLevels builds on
 * getSelectedGoodsMap, which builds on getAdditionGoodsBean, and getThreshold goes through
 * getCampaign and getConditionGoodsCount.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.SkuInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.CampaignRateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GoodsDiscountCampaignParser extends BaseCampaignParser {
    /**
     * Returns true without looking at any campaign or match result.
     */
    @Override
    public boolean isSupportSide() {
        return true;
    }

    /**
     * Collects the SKU id of each element rule of the matched campaign, in rule order and keeping
     * duplicates. A null result, a missing campaign or an empty rule list gives an immutable empty
     * list.
     */
    @Override
    public List<Long> getSelectAbleGoods(AbstractCampaignMatchResult matchResult) {
        if (matchResult == null) {
            return Collections.emptyList();
        }
        // The cast admits only GoodsDiscountMatchResult; any other subtype throws
        // ClassCastException here.
        GoodsDiscountMatchResult discountMatchResult = (GoodsDiscountMatchResult) matchResult;
        if (discountMatchResult.getCampaign() == null || CollectionUtils.isEmpty(
                discountMatchResult.getCampaign().getElementCampaignRuleList())) {
            return Collections.emptyList();
        }

        List<Long> selectAbleGoodsList = new ArrayList<>();
        for (GoodsDiscountCampaign.GoodsDiscountCampaignElementRule elementRule :
                discountMatchResult.getCampaign().getElementCampaignRuleList()) {
            selectAbleGoodsList.add(elementRule.getSkuId());
        }
        return selectAbleGoodsList;
    }

    /**
     * Returns an immutable empty list for every match result, so callers see no levels to choose
     * between.
     */
    @Override
    public List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult matchResult) {
        return Collections.emptyList();
    }

    /**
     * Prefers the per-SKU count map carried by the match result. When that map is null or empty,
     * the base parser's answer is used instead. A null argument returns an empty map without
     * asking the base class.
     */
    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult campaignMatchResult) {
        if (campaignMatchResult == null) {
            return Collections.emptyMap();
        }

        Map<Long, Integer> skuIdDiscountCountMap = ((GoodsDiscountMatchResult) campaignMatchResult).getSkuIdDiscountCountMap();
        return CollectionUtils.isEmpty(skuIdDiscountCountMap) ? super.getMaxSelectAbleSkuCount(campaignMatchResult)
                : skuIdDiscountCountMap;
    }

    /**
     * Maps each condition goods number to its discount count. HashMap.put overwrites, so a goods
     * number listed twice keeps only its last count: entries (A,1) and (A,2) give A→2.
     * getSelectedGoodsMap sums such entries instead.
     */
    @Override
    public Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult campaignMatchResult) {
        if (campaignMatchResult == null) {
            return Collections.emptyMap();
        }

        Map<String, Integer> selectAbleGoodsUidMap = new HashMap<>();
        List<GoodsDetailBean> selectAbleGoodsList = ((GoodsDiscountMatchResult) campaignMatchResult).getConditionGoodsList();
        if (!CollectionUtils.isEmpty(selectAbleGoodsList)) {
            for (GoodsDetailBean goodsDetailBean : selectAbleGoodsList) {
                selectAbleGoodsUidMap.put(goodsDetailBean.getGoodsNo(), goodsDetailBean.getDiscountCount());
            }
        }
        return selectAbleGoodsUidMap;
    }

    /**
     * Fixed at one condition item whatever the campaign. getThreshold returns this value, so the
     * minimum and maximum thresholds are both 1.
     */
    @Override
    public int getConditionGoodsCount(AbstractCampaign campaign) {
        return 1;
    }

    @Override
    public int getCampaignAdditionCount(AbstractCampaignMatchResult matchResult) {
        return 1;
    }

    @Override
    public boolean isSupportDisplayInCategory(AbstractCampaign campaign) {
        return true;
    }

    /**
     * Ignores isMinThreshold. getCampaign still runs first, so the match-result cast applies here
     * too.
     */
    @Override
    public long getThreshold(AbstractCampaignMatchResult matchResult, boolean isMinThreshold) {
        return getConditionGoodsCount(getCampaign(matchResult));
    }

    @Override
    public long getReduceValueFromMatchResult(AbstractCampaignMatchResult matchResult) {
        return 0;
    }

    /**
     * A flat 100 for every result; per-SKU rates are looked up through getDiscountRateMap.
     */
    @Override
    public int getDiscountRate(AbstractCampaignMatchResult matchResult) {
        return 100;
    }

    /**
     * Counts the entries in the condition goods list, not the sum of their discount counts. A null
     * or empty list counts as 0.
     */
    @Override
    public int getMatchDiscountCount(AbstractCampaignMatchResult matchResult) {
        if (matchResult == null) {
            return 0;
        }
        GoodsDiscountMatchResult discountMatchResult = (GoodsDiscountMatchResult) matchResult;
        return CollectionUtils.isEmpty(discountMatchResult.getConditionGoodsList()) ? 0 :
                discountMatchResult.getConditionGoodsList().size();
    }

    /**
     * Builds at most one entry, skuId→rate, by asking CampaignRateUtils with a SkuInfo that holds
     * only the SKU and category ids. Other campaign types, a null rate or an exception all leave
     * the mutable map empty, so callers must read a missing key as "no rate found".
     */
    @Override
    public Map<Long, Integer> getDiscountRateMap(AbstractCampaign campaign, long skuId, long categoryId) {
        if (campaign == null) {
            return Collections.emptyMap();
        }
        Map<Long, Integer> discountRateMap = new HashMap<>();

        if (campaign instanceof GoodsDiscountCampaign) {
            SkuInfo skuInfo = new SkuInfo();
            skuInfo.setSkuId(skuId);
            skuInfo.setCategoryId(categoryId);
            try {

                Integer discountRate = CampaignRateUtils.getGoodsDiscountRate(skuInfo, (GoodsDiscountCampaign) campaign);

                if (discountRate != null) {
                    discountRateMap.put(skuId, discountRate);
                }

            } catch (Exception e) {
                // The exception is logged in three entries (inputs, campaign, stack) and not
                // rethrown, so the caller still receives the empty map.
                LogHelper.error("GoodsDiscountCampaignParser", "args1:[skuInfo]:{skuId:"
                        + skuInfo.getSkuId() + ", categoryId:+" + skuInfo.getCategoryId() + "}");
                LogHelper.error("GoodsDiscountCampaignParser", "args2:[campaign]:", campaign.toString());
                LogHelper.error("GoodsDiscountCampaignParser", "{method = getDiscountRateMap} Found Exception:\n", e);
            }
        }

        return discountRateMap;
    }

    @Override
    public long getExtraAmount(AbstractCampaignMatchResult matchResult) {
        return 0;
    }

    /**
     * No instanceof check guards this cast, unlike the full-special parser; only
     * GoodsDiscountMatchResult arguments work.
     */
    @Override
    public AbstractCampaign getCampaign(AbstractCampaignMatchResult matchResult) {
        return ((GoodsDiscountMatchResult) matchResult).getCampaign();
    }

    @Override
    public List<GoodsDetailBean> getConditionGoods(AbstractCampaignMatchResult matchResult) {
        return ((GoodsDiscountMatchResult) matchResult).getConditionGoodsList();
    }

    /**
     * Returns the campaign's combo id list, the same list getComboSkuIdList gives, not the SKU
     * list from getSkuIdList.
     */
    @Override
    public List<Long> getConditionGoodsSku(AbstractCampaign campaign) {
        return ((GoodsDiscountCampaign) campaign).listDiscountMainComboIdList();
    }

    /**
     * Applied goods are the detail's main goods list; the cast requires a
     * GoodsDiscountCampaignDetail.
     */
    @Override
    public List<GoodsDetailBean> getAdditionGoodsBean(AbstractDiscountDetail discountDetail) {
        if (discountDetail == null) {
            return Collections.emptyList();
        }
        return ((GoodsDiscountCampaignDetail) discountDetail).getMainGoodsList();
    }

    /**
     * Totals discount counts per goods number over the applied goods, so repeated numbers are
     * summed: (A,1), (B,2) and (A,3) give A→4 and B→2. A null detail gives an immutable empty map;
     * an empty goods list gives an empty HashMap.
     */
    @Override
    public Map<String, Integer> getSelectedGoodsMap(AbstractCampaignDetail couponDetail) {
        if (couponDetail == null) {
            return Collections.emptyMap();
        }
        List<GoodsDetailBean> conditionGoodsBeanList = getAdditionGoodsBean(couponDetail);
        Map<String, Integer> conditionGoodsUidMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(conditionGoodsBeanList)) {
            for (GoodsDetailBean goodsCount : conditionGoodsBeanList) {
                int currentCount = 0;
                if (conditionGoodsUidMap.containsKey(goodsCount.getGoodsNo())) {
                    currentCount = conditionGoodsUidMap.get(goodsCount.getGoodsNo());
                }
                currentCount = currentCount + goodsCount.getDiscountCount();
                conditionGoodsUidMap.put(goodsCount.getGoodsNo(), currentCount);
            }
        }
        return conditionGoodsUidMap;
    }

    /**
     * Wraps the selected goods map into one level. Its additional SKU ids are derived from the
     * goods numbers by GoodsUtils.getSkuCountFromUUIDMap, and no threshold count is set.
     */
    @Override
    public List<CampaignUseLevel> getSelectedLevels(AbstractCampaignDetail couponDetail) {
        if (couponDetail == null) {
            return Collections.emptyList();
        }
        CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
        Map<String, Integer> conditionGoodsUidMap = getSelectedGoodsMap(couponDetail);
        builder.setSelectedGoodsMap(conditionGoodsUidMap);
        builder.setAdditionalSkuIds(GoodsUtils.getSkuCountFromUUIDMap(conditionGoodsUidMap));
        return Collections.singletonList(builder.build());
    }

    /**
     * Builds the same single level as the one-argument overload, except that SKU counts are
     * resolved against the given order through GoodsUtils.getGoodsSkuCountMap.
     */
    @Override
    public List<CampaignUseLevel> getSelectedLevels(Order order, AbstractCampaignDetail couponDetail) {
        if (couponDetail == null) {
            return Collections.emptyList();
        }
        CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
        Map<String, Integer> appliedGoodsUidMap = getSelectedGoodsMap(couponDetail);
        builder.setSelectedGoodsMap(appliedGoodsUidMap);
        builder.setAdditionalSkuIds(GoodsUtils.getGoodsSkuCountMap(order, appliedGoodsUidMap));
        return Collections.singletonList(builder.build());
    }

    /**
     * Returns 1 as soon as any detail carries the given campaign id, and 0 otherwise. Repeats
     * therefore still count once: ids [5, 7, 5] with id 5 give 1.
     */
    @Override
    public int getUsedDiscountsCountForSameCampaign(long id, List<AbstractCampaignDetail> couponDetailList) {
        if (CollectionUtils.isEmpty(couponDetailList)) {
            return 0;
        }
        for (AbstractCampaignDetail discountDetail : couponDetailList) {
            if (discountDetail.getCampaignId() == id) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Builds a label from the SKU's rate divided by ten and followed by 折. A rate of 85 gives
     * 8.5f, which OrderDiscountUtils.formatDecimal renders. When no rate is found, the default 100
     * gives 10f. Campaigns that are not goods-discount campaigns get the GOODS_DISCOUNT type title
     * instead.
     */
    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail discountDetail, String itemDataName, long skuId,
                                        long categoryId) {
        AbstractCampaign discountCampaign = getCampaign(((AbstractCampaignDetail) discountDetail));
        if (discountCampaign instanceof GoodsDiscountCampaign) {
            Map<Long, Integer> discountRateMap = getDiscountRateMap(discountCampaign, skuId, categoryId);
            int discountRate = 100;
            if (discountRateMap.containsKey(skuId)) {
                discountRate = discountRateMap.get(skuId);
            }
            return String.format(Locale.getDefault(), "%s折",
                    OrderDiscountUtils.formatDecimal(discountRate / 10f));
        }

        return CampaignType.GOODS_DISCOUNT.getTitle();
    }

    /**
     * Main SKU ids of the campaign. A null campaign or another campaign type gives an immutable
     * empty list.
     */
    @Override
    public List<Long> getSkuIdList(AbstractCampaign campaign) {
        if (campaign == null || !(campaign instanceof GoodsDiscountCampaign)) {
            return Collections.emptyList();
        }
        return ((GoodsDiscountCampaign) campaign).listDiscountMainSkuIdList();
    }

    /**
     * Combo ids of the campaign, guarded in the same way as getSkuIdList.
     */
    @Override
    public List<Long> getComboSkuIdList(AbstractCampaign campaign) {
        if (campaign == null || !(campaign instanceof GoodsDiscountCampaign)) {
            return Collections.emptyList();
        }
        return ((GoodsDiscountCampaign) campaign).listDiscountMainComboIdList();
    }

}
