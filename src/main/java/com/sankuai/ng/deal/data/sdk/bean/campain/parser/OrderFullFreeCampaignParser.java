/*
 * Turns order full-free match results, campaigns and details into the SDK's CampaignLevel and
 * CampaignUseLevel beans by overriding BaseCampaignParser hooks. getAvailableLevels converts each
 * available rule into a level and scales its present goods count by the match's discount count.
 * getSelectAbleGoods and getCampaignAdditionCount read from those levels, while getThreshold reads
 * the raw rules directly. The campaign's repeatable flag picks the labels. The selected levels
 * carry both the raw selected goods map and the sku ids derived from it.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.annimon.stream.Stream;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullFreeMatchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFullFreeCampaignParser extends BaseCampaignParser {

    /**
     * Returns the present sku ids of the last available level. A null result or no levels gives an
     * empty list.
     */
    @Override
    public List<Long> getSelectAbleGoods(AbstractCampaignMatchResult result) {
        if (result == null) {
            return Collections.emptyList();
        }
        List<CampaignLevel> availableLevels = getAvailableLevels(result);
        if (!CollectionUtils.isEmpty(availableLevels)) {
            CampaignLevel level = availableLevels.get(availableLevels.size() - 1);
            return level.getAdditionalSkuIds();
        }
        return Collections.emptyList();
    }


    /**
     * One level is built per available rule, in rule order. A null result, a result of another
     * type, or one without rules each get a new empty list.
     */
    @Override
    public List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult result) {
        List<CampaignLevel> list = new ArrayList<>();
        if (result == null) {
            return list;
        }
        if (result instanceof OrderFullFreeMatchResult) {
            List<OrderFullFreeCampaign.OrderFullFreeElementCampaignRule> availableRuleList = ((OrderFullFreeMatchResult) result).getAvailableRuleList();
            if (!CollectionUtils.isEmpty(availableRuleList)) {
                for (OrderFullFreeCampaign.OrderFullFreeElementCampaignRule rule : availableRuleList) {
                    CampaignLevel level = new CampaignLevel();
                    level.setAdditionalSkuIds(rule.getPresentSkuIdList());
                    level.setConditionMoneyValue(rule.getThreshold());
                    // The available goods count is the match's discount count times the rule's
                    // present count. Example: a discount count of 3 and a present count of 2 give
                    // 6.
                    level.setDiscountCount(getMatchDiscountCount(result));
                    level.setAvailableGoodsCount(getMatchDiscountCount(result) * rule.getPresentCount());
                    level.setPresentGoodsCount(rule.getPresentCount());

                    // Every present sku gets the whole available count rather than a share of it.
                    // With 6 available and two skus, each maps to 6.
                    Map<Long, Integer> skuCountMap = new HashMap<>();
                    //赠品总数,按优惠数目算
                    for (Long id : rule.getPresentSkuIdList()) {
                        skuCountMap.put(id, level.getAvailableGoodsCount());
                    }
                    level.setSkuCountMap(skuCountMap);

                    list.add(level);
                }
            }
        }
        return list;
    }

    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult result) {
        return super.getMaxSelectAbleSkuCount(result);
    }


    /**
     * Reads thresholds from the match result's rules rather than from getAvailableLevels. isMin
     * picks the first rule, otherwise the last. A null result, a null campaign or no rules give 0.
     * A result of another type fails the cast.
     */
    @Override
    public long getThreshold(AbstractCampaignMatchResult result, boolean isMin) {
        if (result == null) {
            return 0;
        }
        AbstractCampaign campaign = ((OrderFullFreeMatchResult) result).getCampaign();
        if (campaign != null) {
            List<OrderFullFreeCampaign.OrderFullFreeElementCampaignRule> availableRuleList = ((OrderFullFreeMatchResult) result).getAvailableRuleList();
            if (!CollectionUtils.isEmpty(availableRuleList)) {
                OrderFullFreeCampaign.OrderFullFreeElementCampaignRule level = availableRuleList.get(isMin ? 0 : availableRuleList.size() - 1);
                return level.getThreshold();
            }
        }
        return 0;
    }

    @Override
    public int getCampaignAdditionCount(AbstractCampaignMatchResult result) {
        return getAdditionFromLevels(getAvailableLevels(result));
    }


    /**
     * Takes the largest present count among the levels, not their sum. Levels presenting 1 and 3
     * give 3, and a null or empty list gives 0.
     */
    @Override
    protected int getAdditionFromLevels(List<CampaignLevel> availableLevels) {
        return Stream.ofNullable(availableLevels)
                .mapToInt(l -> l.getPresentGoodsCount())
                .max()
                .orElse(0);
    }

    /**
     * A missing discount count on the result reads as 0. That also zeroes every level's available
     * goods count in getAvailableLevels.
     */
    @Override
    public int getMatchDiscountCount(AbstractCampaignMatchResult result) {
        if (result == null) {
            return 0;
        }
        return NumberUtils.orDefaultInt(((OrderFullFreeMatchResult) result).getDiscountCount(), 0);
    }

    @Override
    public Map<Long, Integer> getDiscountRateMap(AbstractCampaign campaign, long moneyValue, long discountIndex) {
        return Collections.emptyMap();
    }

    @Override
    public boolean isAutoUseNeedChooseGoods() {
        return true;
    }

    @Override
    public AbstractCampaign getCampaign(AbstractCampaignMatchResult result) {
        return ((OrderFullFreeMatchResult) result).getCampaign();
    }

    @Override
    public List<GoodsDetailBean> getConditionGoods(AbstractCampaignMatchResult result) {
        return Collections.emptyList();
    }

    @Override
    public List<Long> getConditionGoodsSku(AbstractCampaign abstractCampaign) {
        return Collections.emptyList();
    }

    @Override
    public int getConditionGoodsCount(AbstractCampaign abstractCampaign) {
        return 0;
    }

    /**
     * Returns null rather than an empty map, so callers must check for null.
     */
    @Override
    public Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult result) {
        return null;
    }

    /**
     * A null campaign counts as not repeatable. Any non-null campaign must be an
     * OrderFullFreeCampaign, or the cast throws.
     */
    @Override
    public boolean isEachFullCampaign(AbstractCampaign campaign) {
        if (campaign == null) {
            return false;
        }
        OrderFullFreeCampaign fullFreeCampaign = (OrderFullFreeCampaign) campaign;
        return fullFreeCampaign.isRepeatable();
    }

    @Override
    public boolean shouldSelectInSecondLevel(AbstractCampaign abstractCampaign) {
        return true;
    }

    @Override
    public List<GoodsDetailBean> getAdditionGoodsBean(AbstractDiscountDetail discountDetail) {
        if (null == discountDetail) {
            return Collections.emptyList();
        }
        return ConverterFactory.toList(discountDetail
                .getDiscountGoodsNoList(), new CollectionUtils.Transformer<String, GoodsDetailBean>() {
            @Override
            public GoodsDetailBean transferTo(String s) {
                GoodsDetailBean tmp = new GoodsDetailBean();
                tmp.setGoodsNo(s);
                return tmp;
            }
        });
    }

    /**
     * Builds the single used level. The condition money value is the preference threshold, or 0
     * when it is absent. The selected goods map is stored as is and also converted to sku ids with
     * GoodsUtils.getSkuCountFromUUIDMap.
     */
    @Override
    public List<CampaignUseLevel> getSelectedLevels(AbstractCampaignDetail campaignDetail) {
        if (campaignDetail instanceof OrderFullFreeCampaignDetail) {
            OrderFullFreeCampaignDetail fullFreeCampaignDetail = (OrderFullFreeCampaignDetail) campaignDetail;
            CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
            builder.setConditionMoneyValue(NumberUtils.orDefaultLong(fullFreeCampaignDetail.getPreferenceThreshold(), 0L));
            //满额赠设置选择的赠品
            Map<String, Integer> skuMap = getSelectedGoodsMap(fullFreeCampaignDetail);
            builder.setSelectedGoodsMap(skuMap);
            builder.setAdditionalSkuIds(GoodsUtils.getSkuCountFromUUIDMap(skuMap));
            return Collections.singletonList(builder.build());
        }
        return Collections.emptyList();
    }

    /**
     * Same as the detail-only overload, except that the order is passed to
     * GoodsUtils.getGoodsSkuCountMap to produce the sku ids.
     */
    @Override
    public List<CampaignUseLevel> getSelectedLevels(Order order, AbstractCampaignDetail campaignDetail) {
        if (campaignDetail instanceof OrderFullFreeCampaignDetail) {
            OrderFullFreeCampaignDetail fullFreeCampaignDetail = (OrderFullFreeCampaignDetail) campaignDetail;
            CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
            builder.setConditionMoneyValue(NumberUtils.orDefaultLong(fullFreeCampaignDetail.getPreferenceThreshold(), 0L));
            //满额赠设置选择的赠品
            Map<String, Integer> skuMap = getSelectedGoodsMap(fullFreeCampaignDetail);
            builder.setSelectedGoodsMap(skuMap);
            builder.setAdditionalSkuIds(GoodsUtils.getGoodsSkuCountMap(order, skuMap));
            return Collections.singletonList(builder.build());
        }
        return Collections.emptyList();
    }


    /**
     * Campaigns of other types, null included, get an empty label. Otherwise the repeatable flag
     * chooses between the two fixed labels.
     */
    @Override
    public String getCampaignLabelName(AbstractCampaign abstractCampaign, Long discountCount) {
        if (abstractCampaign instanceof OrderFullFreeCampaign) {
            if (isEachFullCampaign(abstractCampaign)) {
                return "每满额赠";
            } else {
                return "满额赠";
            }
        }
        return "";
    }

    /**
     * The detail is cast to AbstractCampaignDetail before its campaign is looked up, so a detail
     * of another type throws. Repeatability picks the label, and other campaigns get an empty
     * string.
     */
    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail discountDetail, String orderUid, long goodsId, long spec) {
        AbstractCampaign campaign = getCampaign((AbstractCampaignDetail) discountDetail);
        if (campaign instanceof OrderFullFreeCampaign) {
            if (isEachFullCampaign(campaign)) {
                return "每满赠";
            } else {
                return "满赠";
            }
        }
        return "";
    }

    /**
     * Returns the detail's condition goods list unchanged, or an empty list for a null detail.
     */
    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList(AbstractDiscountDetail discountDetail) {
        if (discountDetail == null) {
            return Collections.emptyList();
        }
        return discountDetail.getConditionGoodsDetailList();
    }

    /**
     * The rate is fixed at 100 whatever the result, and the reduce value and extra amount below
     * are fixed at 0.
     */
    @Override
    public int getDiscountRate(AbstractCampaignMatchResult result) {
        return 100;
    }

    @Override
    public long getReduceValueFromMatchResult(AbstractCampaignMatchResult result) {
        return 0;
    }

    @Override
    public long getExtraAmount(AbstractCampaignMatchResult result) {
        return 0;
    }

}
