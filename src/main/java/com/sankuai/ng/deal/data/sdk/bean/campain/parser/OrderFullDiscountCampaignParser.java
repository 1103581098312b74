/*
 * Turns order full-discount match results, campaigns and details into the SDK's CampaignLevel and
 * CampaignUseLevel beans by overriding BaseCampaignParser hooks. getAvailableLevels does the core
 * conversion, and getThreshold and getDiscountRate each take one end of its list.
 * getDiscountRateMap and both getSelectedLevels overloads rebuild a threshold-to-rate map from the
 * campaign's full element rule list. The goods-selection and condition-goods hooks return empty
 * collections or zero, and the match count is fixed at one.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullDiscountMatchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class OrderFullDiscountCampaignParser extends BaseCampaignParser {

    /**
     * No selectable goods are reported for this campaign type. This hook, getSelectAbleGoodsUidMap
     * and getMaxSelectAbleSkuCount all return immutable empty collections.
     */
    @Override
    public List<Long> getSelectAbleGoods(AbstractCampaignMatchResult result) {
        return Collections.emptyList();
    }


    @Override
    public List<GoodsDetailBean> getConditionGoods(AbstractCampaignMatchResult result) {
        return Collections.emptyList();
    }

    /**
     * Each available rule of the match result becomes a CampaignLevel holding only its discount
     * rate and its threshold, stored as the condition money value, in the match result's order. A
     * result of another type gets the shared immutable empty list. A matching result with no rules
     * gets a new, empty ArrayList.
     */
    @Override
    public List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult result) {
        if (result instanceof OrderFullDiscountMatchResult) {
            List<CampaignLevel> ladderRuleLevels = new ArrayList<>();
            OrderFullDiscountMatchResult fullDiscountMatchResult = (OrderFullDiscountMatchResult) result;
            if (!CollectionUtils.isEmpty(fullDiscountMatchResult.getAvailableRuleList())) {
                for (OrderFullDiscountCampaign.OrderFullDiscountLevel ladderLevel : fullDiscountMatchResult.getAvailableRuleList()) {
                    CampaignLevel newLadderRuleLevel = new CampaignLevel();
                    newLadderRuleLevel.setDiscountRate(ladderLevel.getDiscountRate());
                    newLadderRuleLevel.setConditionMoneyValue(ladderLevel.getThreshold());
                    ladderRuleLevels.add(newLadderRuleLevel);
                }
            }

            return ladderRuleLevels;
        }

        return Collections.emptyList();
    }

    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult result) {
        return Collections.emptyMap();
    }

    @Override
    public Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult result) {
        return Collections.emptyMap();
    }

    /**
     * Takes the first level for isMin and the last otherwise. The answer is the lowest or highest
     * threshold only when the available rules come ordered by threshold. Example: levels with
     * thresholds 10000 then 20000 give 10000 for isMin true and 20000 for false. No levels give 0.
     */
    @Override
    public long getThreshold(AbstractCampaignMatchResult result, boolean isMin) {
        List<CampaignLevel> availableLevels = getAvailableLevels(result);
        if (!CollectionUtils.isEmpty(availableLevels)) {
            CampaignLevel campaignLevel = availableLevels.get(isMin ? 0 : availableLevels.size() - 1);
            return campaignLevel.getConditionMoneyValue();
        }
        return 0;
    }

    /**
     * Uses the last available level, the same end getThreshold takes when isMin is false, so the
     * rate matches the threshold reported there. With no levels it falls back to 100.
     */
    @Override
    public int getDiscountRate(AbstractCampaignMatchResult result) {
        List<CampaignLevel> availableLevels = getAvailableLevels(result);
        if (!CollectionUtils.isEmpty(availableLevels)) {
            CampaignLevel campaignLevel = availableLevels.get(availableLevels.size() - 1);
            return campaignLevel.getDiscountRate();
        }
        return 100;
    }

    /**
     * The map is keyed by threshold with the discount rate as value. It is built from every
     * element rule of the campaign, not just the rules a match made available. moneyValue and
     * discountIndex are not read. Other campaign types get an empty map.
     */
    @Override
    public Map<Long, Integer> getDiscountRateMap(AbstractCampaign campaign, long moneyValue, long discountIndex) {
        if (campaign instanceof OrderFullDiscountCampaign) {
            OrderFullDiscountCampaign fullDiscountCampaign = (OrderFullDiscountCampaign) campaign;

            List<OrderFullDiscountCampaign.OrderFullDiscountLevel> levelList = fullDiscountCampaign.getElementRuleList();
            return ConverterFactory.toValueMap(levelList, new CollectionUtils.Transformer<OrderFullDiscountCampaign.OrderFullDiscountLevel, Long>() {
                        @Override
                        public Long transferTo(OrderFullDiscountCampaign.OrderFullDiscountLevel level) {
                            return level.getThreshold();
                        }
                    },
                    new CollectionUtils.Transformer<OrderFullDiscountCampaign.OrderFullDiscountLevel, Integer>() {
                        @Override
                        public Integer transferTo(OrderFullDiscountCampaign.OrderFullDiscountLevel level) {
                            return level.getDiscountRate();
                        }
                    });
        }
        return Collections.emptyMap();
    }

    /**
     * The cast requires an OrderFullDiscountMatchResult. Any other result type throws
     * ClassCastException, and a null result throws NullPointerException on the getter.
     */
    @Override
    public AbstractCampaign getCampaign(AbstractCampaignMatchResult result) {
        return ((OrderFullDiscountMatchResult) result).getCampaign();
    }

    @Override
    public int getCampaignAdditionCount(AbstractCampaignMatchResult campaign) {
        return 0;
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
     * Each discounted goods number becomes a new GoodsDetailBean whose only set field is that
     * number. A null detail yields an empty list.
     */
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
     * Rebuilds the single level the detail was applied at. The preference threshold becomes the
     * condition money value. The discount rate is found by looking that threshold up among the
     * campaign's element rules.
     */
    @Override
    public List<CampaignUseLevel> getSelectedLevels(AbstractCampaignDetail campaignDetail) {
        if (campaignDetail instanceof OrderFullDiscountCampaignDetail) {
            OrderFullDiscountCampaignDetail fullDiscountCampaignDetail = (OrderFullDiscountCampaignDetail) campaignDetail;
            CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
            builder.setConditionMoneyValue(fullDiscountCampaignDetail.getPreferenceThreshold());
            //满额折返回的信息，在preferenceThreshold, 这里直接填充
            List<OrderFullDiscountCampaign.OrderFullDiscountLevel> levelList = fullDiscountCampaignDetail.getCampaign().getElementRuleList();
            Map<Long, Integer> discountRateMap = ConverterFactory.toValueMap(levelList, new CollectionUtils.Transformer<OrderFullDiscountCampaign.OrderFullDiscountLevel, Long>() {
                        @Override
                        public Long transferTo(OrderFullDiscountCampaign.OrderFullDiscountLevel level) {
                            return level.getThreshold();
                        }
                    },
                    new CollectionUtils.Transformer<OrderFullDiscountCampaign.OrderFullDiscountLevel, Integer>() {
                        @Override
                        public Integer transferTo(OrderFullDiscountCampaign.OrderFullDiscountLevel level) {
                            return level.getDiscountRate();
                        }
                    });
            // The lookup needs an exact threshold match. If no rule has it, the builder receives a
            // null rate. Example: rules 10000→90 and 20000→80 with preference threshold 20000 give
            // a rate of 80.
            Integer discountRate = discountRateMap.get(fullDiscountCampaignDetail.getPreferenceThreshold());
            builder.setDiscountRate(discountRate);
            // The selected goods map comes from the base parser and is turned into sku ids with
            // GoodsUtils.getSkuCountFromUUIDMap, using the detail alone.
            Map<String, Integer> skuMap = getSelectedGoodsMap(campaignDetail);
            builder.setAdditionalSkuIds(GoodsUtils.getSkuCountFromUUIDMap(skuMap));
            return Collections.singletonList(builder.build());
        }
        return Collections.emptyList();
    }

    /**
     * Same reconstruction as the detail-only overload. The one difference is that the order is
     * handed to GoodsUtils.getGoodsSkuCountMap with the selected goods map to produce the
     * additional sku ids.
     */
    @Override
    public List<CampaignUseLevel> getSelectedLevels(Order order, AbstractCampaignDetail campaignDetail) {
        if (campaignDetail instanceof OrderFullDiscountCampaignDetail) {
            OrderFullDiscountCampaignDetail fullDiscountCampaignDetail = (OrderFullDiscountCampaignDetail) campaignDetail;
            CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
            builder.setConditionMoneyValue(fullDiscountCampaignDetail.getPreferenceThreshold());
            //满额折返回的信息，在preferenceThreshold, 这里直接填充
            List<OrderFullDiscountCampaign.OrderFullDiscountLevel> levelList = fullDiscountCampaignDetail.getCampaign().getElementRuleList();
            Map<Long, Integer> discountRateMap = ConverterFactory.toValueMap(levelList, new CollectionUtils.Transformer<OrderFullDiscountCampaign.OrderFullDiscountLevel, Long>() {
                        @Override
                        public Long transferTo(OrderFullDiscountCampaign.OrderFullDiscountLevel level) {
                            return level.getThreshold();
                        }
                    },
                    new CollectionUtils.Transformer<OrderFullDiscountCampaign.OrderFullDiscountLevel, Integer>() {
                        @Override
                        public Integer transferTo(OrderFullDiscountCampaign.OrderFullDiscountLevel level) {
                            return level.getDiscountRate();
                        }
                    });
            Integer discountRate = discountRateMap.get(fullDiscountCampaignDetail.getPreferenceThreshold());
            builder.setDiscountRate(discountRate);
            Map<String, Integer> skuMap = getSelectedGoodsMap(campaignDetail);
            builder.setAdditionalSkuIds(GoodsUtils.getGoodsSkuCountMap(order, skuMap));
            return Collections.singletonList(builder.build());
        }
        return Collections.emptyList();
    }

    @Override
    public List<String> getUnableMergeGoodsNos(AbstractDiscountDetail campaignDetail) {
        return Collections.emptyList();
    }

    /**
     * A fixed label is returned only for OrderFullDiscountCampaign instances. Anything else, null
     * included, gets an empty string.
     */
    @Override
    public String getCampaignLabelName(AbstractCampaign abstractCampaign, Long discountCount) {
        if (abstractCampaign instanceof OrderFullDiscountCampaign) {
            return "满额折";
        }
        return "";
    }

    /**
     * Every goods line gets the same fixed label, and none of the arguments are read.
     */
    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail discountDetail, String orderUid, long goodsId, long spec) {
        return "满折";
    }

    /**
     * Returns the detail's own discount goods list unchanged, or an empty list for a null detail.
     */
    @Override
    public List<GoodsDetailBean> getResultGoodsDetailList(AbstractDiscountDetail discountDetail) {
        if (discountDetail == null) {
            return Collections.emptyList();
        }
        return discountDetail.getDiscountGoodsDetailList();
    }

    /**
     * Fixed at 1 for any input, including null.
     */
    @Override
    public int getMatchDiscountCount(AbstractCampaignMatchResult result) {
        //满金额折只算一个
        return 1;
    }

    /**
     * No reduce value or extra amount is taken from the match result; both hooks return 0.
     */
    @Override
    public long getReduceValueFromMatchResult(AbstractCampaignMatchResult result) {
        return 0;
    }

    @Override
    public long getExtraAmount(AbstractCampaignMatchResult result) {
        return 0;
    }

}
