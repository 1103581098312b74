/*
 * Adapts the promotion center's goods package discount campaign, its match results and its applied
 * details to the shared campaign parser API, where each element rule pairs a goods-count threshold
 * with a discount rate. The central step is getAvailableLevels, which turns each element match
 * result into a CampaignLevel and looks up the rate by threshold in the campaign's rule list.
 * getSelectAbleGoods, getThreshold, getDiscountRate and getReduceValueFromMatchResult all build on
 * it and pick the first or last level. The class keeps no state; most methods check the argument's
 * runtime type and fall back to an empty collection, zero, null or a fixed default.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageElementMatchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no fields, so one instance can serve any number of match results; every answer is derived
 * only from the arguments passed in.
 */
public class GoodsPackageDiscountCampaignParser extends BaseCampaignParser {

    @Override
    public List<Long> getSelectAbleGoods(AbstractCampaignMatchResult matchResult) {
        // A set, so a sku id offered by several levels appears once; the returned list follows
        // HashSet iteration, not level order.
        Set<Long> additionGoods = new HashSet<>();
        List<CampaignLevel> availableLevels = getAvailableLevels(matchResult);
        if (!CollectionUtils.isEmpty(availableLevels)) {
            for (CampaignLevel level : availableLevels) {
                if (!CollectionUtils.isEmpty(level.getAdditionalSkuIds())) {
                    additionGoods.addAll(level.getAdditionalSkuIds());
                }
            }
        }
        return new ArrayList<>(additionGoods);
    }

