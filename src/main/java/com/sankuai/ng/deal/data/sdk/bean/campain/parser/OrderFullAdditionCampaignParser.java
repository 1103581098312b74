/*
 * Parses order-level spend-threshold add-on purchase campaigns. Each rule available in an
 * OrderFullAdditionMatchResult becomes a CampaignLevel carrying the threshold, the add-on SKUs,
 * the add-on count scaled by the match count, the add-on price, per-threshold SKU counts and
 * special prices per SKU. Several queries build on that level list: selectable goods come from its
 * last entry, and the addition count is rebuilt from it on each call. Thresholds and extra amounts
 * are picked from the first or last available rule. Selected levels come from an
 * OrderFullAdditionCampaignDetail. Many methods cast the match result to
 * OrderFullAdditionMatchResult without checking, so they expect only that type.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullAdditionMatchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class OrderFullAdditionCampaignParser extends BaseCampaignParser {
    /**
     * Log tag used when the parsed levels are logged.
     */
    public static final String TAG = "OrderFullAdditionCampaignParser";
    @Override
    public List<Long> getSelectAbleGoods(AbstractCampaignMatchResult matchResult) {
        // 取最后一个档位的可加购商品
        if (matchResult == null) {
            return Collections.emptyList();
        }
        // Builds all the levels and uses the last one in list order. For example, with rules at
        // thresholds 100 and 200 in that order, the SKUs of the 200 level are returned.
        List<CampaignLevel> availableLevels = getAvailableLevels(matchResult);
        if (!CollectionUtils.isEmpty(availableLevels)) {
            CampaignLevel campaignLevel = availableLevels.get(availableLevels.size()-1);
            return campaignLevel.getAdditionalSkuIds();
        }
        return Collections.emptyList();
    }

    @Override
    public List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult matchResult) {
        // A new mutable list is returned even when the input is null or of another type, so
        // callers never receive a null.
        List<CampaignLevel> levels = new ArrayList<>();
        if (matchResult == null) {
            return levels;
        }
        // A match result of another type yields an empty list and writes no log entry.
        if (matchResult instanceof OrderFullAdditionMatchResult) {
            OrderFullAdditionMatchResult orderFullAdditionMatchResult = (OrderFullAdditionMatchResult) matchResult;
            List<OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule> availableRuleList = orderFullAdditionMatchResult.getAvailableRuleList();
            if (!CollectionUtils.isEmpty(availableRuleList)) {
                for (OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule rule : availableRuleList) {
                    CampaignLevel campaignLevel = new CampaignLevel();
                    campaignLevel.setAdditionalSkuIds(rule.getRealAdditionalSkuIdList());
                    campaignLevel.setConditionMoneyValue(rule.getThreshold());
                    // The available count is the match count times the add-on count per match. For
                    // example, 3 matches with 2 add-ons each allows 6 goods, and a null match
                    // count makes it 0.
                    campaignLevel.setAvailableGoodsCount(getMatchDiscountCount(matchResult)* rule.getAdditionalCount());
                    campaignLevel.setPresentGoodsCount(rule.getAdditionalCount());
                    campaignLevel.setExtraMoneyValue(rule.getAdditionalPrice());
                    if (!CollectionUtils.isEmpty(orderFullAdditionMatchResult.getThresholdSkuIdDiscountCountMap())) {
                        // The SKU count map is keyed by threshold, so the level gets whatever that
                        // map holds for this rule's threshold, which may be null.
                        campaignLevel.setSkuCountMap(orderFullAdditionMatchResult.getThresholdSkuIdDiscountCountMap().get(rule.getThreshold()));
                    }
                    // Maps each add-on element rule's SKU id to that rule's value to give the
                    // special price per SKU.
                    campaignLevel.setSkuSpecialPrice(
                            ConverterFactory.toValueMap(rule.getAdditionElementRules(),
                            new CollectionUtils.Transformer<OrderFullAdditionCampaign.GoodsAdditionElementRule, Long>() {
                                @Override
                                public Long transferTo(OrderFullAdditionCampaign.GoodsAdditionElementRule goodsAdditionElementRule) {
                                    return goodsAdditionElementRule.getSkuId();
                                }
                            },
                            new CollectionUtils.Transformer<OrderFullAdditionCampaign.GoodsAdditionElementRule, Long>() {
                                @Override
                                public Long transferTo(OrderFullAdditionCampaign.GoodsAdditionElementRule goodsAdditionElementRule) {
                                    return goodsAdditionElementRule.getValue();
                                }
                            }));
                    levels.add(campaignLevel);
                }
            }
            // The whole level list is serialized to JSON on every call, including calls made
            // through getSelectAbleGoods and getCampaignAdditionCount.
            LogHelper.info(TAG, "OrderFullAdditionCampaign parse Levels is:" + GsonUtils.toJson(levels));
        }
        return levels;
    }


    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult matchResult) {
        return super.getMaxSelectAbleSkuCount(matchResult);
    }

    @Override
    public Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult matchResult) {
        return Collections.emptyMap();
    }

    @Override
    public long getThreshold(AbstractCampaignMatchResult matchResult, boolean fromFirst) {
        if (matchResult == null) {
            return 0;
        }
        // Unchecked cast: a match result of another type throws ClassCastException.
        OrderFullAdditionMatchResult orderFullAdditionMatchResult = (OrderFullAdditionMatchResult) matchResult;
        if (orderFullAdditionMatchResult.getCampaign() == null) {
            return 0;
        }
        List<OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule> availableRuleList = orderFullAdditionMatchResult.getAvailableRuleList();
        if (!CollectionUtils.isEmpty(availableRuleList)) {
            // fromFirst selects the first available rule, otherwise the last. For example, with
            // three rules, false gives index 2.
            int index = fromFirst ? 0:availableRuleList.size() -1;
            return availableRuleList.get(index).getThreshold();
        }
        return 0;
    }

    @Override
    public int getCampaignAdditionCount(AbstractCampaignMatchResult matchResult) {
        // Rebuilds the full level list, with its logging, and hands it to the base helper to count
        // add-ons.
        return getAdditionFromLevels(getAvailableLevels(matchResult));
    }


    @Override
    public long getExtraAmount(AbstractCampaignMatchResult matchResult) {
        // Always takes the first available rule's add-on price. The cast requires an
        // OrderFullAdditionMatchResult.
        return getLevelAmountForFullA((OrderFullAdditionMatchResult) matchResult, true);
    }

    /**
     * Returns the add-on price of the first or last available rule, and 0 when the match result,
     * its campaign or its rule list is missing.
     */
    private long getLevelAmountForFullA(OrderFullAdditionMatchResult matchResult, boolean fromFirst) {
        if (matchResult == null || matchResult.getCampaign() == null) {
            return 0;
        }
        List<OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule> availableRuleList =
                matchResult.getAvailableRuleList();
        if (!CollectionUtils.isEmpty(availableRuleList)) {
            int index = fromFirst ? 0:availableRuleList.size() -1;
            return availableRuleList.get(index).getAdditionalPrice();
        }
        return 0;
    }

    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail detail, String goodsNo, long goodsAmount, long actualGoodsPrice) {
        AbstractCampaign campaign = this.getCampaign((AbstractCampaignDetail) detail);
        if (campaign instanceof OrderFullAdditionCampaign) {
            // A repeatable campaign triggers again each time the threshold is reached, and gets
            // the 每满额 label.
            if (isEachFullCampaign(campaign)) {
                return "每满额加价购";
            } else {
                return "满额加价购";
            }
        } else {
            // Campaigns of other types get an empty label rather than the base class's label.
            return "";
        }
    }

    @Override
    public int getMatchDiscountCount(AbstractCampaignMatchResult matchResult) {
        if (matchResult == null) {
            return 0;
        }
        OrderFullAdditionMatchResult orderFullAdditionMatchResult = (OrderFullAdditionMatchResult) matchResult;
        // A null discount count is treated as 0, which makes every level's available goods count
        // 0.
        return NumberUtils.orDefaultInt(orderFullAdditionMatchResult.getDiscountCount(), 0);
    }


    @Override
    public Map<Long, Integer> getDiscountRateMap(AbstractCampaign abstractCampaign, long writeOffTime, long orderCreateTime) {
        return Collections.emptyMap();
    }

    @Override
    public AbstractCampaign getCampaign(AbstractCampaignMatchResult matchResult) {
        // The cast is unchecked, and a null match result throws NullPointerException when
        // getCampaign is called.
        OrderFullAdditionCampaign campaign = ((OrderFullAdditionMatchResult) matchResult).getCampaign();
        return campaign;
    }

    @Override
    public List<GoodsDetailBean> getConditionGoods(AbstractCampaignMatchResult matchResult) {
        return Collections.emptyList();
    }

    @Override
    public List<Long> getConditionGoodsSku(AbstractCampaign abstractCampaign) {
        return Collections.emptyList();
    }

    @Override
    public boolean isEachFullCampaign(AbstractCampaign abstractCampaign) {
        if (abstractCampaign == null) {
            return false;
        }
        // The repeat flag comes from the campaign, which is cast to OrderFullAdditionCampaign
        // without a check.
        return ((OrderFullAdditionCampaign) abstractCampaign).isRepeatable();
    }

    @Override
    public List<GoodsDetailBean> getAdditionGoodsBean(AbstractDiscountDetail matchResult) {
        if (matchResult == null) {
            return Collections.emptyList();
        }
        // Each discount goods number becomes a GoodsDetailBean that holds only that number.
        return ConverterFactory.toList(matchResult.getDiscountGoodsNoList(), new CollectionUtils.Transformer<String, GoodsDetailBean>() {
            @Override
            public GoodsDetailBean transferTo(String s) {
                GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
                goodsDetailBean.setGoodsNo(s);
                return goodsDetailBean;
            }
        });
    }

    @Override
    public List<CampaignUseLevel> getSelectedLevels(AbstractCampaignDetail campaignDetail) {
        // Only OrderFullAdditionCampaignDetail produces a level. A null or other detail gives an
        // empty list.
        if (campaignDetail instanceof OrderFullAdditionCampaignDetail) {
            OrderFullAdditionCampaignDetail detail = (OrderFullAdditionCampaignDetail) campaignDetail;
            CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
            // A null threshold or add-on price is stored as 0, so the level always has numeric
            // values.
            builder.setConditionMoneyValue(NumberUtils.orDefaultLong(detail.getPreferenceThreshold(), 0));
            builder.setExtraMoneyValue(NumberUtils.orDefaultLong(detail.getAdditionalPrice(), 0));
            Map<String, Integer> selectedMap = getSelectedGoodsMap(detail);
            builder.setSelectedGoodsMap(selectedMap);
            builder.setAdditionalSkuIds(GoodsUtils.getSkuCountFromUUIDMap(selectedMap));
            return Collections.singletonList(builder.build());
        }
        return Collections.emptyList();
    }

    @Override
    public List<CampaignUseLevel> getSelectedLevels(Order order, AbstractCampaignDetail campaignDetail) {
        if (campaignDetail instanceof OrderFullAdditionCampaignDetail) {
            OrderFullAdditionCampaignDetail detail = (OrderFullAdditionCampaignDetail) campaignDetail;
            CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
            builder.setConditionMoneyValue(NumberUtils.orDefaultLong(detail.getPreferenceThreshold(), 0));
            builder.setExtraMoneyValue(NumberUtils.orDefaultLong(detail.getAdditionalPrice(), 0));
            Map<String, Integer> selectedMap = getSelectedGoodsMap(detail);
            builder.setSelectedGoodsMap(selectedMap);
            // Unlike the one-argument form, the SKU counts are resolved against the given order.
            builder.setAdditionalSkuIds(GoodsUtils.getGoodsSkuCountMap(order, selectedMap));
            return Collections.singletonList(builder.build());
        }
        return Collections.emptyList();
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList(AbstractDiscountDetail matchResult) {
        if (matchResult == null) {
            return Collections.emptyList();
        }
        // The goods that met the threshold are returned as they are from the match result.
        return matchResult.getConditionGoodsDetailList();
    }

    @Override
    public boolean isAutoUseNeedChooseGoods() {
        // Auto-applying this campaign requires the user to choose add-on goods.
        return true;
    }

    @Override
    public boolean shouldSelectInSecondLevel(AbstractCampaign abstractCampaign) {
        // Selection is done at the second level for every campaign of this kind, whatever campaign
        // is passed in.
        return true;
    }

    @Override
    public String getCampaignLabelName(AbstractCampaign abstractCampaign, Long skuId) {
        // The label is fixed and does not distinguish repeatable campaigns, unlike
        // getGoodsJoinLevelName.
        return "满额加价购";
    }

    @Override
    public int getConditionGoodsCount(AbstractCampaign abstractCampaign) {
        return 0;
    }

    @Override
    public int getDiscountRate(AbstractCampaignMatchResult matchResult) {
        // Add-on purchase has no percentage discount, so the rate is always 100.
        return 100;
    }

    @Override
    public long getReduceValueFromMatchResult(AbstractCampaignMatchResult matchResult) {
        // No reduction value is derived from the match result.
        return 0;
    }
}
