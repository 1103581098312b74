/*
 * Adapts the promotion calculator's goods-package special-price match results, campaigns and
 * details into the deal SDK's level and selection views. Nearly every method first checks the
 * runtime type with instanceof and otherwise falls back to an empty collection, zero, null or a
 * title. On the matching side, getAvailableLevels turns each element match result into a
 * CampaignLevel by pairing it with the campaign rule of the same threshold, and
 * getSelectAbleGoods, getReduceValueFromMatchResult and getThreshold read from that list. On the
 * applied side, getSelectedLevels turns a campaign detail's element details into CampaignUseLevel
 * objects, and getSelectedGoodsMap merges their goods maps. The parser keeps no fields, so calls
 * can come in any order.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageElementMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageSpecialMatchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Campaign parser for goods package special-price campaigns.
 */

public class GoodsPackageSpecialParser extends BaseCampaignParser {

    /**
     * Always true, whatever campaign is passed, so package specials can be shown within a
     * category.
     */
    @Override
    public boolean isSupportDisplayInCategory(AbstractCampaign campaign) {
        return true;
    }
    
    /**
     * Always true for this campaign type: selection happens at the second level.
     */
    @Override
    public boolean shouldSelectInSecondLevel(AbstractCampaign campaign) {
        return true;
    }

    @Override
    public List<Long> getSelectAbleGoods(AbstractCampaignMatchResult matchResult) {
        // A set, so a SKU offered by several levels appears only once; the returned list therefore
        // has no defined order.
        Set<Long> result = new HashSet<>();
        // Levels come from getAvailableLevels, one per element match result, so an unmatched or
        // non-package result yields no SKUs.
        List<CampaignLevel> campaignLevels = getAvailableLevels(matchResult);
        if (CollectionUtils.isEmpty(campaignLevels)) {
            return new ArrayList<>(result);
        }

        for (CampaignLevel campaignLevel : campaignLevels) {
            if (!CollectionUtils.isEmpty(campaignLevel.getAdditionalSkuIds())) {
                result.addAll(campaignLevel.getAdditionalSkuIds());
            }
        }

        return new ArrayList<>(result);
    }

    @Override
    public long getReduceValueFromMatchResult(AbstractCampaignMatchResult matchResult) {
        List<CampaignLevel> campaignLevels = getAvailableLevels(matchResult);
        if (CollectionUtils.isEmpty(campaignLevels)) {
            return 0;
        }

        // Takes the last level in element-result order. For example, levels built from element
        // results [a, b] return b's reduce money.
        return campaignLevels.get(campaignLevels.size() - 1).getReduceMoney();
    }

