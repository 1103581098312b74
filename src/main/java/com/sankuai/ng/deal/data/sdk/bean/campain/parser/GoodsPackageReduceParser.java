/*
 * Turns a goods-package reduce campaign, its match results and its applied discount details into
 * the deal SDK's generic parser views: selectable SKUs, levels, thresholds, counts, labels and
 * used levels. Most match-result queries go through getAvailableLevels. It joins each element
 * match result with the campaign rule that has the same threshold and builds a CampaignLevel from
 * the pair. The SKU list, the reduce value and the thresholds are then read off that level list by
 * position. Detail-side queries build CampaignUseLevel objects from an applied discount's element
 * details, and getSelectedGoodsMap merges them. Most methods check the runtime type first and
 * return an empty collection, zero or null for other types.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.CollectionUtils.Transformer;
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
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageElementMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageReduceMatchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declares no fields of its own, so each method works only from its arguments and the calls it
 * makes.
 */
public class GoodsPackageReduceParser extends BaseCampaignParser {

    /**
     * 返回所有可参与的商品
     * @param abstractCampaignMatchResult
     * @return
     */
    @Override
    public List<Long> getSelectAbleGoods(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        // A set is used so that a SKU offered by several levels is returned once. The returned
        // list follows the HashSet's order, not the level order.
        Set<Long> skuIds = new HashSet<>();
        // Levels are rebuilt from the match result on every call, so changes to the result show up
        // on the next call.
        List<CampaignLevel> levels = getAvailableLevels(abstractCampaignMatchResult);
        if (!CollectionUtils.isEmpty(levels)) {
            for (CampaignLevel level : levels) {
                if (!CollectionUtils.isEmpty(level.getAdditionalSkuIds())) {
                    skuIds.addAll(level.getAdditionalSkuIds());
                }
            }
        }
        // Returns an empty list when there are no levels or the result is of another type.
        return new ArrayList<>(skuIds);
    }

    /**
     * 后台原始优惠值
     *
     * @param abstractCampaignMatchResult
     * @return
     */
    @Override
    public long getReduceValueFromMatchResult(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        // Uses the same level list as getThreshold, so both depend on the order of the element
        // match results.
        List<CampaignLevel> levels = getAvailableLevels(abstractCampaignMatchResult);
        if (!CollectionUtils.isEmpty(levels)) {
            // Takes the reduce money of the last level. For example, levels built in the order (2
            // items, 500) then (3 items, 800) give 800.
            return levels.get(levels.size() - 1).getReduceMoney();
        }
        return 0L;
    }