    @Override
    public Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult matchResult) {
        List<GoodsDetailBean> additionGoods = getConditionGoods(matchResult);
        if (!CollectionUtils.isEmpty(additionGoods)) {
            Map<String, Integer> resultMap = new HashMap<>();
            for (GoodsDetailBean goodsDetailBean : additionGoods) {
                // When the same goods number comes from more than one element, its counts are
                // summed, e.g. 2 and 1 give 3.
                if (resultMap.containsKey(goodsDetailBean.getGoodsNo())) {
                    resultMap.put(goodsDetailBean.getGoodsNo(), resultMap.get(goodsDetailBean.getGoodsNo()) + goodsDetailBean.getDiscountCount());
                    continue;
                }
                resultMap.put(goodsDetailBean.getGoodsNo(), goodsDetailBean.getDiscountCount());
            }
        }
        return Collections.emptyMap();
    }

    @Override
    public long getThreshold(AbstractCampaignMatchResult matchResult, boolean useFirstLevel) {
        List<CampaignLevel> availableLevels = getAvailableLevels(matchResult);
        if (!CollectionUtils.isEmpty(availableLevels)) {
            // With three levels, true reads index 0 and false reads index 2; an empty or
            // non-package match result gives 0.
            return availableLevels.get(useFirstLevel ? 0 : availableLevels.size() - 1).getReduceMoney();
        }
        return 0L;
    }

    @Override
    public List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult matchResult) {
        if (matchResult instanceof GoodsPackageDiscountMatchResult) {
            AbstractCampaign campaign = getCampaign(matchResult);
            // Builds a threshold-to-rate lookup from the campaign's rules, because an element
            // match result carries only its threshold. For example, with rules 2→90 and 4→80, an
            // element whose threshold is 4 gets rate 80.
            Map<Integer, Integer> elementRuleMap = ConverterFactory.toValueMap(((GoodsPackageDiscountCampaign) campaign).getElementRuleList(), new CollectionUtils.Transformer<GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule, Integer>() {
                @Override
                public Integer transferTo(GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule original) {
                    return original.getThreshold();
                }
            }, new CollectionUtils.Transformer<GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule, Integer>() {
                @Override
                public Integer transferTo(GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule original) {
                    return original.getDiscountRate();
                }
            });
            List<GoodsPackageElementMatchResult> elementMatchResultList = ((GoodsPackageDiscountMatchResult) matchResult).getElementMatchResultList();
            // One level per element match result, in list order; a package match result with no
            // elements yields an empty list rather than null.
            List<CampaignLevel> levelList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(elementMatchResultList)) {
                for (GoodsPackageElementMatchResult resultElement : elementMatchResultList) {
                    CampaignLevel level = new CampaignLevel();
                    // The sku ids are the keys of the element's sku discount count map, and the
                    // whole map is also kept as the level's sku count map below.
                    level.setAdditionalSkuIds(new ArrayList<>(resultElement.getSkuIdDiscountCountMap().keySet()));
                    level.setDiscountRate(elementRuleMap.get(resultElement.getThreshold()));
                    level.setThresholdGoodsCount(resultElement.getThreshold());
                    level.setAvailableGoodsCount(resultElement.getDiscountGoodsCount());
                    level.setSkuCountMap(resultElement.getSkuIdDiscountCountMap());
                    // Relate goods maps each related goods number to its discount count, using the
                    // same converter as the rule lookup above.
                    level.setRelateGoods(ConverterFactory.toValueMap(resultElement.getRelatedGoodsList(), new CollectionUtils.Transformer<GoodsDetailBean, String>() {
                        @Override
                        public String transferTo(GoodsDetailBean original) {
                            return original.getGoodsNo();
                        }
                    }, new CollectionUtils.Transformer<GoodsDetailBean, Integer>() {
                        @Override
                        public Integer transferTo(GoodsDetailBean original) {
                            return original.getDiscountCount();
                        }
                    }));
                    levelList.add(level);
                }
            }
            return levelList;
        }
        // Any other match result type has no levels.
        return Collections.emptyList();
    }

    @Override
    public int getDiscountRate(AbstractCampaignMatchResult matchResult) {
        List<CampaignLevel> availableLevels = getAvailableLevels(matchResult);
        if (!CollectionUtils.isEmpty(availableLevels)) {
            // The last level's rate is used; 100 is returned when there are no levels.
            return availableLevels.get(availableLevels.size() - 1).getDiscountRate();
        }
        return 100;
    }

    @Override
    public Map<Long, Integer> getDiscountRateMap(AbstractCampaign campaign, long conditionGoodsPrice, long conditionGoodsCount) {
        if (campaign instanceof GoodsPackageDiscountCampaign) {
            // The price and count arguments play no part; each rule's threshold is widened to a
            // long key and mapped to its discount rate.
            return ConverterFactory.toValueMap(((GoodsPackageDiscountCampaign) campaign).getElementRuleList(), new CollectionUtils.Transformer<GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule, Long>() {
                @Override
                public Long transferTo(GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule elementRule) {
                    return (long) elementRule.getThreshold();
                }
            }, new CollectionUtils.Transformer<GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule, Integer>() {
                @Override
                public Integer transferTo(GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule elementRule) {
                    return elementRule.getDiscountRate();
                }
            });
        }
        return Collections.emptyMap();
    }

    @Override
    public AbstractCampaign getCampaign(AbstractCampaignMatchResult matchResult) {
        // Returns null for other match result types; getAvailableLevels casts the campaign only
        // after its own type check.
        return matchResult instanceof GoodsPackageDiscountMatchResult ? ((GoodsPackageDiscountMatchResult) matchResult).getCampaign() : null;
    }

    @Override
    public List<GoodsDetailBean> getConditionGoods(AbstractCampaignMatchResult matchResult) {
        if (matchResult instanceof GoodsPackageDiscountMatchResult) {
            // Flattens the related goods of every element into one list in element order, keeping
            // duplicates; elements with no related goods add nothing.
            List<GoodsPackageElementMatchResult> elementMatchResultList = ((GoodsPackageDiscountMatchResult) matchResult).getElementMatchResultList();
            List<GoodsDetailBean> goodsDetailBeanList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(elementMatchResultList)) {
                for (GoodsPackageElementMatchResult elementMatchResult : elementMatchResultList) {
                    List<GoodsDetailBean> relatedGoodsList = elementMatchResult.getRelatedGoodsList();
                    if (!CollectionUtils.isEmpty(relatedGoodsList)) {
                        goodsDetailBeanList.addAll(relatedGoodsList);
                    }
                }
            }
            return goodsDetailBeanList;
        }
        return Collections.emptyList();
    }

    @Override
    public int getMaxAdditionGoodsCount(AbstractCampaignMatchResult matchResult) {
        // Sums the discount goods count of every element, e.g. elements with 3 and 2 give 5; no
        // elements give 0.
        List<GoodsPackageElementMatchResult> elementMatchResultList = ((GoodsPackageDiscountMatchResult) matchResult).getElementMatchResultList();
        int additionGoodsCount = 0;
        if (!CollectionUtils.isEmpty(elementMatchResultList)) {
            for (GoodsPackageElementMatchResult matchResultElement : elementMatchResultList) {
                additionGoodsCount += matchResultElement.getDiscountGoodsCount();
            }
        }
        return additionGoodsCount;
    }

    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult matchResult) {
        if (matchResult instanceof GoodsPackageDiscountMatchResult) {
            // Returns the match result's own sku-to-count map for the whole package rather than
            // per element.
            return ((GoodsPackageDiscountMatchResult) matchResult).getSkuIdDiscountCountMap();
        }
        return Collections.emptyMap();
    }

    @Override
    public int getConditionGoodsCount(AbstractCampaign campaign) {
        if (campaign instanceof GoodsPackageDiscountCampaign) {
            int additionalCount = 0;
            List<GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule> elementRuleList = ((GoodsPackageDiscountCampaign) campaign).getElementRuleList();
            // Keeps the largest threshold among the rules, e.g. thresholds 2, 5 and 3 give 5;
            // because the comparison is strict, an equal threshold just overwrites with the same
            // value.
            for (GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule rule : elementRuleList) {
                if (additionalCount > rule.getThreshold()) {
                    continue;
                }
                additionalCount = rule.getThreshold();
            }
            return additionalCount;
        }
        return 0;
    }

    @Override
    public int getCampaignAdditionCount(AbstractCampaignMatchResult matchResult) {
        if (matchResult instanceof GoodsPackageDiscountMatchResult) {
            List<GoodsPackageElementMatchResult> elementMatchResultList = ((GoodsPackageDiscountMatchResult) matchResult).getElementMatchResultList();
            if (!CollectionUtils.isEmpty(elementMatchResultList)) {
                int packageThreshold = 0;
                for (GoodsPackageElementMatchResult matchElement : elementMatchResultList) {
                    if (packageThreshold > matchElement.getDiscountGoodsCount()) {
                        continue;
                    }
                    packageThreshold = matchElement.getDiscountGoodsCount();
                }
            }
        }
        return 0;
    }

    @Override
    public int getMatchDiscountCount(AbstractCampaignMatchResult matchResult) {
        if (matchResult instanceof GoodsPackageDiscountMatchResult) {
            int matchCount = 0;
            List<GoodsPackageElementMatchResult> elementMatchResultList = ((GoodsPackageDiscountMatchResult) matchResult).getElementMatchResultList();
            if (!CollectionUtils.isEmpty(elementMatchResultList)) {
                for (GoodsPackageElementMatchResult matchElement : elementMatchResultList) {
                    // Integer division floors the number of times an element's threshold is
                    // filled, e.g. 7 goods with threshold 3 give 2. The threshold must be
                    // non-zero, and the largest count over all elements is returned.
                    int elementMatchCount = matchElement.getDiscountGoodsCount() / matchElement.getThreshold();
                    if (matchCount > elementMatchCount) {
                        continue;
                    }
                    matchCount = elementMatchCount;
                }
            }
            return matchCount;
        }
        return 0;
    }

    @Override
    public List<GoodsDetailBean> getAdditionGoodsBean(AbstractDiscountDetail discountDetail) {
        if (discountDetail instanceof GoodsPackageDiscountCampaignDetail) {
            // Returns the detail's condition goods list; other detail types give an empty list.
            return ((GoodsPackageDiscountCampaignDetail) discountDetail).getConditionGoodsDetailList();
        }
        return Collections.emptyList();
    }

    @Override
    public List<Long> getConditionGoodsSku(AbstractCampaign campaign) {
        // Sku ids come straight from the campaign, or an empty list for other campaign types.
        return campaign instanceof GoodsPackageDiscountCampaign ? ((GoodsPackageDiscountCampaign) campaign).getSkuIdList() : Collections.emptyList();
    }

    @Override
    public List<CampaignUseLevel> getSelectedLevels(AbstractCampaignDetail campaignDetail) {
        if (campaignDetail instanceof GoodsPackageDiscountCampaignDetail) {
            List<CampaignUseLevel> levels = new ArrayList<>();
            List<GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail> elementDetailList = ((GoodsPackageDiscountCampaignDetail) campaignDetail).getElementDetailList();
            // Builds one used level per applied element, carrying its threshold, its main goods
            // and the sku ids derived from them.
            for (GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail elementDetail : elementDetailList) {
                CampaignUseLevel.Builder levelBuilder = new CampaignUseLevel.Builder();
                levelBuilder.setThresholdGoodsCount(elementDetail.getThreshold());
                Map<String, Integer> selectGoodsMap = new HashMap<>();
                for (GoodsDetailBean goodsDetailBean : elementDetail.getMainGoodsList()) {
                    // If a goods number appears twice in the main goods, the later discount count
                    // replaces the earlier one.
                    selectGoodsMap.put(goodsDetailBean.getGoodsNo(), goodsDetailBean.getDiscountCount());
                }
                levelBuilder.setSelectedGoodsMap(selectGoodsMap);
                // Sku ids are derived from the goods-number map alone; the overload below resolves
                // them against the Order instead.
                levelBuilder.setAdditionalSkuIds(GoodsUtils.getSkuCountFromUUIDMap(selectGoodsMap));
                levels.add(levelBuilder.build());
            }
            return levels;
        }
        return Collections.emptyList();
    }

    @Override
    public List<CampaignUseLevel> getSelectedLevels(Order order, AbstractCampaignDetail campaignDetail) {
        if (campaignDetail instanceof GoodsPackageDiscountCampaignDetail) {
            List<CampaignUseLevel> levels = new ArrayList<>();
            List<GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail> elementDetailList = ((GoodsPackageDiscountCampaignDetail) campaignDetail).getElementDetailList();
            for (GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail elementDetail : elementDetailList) {
                CampaignUseLevel.Builder levelBuilder = new CampaignUseLevel.Builder();
                levelBuilder.setThresholdGoodsCount(elementDetail.getThreshold());
                Map<String, Integer> selectGoodsMap = new HashMap<>();
                for (GoodsDetailBean goodsDetailBean : elementDetail.getMainGoodsList()) {
                    selectGoodsMap.put(goodsDetailBean.getGoodsNo(), goodsDetailBean.getDiscountCount());
                }
                levelBuilder.setSelectedGoodsMap(selectGoodsMap);
                // Uses the order to turn the selected goods numbers into sku ids; otherwise it
                // builds each level the same way as the overload above.
                levelBuilder.setAdditionalSkuIds(GoodsUtils.getGoodsSkuCountMap(order, selectGoodsMap));
                levels.add(levelBuilder.build());
            }
            return levels;
        }
        return Collections.emptyList();
    }

    @Override
    public Map<String, Integer> getSelectedGoodsMap(AbstractCampaignDetail campaignDetail) {
        Map<String, Integer> resultMap = new HashMap<>();
        // Relies on the single-argument getSelectedLevels, so a non-package detail yields an empty
        // map.
        List<CampaignUseLevel> selectedLevels = getSelectedLevels(campaignDetail);
        if (!CollectionUtils.isEmpty(selectedLevels)) {
            for (CampaignUseLevel useLevel : selectedLevels) {
                if (!CollectionUtils.isEmpty(useLevel.getSelectedGoodsMap())) {
                    // putAll lets a later level's count replace an earlier one for the same goods
                    // number, rather than adding the two together.
                    resultMap.putAll(useLevel.getSelectedGoodsMap());
                }
            }
        }
        return resultMap;
    }

    @Override
    public long getReduceValueFromMatchResult(AbstractCampaignMatchResult matchResult) {
        List<CampaignLevel> availableLevels = getAvailableLevels(matchResult);
        if (!CollectionUtils.isEmpty(availableLevels)) {
            // Reads the reduce money of the last available level, or 0 when there are none.
            return availableLevels.get(availableLevels.size() - 1).getReduceMoney();
        }
        return 0L;
    }

    @Override
    public long getExtraAmount(AbstractCampaignMatchResult matchResult) {
        // Extra amount is 0 for any match result.
        return 0;
    }

    @Override
    public String getCampaignLabelName(AbstractCampaign abstractCampaign, Long totalDiscountPrice) {
        if (abstractCampaign instanceof GoodsPackageDiscountCampaign) {
            List<GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule> elementRuleList = ((GoodsPackageDiscountCampaign) abstractCampaign).getElementRuleList();
            if (CollectionUtils.isEmpty(elementRuleList)) {
                // With no rules, the campaign type's generic title is used as the label.
                return CampaignType.GOODS_PACKAGE_DISCOUNT.getTitle();
            }
            int threshold = NumberUtils.orDefaultInt(elementRuleList.get(0).getThreshold(), 0);
            // The rate is in tenths of the displayed value, so 85 becomes 8.5f before formatting.
            // Only the first rule is used: threshold 3 and rate 85 give the threshold 3 and the
            // formatted 8.5 in the pattern. Null values fall back to 0.
            String ruleDiscount = OrderDiscountUtils.formatDecimal(NumberUtils.orDefaultInt(elementRuleList.get(0).getDiscountRate(), 0) * 1f / 10f);
            return String.format("满%s件%s折", threshold, ruleDiscount);
        } else {
            // For another campaign type, that campaign's own title is used; with a null campaign,
            // the generic type title is used.
            return abstractCampaign != null ? abstractCampaign.getTitle() : CampaignType.GOODS_PACKAGE_DISCOUNT.getTitle();
        }
    }

    @Override
    public boolean isConditionNeedSameGoods(AbstractCampaign campaign) {
        // Other campaign types never require the same goods.
        return campaign instanceof GoodsPackageDiscountCampaign ? ((GoodsPackageDiscountCampaign) campaign).isSameGoodsDiscount() : false;
    }

    @Override
    public List<Long> getSkuIdList(AbstractCampaign campaign) {
        // The null check is covered by instanceof as well; anything that is not a package campaign
        // gives an empty list.
        if (campaign != null && campaign instanceof GoodsPackageDiscountCampaign) {
            return ((GoodsPackageDiscountCampaign) campaign).getSkuIdList();
        }
        return Collections.emptyList();
    }

    @Override
    public List<Long> getComboSkuIdList(AbstractCampaign campaign) {
        if (campaign != null && campaign instanceof GoodsPackageDiscountCampaign) {
            // Returns the campaign's combo id list under the combo sku name.
            return ((GoodsPackageDiscountCampaign) campaign).getComboIdList();
        }
        return Collections.emptyList();
    }

    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail goodsDetail, String name, long discountPrice, long price) {
        // A fixed label, whatever the detail, name or prices passed in.
        return "满量折";
    }

    @Override
    public boolean shouldSelectInSecondLevel(AbstractCampaign campaign) {
        // Returns true for any campaign, including null.
        return true;
    }
}