    @Override
    public Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult matchResult) {
        List<GoodsDetailBean> goodsDetailBeanList = getConditionGoods(matchResult);
        if (!CollectionUtils.isEmpty(goodsDetailBeanList)) {
            Map<String, Integer> uuIdNumMap = new HashMap<>();
            for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
                if (uuIdNumMap.containsKey(goodsDetailBean.getGoodsNo())) {
                    uuIdNumMap.put(goodsDetailBean.getGoodsNo(), uuIdNumMap.get(goodsDetailBean.getGoodsNo()) + goodsDetailBean.getDiscountCount());
                } else {
                    uuIdNumMap.put(goodsDetailBean.getGoodsNo(), goodsDetailBean.getDiscountCount());
                }
            }
        }

        return Collections.emptyMap();
    }

    @Override
    public long getThreshold(AbstractCampaignMatchResult matchResult, boolean isMin) {
        List<CampaignLevel> campaignLevels = getAvailableLevels(matchResult);
        if (CollectionUtils.isEmpty(campaignLevels)) {
            return 0;
        }

        // isMin reads the first level and otherwise the last, so the answer depends on the order
        // of the element match results rather than on any sorting here. Like
        // getReduceValueFromMatchResult, it reads the reduce money of the levels.
        return isMin ? campaignLevels.get(0).getReduceMoney() : campaignLevels.get(campaignLevels.size() - 1).getReduceMoney();
    }

    @Override
    public int getCampaignAdditionCount(AbstractCampaignMatchResult matchResult) {
        if (matchResult instanceof GoodsPackageSpecialMatchResult) {
            List<GoodsPackageElementMatchResult> goodsPackageElementMatchResultList = ((GoodsPackageSpecialMatchResult) matchResult).getElementMatchResultList();
            if (!CollectionUtils.isEmpty(goodsPackageElementMatchResultList)) {
                int maxCount = 0;
                for (GoodsPackageElementMatchResult elementResult : goodsPackageElementMatchResultList) {
                    if (maxCount > elementResult.getDiscountGoodsCount()) {
                        continue;
                    }

                    maxCount = elementResult.getDiscountGoodsCount();
                }
            }
        }

        return 0;
    }

    @Override
    public List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult matchResult) {
        if (matchResult instanceof GoodsPackageSpecialMatchResult) {
            // The cast assumes that a package match result always carries a
            // GoodsPackageSpecialCampaign; any other campaign type throws ClassCastException here.
            GoodsPackageSpecialCampaign goodsPackageSpecialCampaign = (GoodsPackageSpecialCampaign) getCampaign(matchResult);

            // Indexes the campaign's rules by threshold so that each element match result can find
            // its rule through its own threshold.
            Map<Integer, GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule> elementRuleMap = ConverterFactory.toHashMap(goodsPackageSpecialCampaign.getElementRuleList(),
                    new CollectionUtils.Transformer<GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule, Integer>() {
                        @Override
                        public Integer transferTo(GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule rule) {
                            return rule.getThreshold();
                        }
                    });
            List<GoodsPackageElementMatchResult> goodsPackageElementMatchResultList = ((GoodsPackageSpecialMatchResult) matchResult).getElementMatchResultList();
            List<CampaignLevel> result = new ArrayList<>();

            if (CollectionUtils.isEmpty(goodsPackageElementMatchResultList)) {
                // A package result with no elements returns a fresh mutable list, unlike the
                // shared empty list returned for other result types at the end.
                return result;
            } else {
                for (GoodsPackageElementMatchResult elementResult : goodsPackageElementMatchResultList) {
                    CampaignLevel campaignLevel = new CampaignLevel();
                    // The element result's threshold must equal some rule's threshold. If none
                    // matches, elementRule is null and the setters below throw
                    // NullPointerException.
                    GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule elementRule = elementRuleMap.get(elementResult.getThreshold());

                    // The same SKU→discount-count map supplies both the additional SKU ids (its
                    // keys) and the skuCountMap set just below.
                    campaignLevel.setAdditionalSkuIds(new ArrayList<>(elementResult.getSkuIdDiscountCountMap().keySet()));
                    campaignLevel.setThresholdGoodsCount(elementRule.getThreshold());
                    campaignLevel.setAvailableGoodsCount(elementResult.getDiscountGoodsCount());
                    campaignLevel.setSkuCountMap(elementResult.getSkuIdDiscountCountMap());
                    // Maps each related goods number to its discount count, so the level records
                    // how many units of each goods the element used.
                    campaignLevel.setRelateGoods(ConverterFactory.toValueMap(elementResult.getRelatedGoodsList(),
                            new CollectionUtils.Transformer<GoodsDetailBean, String>() {
                                @Override
                                public String transferTo(GoodsDetailBean obj) {
                                    return obj.getGoodsNo();
                                }
                            }, new CollectionUtils.Transformer<GoodsDetailBean, Integer>() {
                                @Override
                                public Integer transferTo(GoodsDetailBean obj) {
                                    return obj.getDiscountCount();
                                }
                            }));
                    // The level's special price is the package price from the matching rule, not a
                    // value computed from the goods.
                    campaignLevel.setSpecialPrice(elementRule.getPackagePrice());

                    result.add(campaignLevel);
                }

                return result;
            }
        }

        return Collections.emptyList();
    }

    @Override
    public int getMatchDiscountCount(AbstractCampaignMatchResult matchResult) {
        if (matchResult instanceof GoodsPackageSpecialMatchResult) {
            List<GoodsPackageElementMatchResult> goodsPackageElementMatchResultList = ((GoodsPackageSpecialMatchResult) matchResult).getElementMatchResultList();
            if (!CollectionUtils.isEmpty(goodsPackageElementMatchResultList)) {
                int maxCount = 0;
                for (GoodsPackageElementMatchResult elementResult : goodsPackageElementMatchResultList) {
                    // Integer division gives the number of whole packages in this element. For
                    // example, 7 discounted goods against a threshold of 3 give 2, and the
                    // leftover 1 is dropped.
                    int count = elementResult.getDiscountGoodsCount() / elementResult.getThreshold();
                    // Keeps the largest package count across elements. Ties overwrite with an
                    // equal value, so they change nothing.
                    if (maxCount > count) {
                        continue;
                    }

                    maxCount = count;
                }

                return maxCount;
            }
        }

        return 0;
    }

    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult matchResult) {
        if (matchResult instanceof GoodsPackageSpecialMatchResult) {
            // Uses the match result's top-level SKU map, not the per-element maps that
            // getAvailableLevels reads.
            return ((GoodsPackageSpecialMatchResult) matchResult).getSkuIdDiscountCountMap();
        }

        return Collections.emptyMap();
    }

    @Override
    public int getMaxAdditionGoodsCount(AbstractCampaignMatchResult matchResult) {
        // Casts without an instanceof check, so the caller must pass a
        // GoodsPackageSpecialMatchResult; any other type throws ClassCastException.
        List<GoodsPackageElementMatchResult> goodsPackageElementMatchResultList = ((GoodsPackageSpecialMatchResult) matchResult).getElementMatchResultList();
        int maxAdditionCount = 0;

        if (!CollectionUtils.isEmpty(goodsPackageElementMatchResultList)) {
            for (GoodsPackageElementMatchResult goodsPackageElementMatchResult : goodsPackageElementMatchResultList) {
                // Sums across elements instead of taking a maximum. For example, elements with 2
                // and 3 discounted goods give 5.
                maxAdditionCount += goodsPackageElementMatchResult.getDiscountGoodsCount();
            }

            return maxAdditionCount;
        }

        return 0;
    }

    @Override
    public Map<Long, Integer> getDiscountRateMap(AbstractCampaign campaign, long thresholdGoodsId, long extraGoodsId) {
        return Collections.emptyMap();
    }

    @Override
    public AbstractCampaign getCampaign(AbstractCampaignMatchResult matchResult) {
        if (matchResult instanceof GoodsPackageSpecialMatchResult) {
            return ((GoodsPackageSpecialMatchResult) matchResult).getCampaign();
        }

        return null;
    }

    @Override
    public List<GoodsDetailBean> getConditionGoods(AbstractCampaignMatchResult matchResult) {
        if (matchResult instanceof GoodsPackageSpecialMatchResult) {
            List<GoodsPackageElementMatchResult> goodsPackageElementMatchResultList = ((GoodsPackageSpecialMatchResult) matchResult).getElementMatchResultList();
            List<GoodsDetailBean> relatedGoods = new ArrayList<>();
            if (CollectionUtils.isEmpty(goodsPackageElementMatchResultList)) {
                return relatedGoods;
            } else {
                // Concatenates every element's related goods in element order and skips null or
                // empty lists. Goods that appear in several elements are kept each time.
                for (GoodsPackageElementMatchResult elementResult : goodsPackageElementMatchResultList) {
                    List<GoodsDetailBean> goodsDetailBeanList = elementResult.getRelatedGoodsList();
                    if (CollectionUtils.isEmpty(goodsDetailBeanList)) {
                        continue;
                    }

                    relatedGoods.addAll(goodsDetailBeanList);
                }
            }

            return relatedGoods;
        }

        return Collections.emptyList();
    }

    @Override
    public List<Long> getConditionGoodsSku(AbstractCampaign campaign) {
        if (campaign instanceof GoodsPackageSpecialCampaign) {
            // Returns the same list as getSkuIdList for this campaign type.
            return ((GoodsPackageSpecialCampaign) campaign).getSkuIdList();
        }

        return Collections.emptyList();
    }

    @Override
    public int getConditionGoodsCount(AbstractCampaign campaign) {
        if (campaign instanceof GoodsPackageSpecialCampaign) {
            // Finds the largest rule threshold. For example, thresholds 2, 5 and 3 give 5, and an
            // empty rule list gives 0. A null rule list would throw in the loop.
            int maxCount = 0;
            List<GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule> elementRuleList = ((GoodsPackageSpecialCampaign) campaign).getElementRuleList();

            for (GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule elementRule : elementRuleList) {
                if (maxCount > elementRule.getThreshold()) {
                    continue;
                }

                maxCount = elementRule.getThreshold();
            }

            return maxCount;
        }

        return 0;
    }

    @Override
    public List<GoodsDetailBean> getAdditionGoodsBean(AbstractDiscountDetail campaignDetail) {
        if (campaignDetail instanceof GoodsPackageSpecialCampaignDetail) {
            // For package details, the addition goods are the detail's condition goods list.
            return ((GoodsPackageSpecialCampaignDetail) campaignDetail).getConditionGoodsDetailList();
        }

        return Collections.emptyList();
    }

    @Override
    public List<CampaignUseLevel> getSelectedLevels(AbstractCampaignDetail discountDetail) {
        if (discountDetail instanceof GoodsPackageSpecialCampaignDetail) {
            List<GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail> elementDetailList = ((GoodsPackageSpecialCampaignDetail) discountDetail)
                    .getElementDetailList();
            List<CampaignUseLevel> result = new ArrayList<>();
            // Builds one CampaignUseLevel for each element detail, in element order.
            for (GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail elementDetail : elementDetailList) {
                CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
                builder.setThresholdGoodsCount(elementDetail.getThreshold());
                Map<String, Integer> selectedGoods = new HashMap<>();
                for (GoodsDetailBean goodsDetail : elementDetail.getMainGoodsList()) {
                    // Uses put, so if an element lists the same goods number twice, the later
                    // discount count replaces the earlier one rather than being added to it.
                    selectedGoods.put(goodsDetail.getGoodsNo(), goodsDetail.getDiscountCount());
                }
                builder.setSelectedGoodsMap(selectedGoods);
                // SKU counts come from the goods map alone here. The overload below uses the order
                // to resolve them instead.
                builder.setAdditionalSkuIds(GoodsUtils.getSkuCountFromUUIDMap(selectedGoods));
                result.add(builder.build());
            }

            return result;
        }

        return Collections.emptyList();
    }

    /**
     * Same as the single-argument overload, except that the SKU counts are derived with the
     * order's help through GoodsUtils.getGoodsSkuCountMap.
     */
    @Override
    public List<CampaignUseLevel> getSelectedLevels(Order order, AbstractCampaignDetail discountDetail) {
        if (discountDetail instanceof GoodsPackageSpecialCampaignDetail) {
            List<GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail> elementDetailList = ((GoodsPackageSpecialCampaignDetail) discountDetail)
                    .getElementDetailList();
            List<CampaignUseLevel> result = new ArrayList<>();
            for (GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail elementDetail : elementDetailList) {
                CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
                builder.setThresholdGoodsCount(elementDetail.getThreshold());
                Map<String, Integer> selectedGoods = new HashMap<>();
                for (GoodsDetailBean goodsDetail : elementDetail.getMainGoodsList()) {
                    selectedGoods.put(goodsDetail.getGoodsNo(), goodsDetail.getDiscountCount());
                }
                builder.setSelectedGoodsMap(selectedGoods);
                builder.setAdditionalSkuIds(GoodsUtils.getGoodsSkuCountMap(order, selectedGoods));
                result.add(builder.build());
            }

            return result;
        }

        return Collections.emptyList();
    }

    @Override
    public Map<String, Integer> getSelectedGoodsMap(AbstractCampaignDetail discountDetail) {
        Map<String, Integer> selectedGoodsDetail = new HashMap<>();
        // Calls the overload without an order, so the merged map does not depend on any order.
        List<CampaignUseLevel> campaignUseLevelList = getSelectedLevels(discountDetail);
        if (!CollectionUtils.isEmpty(campaignUseLevelList)) {
            for (CampaignUseLevel campaignUseLevel : campaignUseLevelList) {
                if (!CollectionUtils.isEmpty(campaignUseLevel.getSelectedGoodsMap())) {
                    // putAll lets a later level overwrite the same goods number. For example,
                    // level 1 {A:1} followed by level 2 {A:2} gives {A:2}, not {A:3}.
                    selectedGoodsDetail.putAll(campaignUseLevel.getSelectedGoodsMap());
                }
            }
        }

        return selectedGoodsDetail;
    }

    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail campaignDetail, String goodsUuId, long goodsSkuId, long goodsNum) {
        // Every goods item gets the campaign type's title; the detail, uuid, SKU and quantity
        // arguments are ignored.
        return CampaignType.GOODS_PACKAGE_SPECIAL.getTitle();
    }

    @Override
    public String getCampaignLabelName(AbstractCampaign campaign, Long levelId) {
        if (campaign instanceof GoodsPackageSpecialCampaign) {
            List<GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule> elementRuleList = ((GoodsPackageSpecialCampaign) campaign).getElementRuleList();
            if (CollectionUtils.isEmpty(elementRuleList)) {
                return CampaignType.GOODS_PACKAGE_SPECIAL.getTitle();
            } else {
                // Only the first rule shapes the label, and a null threshold or package price
                // falls back to 0.
                int threshold = NumberUtils.orDefaultInt(elementRuleList.get(0).getThreshold(), 0);
                String packagePrice = MoneyUtils.formatYuan(NumberUtils.orDefaultLong(elementRuleList.get(0).getPackagePrice(), 0L));
                // Produces a label of the form "buy N items for M yuan". For example, threshold 3
                // gives "满3件…元", with M being whatever MoneyUtils.formatYuan returns for the
                // package price.
                return String.format("满%s件%s元", threshold, packagePrice);
            }
        }
        // A non-package campaign falls back to its own title. Only a null campaign reaches the
        // generic type title.
        if (campaign != null) {
            return campaign.getTitle();
        }

        return CampaignType.GOODS_PACKAGE_SPECIAL.getTitle();
    }

    @Override
    public boolean isConditionNeedSameGoods(AbstractCampaign campaign) {
        if (campaign instanceof GoodsPackageSpecialCampaign) {
            // Delegates to the campaign's isSameGoodsDiscount flag, which states whether the
            // condition goods must be identical.
            return ((GoodsPackageSpecialCampaign) campaign).isSameGoodsDiscount();
        }

        return false;
    }

    @Override
    public List<Long> getSkuIdList(AbstractCampaign abstractCampaign) {
        // Returns the campaign's plain SKU ids, or an empty list for null or other campaign types.
        if (abstractCampaign != null && abstractCampaign instanceof GoodsPackageSpecialCampaign) {
            return ((GoodsPackageSpecialCampaign) abstractCampaign).getSkuIdList();
        }

        return Collections.emptyList();
    }

    @Override
    public List<Long> getComboSkuIdList(AbstractCampaign abstractCampaign) {
        if (abstractCampaign != null && abstractCampaign instanceof GoodsPackageSpecialCampaign) {
            // Combo ids come from a separate list on the campaign, so they are kept apart from the
            // SKU ids returned above.
            return ((GoodsPackageSpecialCampaign) abstractCampaign).getComboIdList();
        }

        return Collections.emptyList();
    }

    @Override
    public int getDiscountRate(AbstractCampaignMatchResult matchResult) {
        // This parser always reports a discount rate of 0 for package specials, whatever match
        // result is passed.
        return 0;
    }

    @Override
    public long getExtraAmount(AbstractCampaignMatchResult matchResult) {
        // Always 0: this parser reports no extra amount for any match result.
        return 0;
    }
}