    /**
     * 可选商品数量
     * 统计结果未被使用，始终返回空Map
     * @param abstractCampaignMatchResult 本次活动匹配结果
     * @return 空Map
     */
    @Override
    public Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        List<GoodsDetailBean> goodsDetailBeanList = getConditionGoods(abstractCampaignMatchResult);
        if (!CollectionUtils.isEmpty(goodsDetailBeanList)) {
            Map<String, Integer> skuChoiceCountMap = new HashMap<>();
            for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
                if (skuChoiceCountMap.containsKey(goodsDetailBean.getGoodsNo())) {
                    skuChoiceCountMap.put(goodsDetailBean.getGoodsNo(), skuChoiceCountMap.get
                            (goodsDetailBean.getGoodsNo()) + goodsDetailBean.getDiscountCount());
                } else {
                    skuChoiceCountMap.put(goodsDetailBean.getGoodsNo(), goodsDetailBean.getDiscountCount());
                }
            }
        }
        return Collections.emptyMap();
    }

    /**
     * 满减阀值
     *
     * @param abstractCampaignMatchResult
     * @param isMin
     * @return
     */
    @Override
    public long getThreshold(AbstractCampaignMatchResult abstractCampaignMatchResult, boolean isMin) {
        // Levels keep the order of the element match results, and isMin selects by position in
        // that list rather than by comparing values.
        List<CampaignLevel> levels = getAvailableLevels(abstractCampaignMatchResult);
        if (!CollectionUtils.isEmpty(levels)) {
            //把阀值修改为优惠金额
            return levels.get(isMin ? 0 : levels.size() - 1).getReduceMoney();
        }
        return 0L;
    }

    /**
     * 当前最大优惠支持的加项数量
     * 统计结果未被使用，始终返回0
     *
     * @param abstractCampaignMatchResult
     * @return
     */
    @Override
    public int getCampaignAdditionCount(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        int discountCount = 0;
        if (abstractCampaignMatchResult instanceof GoodsPackageReduceMatchResult) {
            GoodsPackageReduceMatchResult matchResult = (GoodsPackageReduceMatchResult) abstractCampaignMatchResult;
            List<GoodsPackageElementMatchResult> goodsPackageElementMatchResultList = matchResult
                    .getElementMatchResultList();
            if (!CollectionUtils.isEmpty(goodsPackageElementMatchResultList)) {
                for (GoodsPackageElementMatchResult elementRule : goodsPackageElementMatchResultList) {
                    if (discountCount > elementRule.getDiscountGoodsCount()) {
                        continue;
                    }
                    discountCount = elementRule.getDiscountGoodsCount();
                }
            }
        }
        return 0;
    }

    /**
     * 活动可用于优惠的商品篮子，按顺序返回推荐的优惠顺序
     *
     * @param abstractCampaignMatchResult 本次匹配的活动结果
     * @return
     */
    @Override
    public List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        // Only a GoodsPackageReduceMatchResult produces levels. Any other result type gets an
        // immutable empty list.
        if (abstractCampaignMatchResult instanceof GoodsPackageReduceMatchResult) {
            //先把档位组标转成Map为数据查询使用
            GoodsPackageReduceCampaign campaign = (GoodsPackageReduceCampaign) getCampaign
                    (abstractCampaignMatchResult);
            // Keys the campaign's rules by their threshold goods count, so each element match
            // result can find its rule through its own threshold.
            Map<Integer, GoodsPackageReduceCampaign.GoodsPackageReduceElementRule> levelsMap = ConverterFactory
                    .toHashMap(campaign.getElementRuleList(), new Transformer<GoodsPackageReduceCampaign
                            .GoodsPackageReduceElementRule, Integer>() {
                        @Override
                        public Integer transferTo(GoodsPackageReduceCampaign.GoodsPackageReduceElementRule o) {
                            return o.getThreshold();
                        }
                    });

            //填充元素规则的实际情况
            List<GoodsPackageElementMatchResult> matchResultList = ((GoodsPackageReduceMatchResult)
                    abstractCampaignMatchResult)
                    .getElementMatchResultList();
            // Builds one level per element match result, in the list's order.
            // getReduceValueFromMatchResult and getThreshold rely on this order when they pick the
            // first or last level.
            List<CampaignLevel> levelList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(matchResultList)) {
                for (GoodsPackageElementMatchResult elementMatchResult : matchResultList) {
                    CampaignLevel campaignLevel = new CampaignLevel();
                    GoodsPackageReduceCampaign.GoodsPackageReduceElementRule valueRange = levelsMap.get
                            (elementMatchResult.getThreshold());
                    // The additional SKU ids are the keys of the element's SKU-to-discount-count
                    // map, placed in a new list.
                    campaignLevel.setAdditionalSkuIds(new ArrayList<Long>(elementMatchResult.getSkuIdDiscountCountMap()
                            .keySet()));
                    // The reduce money and threshold come from the campaign rule. The available
                    // count and SKU counts come from the match result.
                    campaignLevel.setReduceMoney(valueRange.getReduceValue());
                    campaignLevel.setThresholdGoodsCount(valueRange.getThreshold());
                    // Holds how many goods this element can actually discount, which may differ
                    // from the rule's threshold.
                    campaignLevel.setAvailableGoodsCount(elementMatchResult.getDiscountGoodsCount());
                    campaignLevel.setSkuCountMap(elementMatchResult.getSkuIdDiscountCountMap());
                    // Maps each related goods number to its discount count, giving the level the
                    // goods it was matched against.
                    campaignLevel.setRelateGoods(ConverterFactory.toValueMap(elementMatchResult.getRelatedGoodsList(),
                            new Transformer<GoodsDetailBean, String>() {
                            @Override
                            public String transferTo(GoodsDetailBean o) {
                                    return o.getGoodsNo();
                                }
                            },
                            new Transformer<GoodsDetailBean, Integer>() {
                                @Override
                                public Integer transferTo(GoodsDetailBean o) {
                                    return o.getDiscountCount();
                                }
                            }));
                    levelList.add(campaignLevel);
                }
            }
            return levelList;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * 最大优惠轮次
     *
     * @param abstractCampaignMatchResult
     * @return
     */
    @Override
    public int getMatchDiscountCount(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        // The round count is the largest value of discountGoodsCount / threshold over all
        // elements, using integer division. For example, elements (7 goods, threshold 3) and (6
        // goods, threshold 2) give 2 and 3, so the result is 3.
        int discountCount = 0;
        if (abstractCampaignMatchResult instanceof GoodsPackageReduceMatchResult) {
            GoodsPackageReduceMatchResult matchResult = (GoodsPackageReduceMatchResult) abstractCampaignMatchResult;
            List<GoodsPackageElementMatchResult> goodsPackageElementMatchResultList = matchResult
                    .getElementMatchResultList();
            if (!CollectionUtils.isEmpty(goodsPackageElementMatchResultList)) {
                for (GoodsPackageElementMatchResult elementRule : goodsPackageElementMatchResultList) {
                    int tmp = elementRule.getDiscountGoodsCount() / elementRule.getThreshold();
                    // Skips only smaller values, so the running value never decreases across
                    // elements.
                    if (discountCount > tmp) {
                        continue;
                    }
                    discountCount = tmp;
                }
            }
        }
        // Returns 0 for other result types or when there are no element results.
        return discountCount;

    }

    /**
     * 最大可选商品数
     *
     * @param abstractCampaignMatchResult
     * @return
     */
    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        // Returns the SKU id to discount count map kept on the match result as a whole, not a
        // per-element map.
        if (abstractCampaignMatchResult instanceof GoodsPackageReduceMatchResult) {
            return ((GoodsPackageReduceMatchResult) abstractCampaignMatchResult).getSkuIdDiscountCountMap();
        }
        return Collections.emptyMap();
    }

    /**
     * 档位组标可选加项最大值
     *
     * @param abstractCampaignMatchResult
     * @return
     */
    @Override
    public int getMaxAdditionGoodsCount(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        // Sums over all elements, unlike getMatchDiscountCount, which takes a maximum. For
        // example, elements with 3 and 4 discount goods give 7.
        GoodsPackageReduceMatchResult matchResult = (GoodsPackageReduceMatchResult) abstractCampaignMatchResult;
        List<GoodsPackageElementMatchResult> goodsPackageElementMatchResultList = matchResult.getElementMatchResultList();
        int maxAdditionCount = 0;
        if (!CollectionUtils.isEmpty(goodsPackageElementMatchResultList)) {
            for (GoodsPackageElementMatchResult result : goodsPackageElementMatchResultList) {
                maxAdditionCount += result.getDiscountGoodsCount();
            }
        }
        return maxAdditionCount;
    }

    @Override
    public Map<Long, Integer> getDiscountRateMap(AbstractCampaign abstractCampaign, long time, long businessTime) {
        // This campaign type has no per-SKU discount rate, so every input gives an empty map.
        return Collections.emptyMap();
    }

    /**
     * 条件商品的SkuId
     *
     * @param abstractCampaignMatchResult
     * @return
     */
    @Override
    public List<Long> getConditionGoodsSku(AbstractCampaign abstractCampaignMatchResult) {
        // The argument is a campaign, not a match result, despite its name. For this campaign type
        // the same single-item SKU list is returned as from getSkuIdList.
        if (abstractCampaignMatchResult instanceof GoodsPackageReduceCampaign) {
            return ((GoodsPackageReduceCampaign) abstractCampaignMatchResult).getSkuIdList();
        }
        return Collections.emptyList();
    }

    /**
     * 活动
     *
     * @param matchResult
     * @return
     */
    @Override
    public AbstractCampaign getCampaign(AbstractCampaignMatchResult matchResult) {
        // getAvailableLevels casts this return value to reach the campaign's element rules.
        if (matchResult instanceof GoodsPackageReduceMatchResult) {
            return ((GoodsPackageReduceMatchResult) matchResult).getCampaign();
        }
        return null;
    }

    /**
     * 必选商品集合
     *
     * @param matchResult
     * @return
     */
    @Override
    public List<GoodsDetailBean> getConditionGoods(AbstractCampaignMatchResult matchResult) {
        // Flattens the related goods of every element into one list. A goods entry related to
        // several elements appears once per element, and elements without related goods add
        // nothing.
        if (matchResult instanceof GoodsPackageReduceMatchResult) {
            List<GoodsPackageElementMatchResult> elementMatchResultList = ((GoodsPackageReduceMatchResult) matchResult)
                    .getElementMatchResultList();
            List<GoodsDetailBean> goodsDetailBeanList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(elementMatchResultList)) {
                for (GoodsPackageElementMatchResult elementMatchResult : elementMatchResultList) {
                    List<GoodsDetailBean> tmp = elementMatchResult.getRelatedGoodsList();
                    if (!CollectionUtils.isEmpty(tmp)) {
                        goodsDetailBeanList.addAll(tmp);
                    }
                }
            }
            // Returns a new list each call, so callers can modify it without touching the match
            // result.
            return goodsDetailBeanList;
        }
        return Collections.emptyList();
    }

    /**
     * 各档位中最大的门槛件数
     *
     * @param abstractCampaign
     * @return
     */
    @Override
    public int getConditionGoodsCount(AbstractCampaign abstractCampaign) {
        // Returns the largest threshold among the rules. For example, thresholds 2, 5 and 3 give
        // 5. Because the count starts at 0, an empty rule list gives 0.
        if (abstractCampaign instanceof GoodsPackageReduceCampaign) {
            List<GoodsPackageReduceCampaign.GoodsPackageReduceElementRule> elementRuleList =
                    ((GoodsPackageReduceCampaign) abstractCampaign)
                    .getElementRuleList();
            int count = 0;
            for (GoodsPackageReduceCampaign.GoodsPackageReduceElementRule elementRule : elementRuleList) {
                if (count > elementRule.getThreshold()) {
                    continue;
                }
                count = elementRule.getThreshold();
            }
            return count;
        }
        return 0;
    }

    /**
     * 获取活动优惠附加的加项商品
     *
     * @param abstractDiscountDetail 优惠明细
     * @return
     */
    @Override
    public List<GoodsDetailBean> getAdditionGoodsBean(AbstractDiscountDetail abstractDiscountDetail) {
        // For this campaign type, the detail's condition goods list serves as the addition goods.
        if (abstractDiscountDetail instanceof GoodsPackageReduceCampaignDetail) {
            GoodsPackageReduceCampaignDetail campaignDetail = (GoodsPackageReduceCampaignDetail)
                    abstractDiscountDetail;
            return campaignDetail.getConditionGoodsDetailList();
        }
        return Collections.emptyList();
    }

    /**
     * 活动被使用的阶梯信息
     * @param campaignDetail
     */
    @Override
    public List<CampaignUseLevel> getSelectedLevels(AbstractCampaignDetail campaignDetail) {
        // Builds one used level per element detail, carrying that element's threshold and the
        // goods chosen in it.
        if (campaignDetail instanceof GoodsPackageReduceCampaignDetail) {
            List<CampaignUseLevel> selectedLevels = new ArrayList<>();
            GoodsPackageReduceCampaignDetail goodsPackageReduceCampaignDetail = (GoodsPackageReduceCampaignDetail)
                    campaignDetail;
            List<GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail> elementDetailList =
                    goodsPackageReduceCampaignDetail.getElementDetailList();
            for (GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail elementDetail : elementDetailList) {
                CampaignUseLevel.Builder level = new CampaignUseLevel.Builder();
                level.setThresholdGoodsCount(elementDetail.getThreshold());
                Map<String, Integer> skuCountMap = new HashMap();
                // Keyed by goods number. If the same goods number appears twice in one element's
                // main goods, the later discount count replaces the earlier one rather than being
                // added to it.
                for (GoodsDetailBean goodsDetailBean : elementDetail.getMainGoodsList()) {
                    skuCountMap.put(goodsDetailBean.getGoodsNo(), goodsDetailBean.getDiscountCount());
                }
                level.setSelectedGoodsMap(skuCountMap);
                // Derives the additional SKU ids from the goods-number map alone through
                // GoodsUtils, without looking at any order.
                level.setAdditionalSkuIds(GoodsUtils.getSkuCountFromUUIDMap(skuCountMap));
                selectedLevels.add(level.build());
            }
            return selectedLevels;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * 活动被使用的阶梯信息，加项Sku数量根据订单计算
     *
     * @param cart                  订单
     * @param campaignDetail        优惠明细
     */
    @Override
    public List<CampaignUseLevel> getSelectedLevels(Order cart, AbstractCampaignDetail campaignDetail) {
        // Follows the same steps as the single-argument form. The only difference is how the
        // additional SKU ids are worked out.
        if (campaignDetail instanceof GoodsPackageReduceCampaignDetail) {
            List<CampaignUseLevel> selectedLevels = new ArrayList<>();
            GoodsPackageReduceCampaignDetail goodsPackageReduceCampaignDetail = (GoodsPackageReduceCampaignDetail)
                    campaignDetail;
            List<GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail> elementDetailList =
                    goodsPackageReduceCampaignDetail.getElementDetailList();
            for (GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail elementDetail : elementDetailList) {
                CampaignUseLevel.Builder level = new CampaignUseLevel.Builder();
                level.setThresholdGoodsCount(elementDetail.getThreshold());
                Map<String, Integer> skuCountMap = new HashMap();
                for (GoodsDetailBean goodsDetailBean : elementDetail.getMainGoodsList()) {
                    skuCountMap.put(goodsDetailBean.getGoodsNo(), goodsDetailBean.getDiscountCount());
                }
                level.setSelectedGoodsMap(skuCountMap);
                // Resolves SKU counts against the given order's goods rather than from the
                // goods-number map alone.
                level.setAdditionalSkuIds(GoodsUtils.getGoodsSkuCountMap(cart,skuCountMap));
                selectedLevels.add(level.build());
            }
            return selectedLevels;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * 商品选择情况
     * @param campaignDetail
     * @return
     */
    @Override
    public Map<String, Integer> getSelectedGoodsMap(AbstractCampaignDetail campaignDetail) {
        // Merges the selected goods of all used levels into one map keyed by goods number.
        Map<String, Integer> append = new HashMap<>();
        // Uses the single-argument getSelectedLevels, so no order is involved in building the
        // levels.
        List<CampaignUseLevel> levels = getSelectedLevels(campaignDetail);
        if (!CollectionUtils.isEmpty(levels)) {
            for (CampaignUseLevel level : levels) {
                if (!CollectionUtils.isEmpty(level.getSelectedGoodsMap())) {
                    // putAll keeps the last level's count for a goods number chosen in several
                    // levels. For example, level one {A:1} and level two {A:2} give {A:2}, not
                    // {A:3}.
                    append.putAll(level.getSelectedGoodsMap());
                }
            }
        }
        return append;
    }

    /**
     * 获取主商品和加项的参与规则标签
     *
     * @param abstractCampaign
     * @param additionalSku
     * @return
     */
    @Override
    public String getCampaignLabelName(AbstractCampaign abstractCampaign, Long additionalSku) {
        // Builds the label from the first rule only, ignoring the additional SKU argument. For
        // example, threshold 3 and reduce value 500 give "满3件减" + MoneyUtils.formatYuan(500) +
        // "元".
        if (abstractCampaign instanceof GoodsPackageReduceCampaign) {
            GoodsPackageReduceCampaign campaign = (GoodsPackageReduceCampaign) abstractCampaign;
            List<GoodsPackageReduceCampaign.GoodsPackageReduceElementRule> rules = campaign.getElementRuleList();
            if (CollectionUtils.isEmpty(rules)) {
                // When the campaign has no rules, the label falls back to the campaign type's
                // title.
                return CampaignType.GOODS_PACKAGE_REDUCE.getTitle();
            }
            // A null threshold or reduce value becomes 0 through NumberUtils before formatting, so
            // the format call always gets numbers.
            int advance = NumberUtils.orDefaultInt(rules.get(0).getThreshold(), 0);
            String reduce = MoneyUtils.formatYuan(NumberUtils.orDefaultLong(rules.get(0).getReduceValue(), 0L));
            return String.format("满%s件减%s元", advance, reduce);
        }
        // Other campaign types use their own title. A null campaign falls back to the campaign
        // type's title.
        return abstractCampaign != null ? abstractCampaign.getTitle() : CampaignType.GOODS_PACKAGE_REDUCE.getTitle();
    }

    /**
     * 是不是需要相同的商品
     *
     * @param abstractCampaign
     * @return
     */
    @Override
    public boolean isConditionNeedSameGoods(AbstractCampaign abstractCampaign) {
        if (abstractCampaign instanceof GoodsPackageReduceCampaign) {
            // Reads the campaign's same-goods flag directly. Any other campaign type gives false.
            return ((GoodsPackageReduceCampaign) abstractCampaign).isSameGoodsDiscount();
        }
        return false;
    }

    /**
     * 参与Campaign的单品Skuid
     *
     * @param abstractCampaign
     * @return
     */
    @Override
    public List<Long> getSkuIdList(AbstractCampaign abstractCampaign) {
        // Returns the campaign's single-item SKU ids. Combo SKU ids come separately from
        // getComboSkuIdList.
        if (abstractCampaign==null||!(abstractCampaign instanceof GoodsPackageReduceCampaign)) {
            return Collections.emptyList();
        }
        return ((GoodsPackageReduceCampaign) abstractCampaign).getSkuIdList();
    }

    /**
     * 参与Campaign的Combo SkuID
     *
     * @param abstractCampaign
     * @return
     */
    @Override
    public List<Long> getComboSkuIdList(AbstractCampaign abstractCampaign) {
        if (abstractCampaign==null||!(abstractCampaign instanceof GoodsPackageReduceCampaign)) {
            return Collections.emptyList();
        }
        // Returns the campaign's combo ids. Non-matching or null campaigns give an empty list.
        return ((GoodsPackageReduceCampaign) abstractCampaign).getComboIdList();
    }

    /**
     * 本活动不使用折扣率，返回0
     *
     * @param abstractCampaignMatchResult
     * @return
     */
    @Override
    public int getDiscountRate(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        return 0;
    }

    /**
     * 本活动没有额外金额，返回0
     *
     * @param abstractCampaignMatchResult
     * @return
     */
    @Override
    public long getExtraAmount(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        return 0;
    }

    /**
     * 始终需要在二级界面选择参与商品
     *
     * @return
     */
    @Override
    public boolean shouldSelectInSecondLevel(AbstractCampaign abstractCampaign) {
        return true;
    }

    /**
     *  获取商品（加项）参与活动的主档位名称
     * @param detail
     * @param goodsName
     * @return
     */
    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail detail, String goodsName, long skuId, long discountGoodsCount) {
        // Returns the same fixed level name for every goods, whatever the detail, goods name, SKU
        // id or discount count passed in.
        return "满量减";
    }
}
