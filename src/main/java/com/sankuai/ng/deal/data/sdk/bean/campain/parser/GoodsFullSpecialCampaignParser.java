/*
 * Exposes full-quantity special-price campaigns through the BaseCampaignParser hooks. A campaign
 * holds element rules, each with an item-count threshold and a list of per-SKU price rules with
 * SKU id, combo id and special price. A match result adds the condition goods and the list of
 * thresholds the order can currently reach. getAvailableLevels joins each reachable threshold to
 * its element rule to build a selectable level. getSelectedLevels turns an applied detail back
 * into one level carrying its preference threshold. Most methods check the argument type with
 * instanceof and return an empty, null or default value on a mismatch or null, instead of
 * throwing.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsFullSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsFullSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsFullSpecialMatchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 满量特价活动解析：按件数门槛对所选商品给出特价。
 */
public class GoodsFullSpecialCampaignParser extends BaseCampaignParser {
    /**
     * Looks only at the matched campaign: the selectable goods are every SKU named in any element
     * rule's price list, deduplicated by getConditionGoodsSku. A null or foreign result gives an
     * empty list, because getCampaign returns null.
     */
    @Override
    public List<Long> getSelectAbleGoods(AbstractCampaignMatchResult campaignMatchResult) {
        return getConditionGoodsSku(getCampaign(campaignMatchResult));
    }

    /**
     * Maps each condition goods number to its discount count through ConverterFactory.toValueMap.
     * A null or empty condition list, including a result of another type, gives an immutable empty
     * map.
     */
    @Override
    public Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult campaignMatchResult) {
        List<GoodsDetailBean> conditionGoodsBeans = getConditionGoods(campaignMatchResult);
        if (!CollectionUtils.isEmpty(conditionGoodsBeans)) {
            return ConverterFactory.toValueMap(
                    conditionGoodsBeans,
                    new CollectionUtils.Transformer<GoodsDetailBean, String>() {
                        @Override
                        public String transferTo(GoodsDetailBean input) {
                            return input.getGoodsNo();
                        }
                    },
                    new CollectionUtils.Transformer<GoodsDetailBean, Integer>() {
                        @Override
                        public Integer transferTo(GoodsDetailBean input) {
                            return input.getDiscountCount();
                        }
                    }
            );
        } else {
            return Collections.emptyMap();
        }
    }

    /**
     * Takes the threshold of the first element rule in list order as the condition count; rules at
     * thresholds [3, 5] give 3. Another campaign type, or a campaign with no rules, gives 1.
     */
    @Override
    public int getConditionGoodsCount(AbstractCampaign campaign) {
        if (campaign instanceof GoodsFullSpecialCampaign) {
            GoodsFullSpecialCampaign goodsFullSpecialCampaign = (GoodsFullSpecialCampaign) campaign;
            if (!CollectionUtils.isEmpty((goodsFullSpecialCampaign).getElementRuleList())) {
                return goodsFullSpecialCampaign.getElementRuleList().get(0).getThreshold();
            }
        }

        return 1;
    }

    @Override
    public int getCampaignAdditionCount(AbstractCampaignMatchResult matchResult) {
        return 1;
    }

    /**
     * Takes the first reachable threshold when isMinThreshold is true and the last one otherwise,
     * so the list's own order decides which is the minimum and which the maximum: [2, 4, 6] gives
     * 2 or 6. A result of another type, or one with no thresholds, gives 0.
     */
    @Override
    public long getThreshold(AbstractCampaignMatchResult matchResult, boolean isMinThreshold) {
        if (matchResult instanceof GoodsFullSpecialMatchResult) {
            GoodsFullSpecialMatchResult specialMatchResult = (GoodsFullSpecialMatchResult) matchResult;
            if (!CollectionUtils.isEmpty(specialMatchResult.getAvailableThresholdList())) {

                return specialMatchResult.getAvailableThresholdList().get(
                        isMinThreshold ? 0 : specialMatchResult.getAvailableThresholdList().size() - 1);

            }
        }
        return 0;
    }

    @Override
    public long getReduceValueFromMatchResult(AbstractCampaignMatchResult matchResult) {
        return 0;
    }

    @Override
    public int getDiscountRate(AbstractCampaignMatchResult matchResult) {
        // Fixed at 0 for every match result.
        return 0;
    }

    @Override
    public int getMatchDiscountCount(AbstractCampaignMatchResult matchResult) {
        // Reports one match regardless of how many condition goods matched.
        return 1;
    }

    @Override
    public Map<Long, Integer> getDiscountRateMap(AbstractCampaign campaign, long skuId, long categoryId) {
        // Never supplies per-SKU rates; prices come from getSpecialPrice and from each level's SKU
        // special-price map.
        return Collections.emptyMap();
    }

    @Override
    public long getExtraAmount(AbstractCampaignMatchResult matchResult) {
        return 0;
    }

    /**
     * Returns null rather than throwing for a null or foreign result, so
     * getConditionGoodsSku(getCampaign(...)) returns an empty list in that case.
     */
    @Override
    public AbstractCampaign getCampaign(AbstractCampaignMatchResult matchResult) {
        if (matchResult instanceof GoodsFullSpecialMatchResult) {
            GoodsFullSpecialMatchResult specialMatchResult = (GoodsFullSpecialMatchResult) matchResult;
            return specialMatchResult.getCampaign();
        }
        return null;
    }

    @Override
    public List<GoodsDetailBean> getConditionGoods(AbstractCampaignMatchResult matchResult) {
        if (matchResult instanceof GoodsFullSpecialMatchResult) {
            GoodsFullSpecialMatchResult specialMatchResult = (GoodsFullSpecialMatchResult) matchResult;
            return specialMatchResult.getConditionGoodsList();
        }
        return Collections.emptyList();
    }

    /**
     * Builds one CampaignLevel per reachable threshold, in the result's order. Every level shares
     * the same deduplicated SKU id list and the same goods-number map. Only the threshold count
     * and the SKU→special-price map differ between levels; that map comes from the element rule
     * whose threshold equals the level's threshold.
     */
    @Override
    public List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult matchResult) {
        if (matchResult instanceof GoodsFullSpecialMatchResult) {
            GoodsFullSpecialMatchResult specialMatchResult = (GoodsFullSpecialMatchResult) matchResult;
            GoodsFullSpecialCampaign campaign = specialMatchResult.getCampaign();
            //商品Id的列表
            List<Long> conditionGoCurrentGoodsMap = getConditionGoodsSku(specialMatchResult.getCampaign());
            Map<String, Integer> conditionGoodsMap = getSelectAbleGoodsUidMap(matchResult);
            // Indexes the element rules by threshold so that each reachable threshold in the loop
            // below can find its own price list.
            Map<Integer, GoodsFullSpecialCampaign
                    .GoodsFullSpecialElementRule> thresholdLevelMap =
                    ConverterFactory.toHashMap(campaign.getElementRuleList(), new CollectionUtils.Transformer<GoodsFullSpecialCampaign
                            .GoodsFullSpecialElementRule, Integer>() {
                        @Override
                        public Integer transferTo(GoodsFullSpecialCampaign.GoodsFullSpecialElementRule input) {
                            return input.getThreshold();
                        }
                    });
            List<CampaignLevel> campaignLevels = new ArrayList<>();
            if (!CollectionUtils.isEmpty(specialMatchResult.getAvailableThresholdList())) {
                for (Integer threshold : specialMatchResult.getAvailableThresholdList()) {
                    CampaignLevel level = new CampaignLevel();
                    level.setAdditionalSkuIds(conditionGoCurrentGoodsMap);
                    level.setRelateGoods(conditionGoodsMap);
                    level.setThresholdGoodsCount(threshold);
                    // Each reachable threshold must equal some element rule's threshold, because
                    // the looked-up rule is dereferenced right away for its price list.
                    GoodsFullSpecialCampaign.GoodsFullSpecialElementRule rule =
                            thresholdLevelMap.get(threshold);
                    level.setSkuSpecialPrice(ConverterFactory.toValueMap(rule.getGoodsPriceList(),
                            new CollectionUtils.Transformer<GoodsFullSpecialCampaign.GoodsSpecialPriceRule, Long>() {
                                @Override
                                public Long transferTo(GoodsFullSpecialCampaign.GoodsSpecialPriceRule input) {
                                    return input.getSkuId();
                                }
                            },
                            new CollectionUtils.Transformer<GoodsFullSpecialCampaign.GoodsSpecialPriceRule, Long>() {
                                @Override
                                public Long transferTo(GoodsFullSpecialCampaign.GoodsSpecialPriceRule input) {
                                    return input.getSpecialPrice();
                                }
                            }));
                    campaignLevels.add(level);
                }

            }
            return campaignLevels;
        }
        return Collections.emptyList();
    }

    /**
     * Returns the SKU→special-price map of the first element rule only; prices for the other
     * thresholds are reached through getAvailableLevels. Another campaign type, or a campaign with
     * no rules, gives an empty map.
     */
    @Override
    public Map<Long, Long> getSpecialPrice(AbstractCampaign campaign) {
        if (campaign instanceof GoodsFullSpecialCampaign) {
            GoodsFullSpecialCampaign goodsFullSpecialCampaign = (GoodsFullSpecialCampaign) campaign;
            List<GoodsFullSpecialCampaign.GoodsFullSpecialElementRule> elementRuleList = goodsFullSpecialCampaign.getElementRuleList();
            if (!CollectionUtils.isEmpty(elementRuleList)) {
                GoodsFullSpecialCampaign.GoodsFullSpecialElementRule specialElementRule = elementRuleList.get(0);
                return ConverterFactory.toValueMap(specialElementRule.getGoodsPriceList(),
                        new CollectionUtils.Transformer<GoodsFullSpecialCampaign.GoodsSpecialPriceRule, Long>() {
                            @Override
                            public Long transferTo(GoodsFullSpecialCampaign.GoodsSpecialPriceRule input) {
                                return input.getSkuId();
                            }
                        },
                        new CollectionUtils.Transformer<GoodsFullSpecialCampaign.GoodsSpecialPriceRule, Long>() {
                            @Override
                            public Long transferTo(GoodsFullSpecialCampaign.GoodsSpecialPriceRule input) {
                                return input.getSpecialPrice();
                            }
                        });
            }
        }

        return Collections.emptyMap();
    }

    /**
     * Gathers the SKU id of every price rule across all element rules into a HashSet. A SKU priced
     * at several thresholds therefore appears once, and the list follows set order, not rule
     * order: rules {3:[A,B]} and {5:[B,C]} yield A, B and C in some order.
     */
    @Override
    public List<Long> getConditionGoodsSku(AbstractCampaign campaign) {
        if (campaign instanceof GoodsFullSpecialCampaign) {
            GoodsFullSpecialCampaign fullSpecialCampaign = (GoodsFullSpecialCampaign) campaign;
            if (!CollectionUtils.isEmpty(fullSpecialCampaign.getElementRuleList())) {
                Set<Long> selectGoodsId = new HashSet<>();
                for (GoodsFullSpecialCampaign.GoodsFullSpecialElementRule elementRule : fullSpecialCampaign.getElementRuleList()) {
                    if (!CollectionUtils.isEmpty(elementRule.getGoodsPriceList())) {
                        for (GoodsFullSpecialCampaign.GoodsSpecialPriceRule priceRule : elementRule.getGoodsPriceList()) {
                            selectGoodsId.add(priceRule.getSkuId());
                        }
                    }
                }
                return new ArrayList<>(selectGoodsId);
            }
        }
        return Collections.emptyList();
    }

    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail discountDetail, String itemDataName, long skuId, long categoryId) {
        // The same fixed label for every detail, SKU and category.
        return "满量特价";
    }

    /**
     * Applied goods are the detail's main goods list; other detail types give an empty list.
     */
    @Override
    public List<GoodsDetailBean> getAdditionGoodsBean(AbstractDiscountDetail discountDetail) {
        if (discountDetail instanceof GoodsFullSpecialCampaignDetail) {
            GoodsFullSpecialCampaignDetail specialCampaignDetail = (GoodsFullSpecialCampaignDetail) discountDetail;
            return specialCampaignDetail.getMainGoodsList();
        }
        return Collections.emptyList();
    }

    /**
     * Produces one level holding the selected goods map from the inherited getSelectedGoodsMap and
     * the detail's preference threshold narrowed to int. No SKU ids are set. The preference
     * threshold must be non-null, since it is unboxed.
     */
    @Override
    public List<CampaignUseLevel> getSelectedLevels(AbstractCampaignDetail couponDetail) {
        if (couponDetail instanceof GoodsFullSpecialCampaignDetail) {
            List<CampaignUseLevel> selectedCampaignLevels = new ArrayList<>();
            GoodsFullSpecialCampaignDetail specialCampaignDetail = (GoodsFullSpecialCampaignDetail) couponDetail;
            selectedCampaignLevels.add(
                    new CampaignUseLevel.Builder()
                            .setSelectedGoodsMap(getSelectedGoodsMap(couponDetail))
                            .setThresholdGoodsCount(specialCampaignDetail.getPreferenceThreshold().intValue())
                            .build()
            );
            return selectedCampaignLevels;
        }
        return Collections.emptyList();
    }

    /**
     * Gives the same result as the one-argument overload; the order is not read.
     */
    @Override
    public List<CampaignUseLevel> getSelectedLevels(Order order, AbstractCampaignDetail couponDetail) {
        if (couponDetail instanceof GoodsFullSpecialCampaignDetail) {
            List<CampaignUseLevel> selectedCampaignLevels = new ArrayList<>();
            GoodsFullSpecialCampaignDetail specialCampaignDetail = (GoodsFullSpecialCampaignDetail) couponDetail;
            selectedCampaignLevels.add(
                    new CampaignUseLevel.Builder()
                            .setSelectedGoodsMap(getSelectedGoodsMap(couponDetail))
                            .setThresholdGoodsCount(specialCampaignDetail.getPreferenceThreshold().intValue())
                            .build()
            );
            return selectedCampaignLevels;
        }
        return Collections.emptyList();
    }

    /**
     * For a campaign with rules, formats its lowest threshold into the label, so a threshold of 3
     * gives 满3件享特价. A campaign without rules uses its own title. A null campaign falls back to the
     * GOODS_FULL_SPECIAL type title.
     */
    @Override
    public String getCampaignLabelName(AbstractCampaign campaign, Long discountCampaignId) {
        if (campaign instanceof GoodsFullSpecialCampaign) {
            GoodsFullSpecialCampaign fullSpecialCampaign = (GoodsFullSpecialCampaign) campaign;
            if (!CollectionUtils.isEmpty(fullSpecialCampaign.getElementRuleList())) {
                return String.format("满%d件享特价", fullSpecialCampaign.getLowestThreshold());
            }
        }
        return campaign != null ? campaign.getTitle() : CampaignType.GOODS_FULL_SPECIAL.getTitle();
    }


    @Override
    public List<Long> getSkuIdList(AbstractCampaign campaign) {
        // Same deduplicated SKU list as getConditionGoodsSku.
        return getConditionGoodsSku(campaign);
    }

    /**
     * Collects the combo id of every price rule across all element rules, deduplicated through a
     * HashSet and returned in set order.
     */
    @Override
    public List<Long> getComboSkuIdList(AbstractCampaign campaign) {
        if (campaign instanceof GoodsFullSpecialCampaign) {
            GoodsFullSpecialCampaign fullSpecialCampaign = (GoodsFullSpecialCampaign) campaign;

            if (!CollectionUtils.isEmpty(fullSpecialCampaign.getElementRuleList())) {
                Set<Long> selectComboGoodsId = new HashSet<>();
                for (GoodsFullSpecialCampaign.GoodsFullSpecialElementRule elementRule : ((GoodsFullSpecialCampaign) campaign).getElementRuleList()) {
                    if (!CollectionUtils.isEmpty(elementRule.getGoodsPriceList())) {
                        for (GoodsFullSpecialCampaign.GoodsSpecialPriceRule priceRule : elementRule.getGoodsPriceList()) {
                            selectComboGoodsId.add(priceRule.getComboId());
                        }
                    }
                }
                return new ArrayList<>(selectComboGoodsId);
            }
        }
        return Collections.emptyList();
    }

    /**
     * True only when the campaign has more than one element rule, meaning there are several
     * thresholds to choose between; null or other campaign types give false.
     */
    @Override
    public boolean shouldSelectInSecondLevel(AbstractCampaign campaign) {
        if (campaign instanceof GoodsFullSpecialCampaign) {
            GoodsFullSpecialCampaign goodsFullSpecialCampaign = (GoodsFullSpecialCampaign) campaign;
            return !CollectionUtils.isEmpty(goodsFullSpecialCampaign.getElementRuleList()) && goodsFullSpecialCampaign.getElementRuleList().size() > 1;
        }
        return false;
    }
}
