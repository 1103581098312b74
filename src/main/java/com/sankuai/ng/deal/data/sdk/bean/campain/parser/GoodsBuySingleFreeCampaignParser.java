/*
 * Adapts the promotion calculator's buy-N-free-one results for the deal layer. Given a campaign, a
 * match result or an applied detail, it reads the GoodsEveryPackageSingleDiscountRule and the
 * result's counts, and maps them into CampaignLevel, CampaignUseLevel, id lists and label strings.
 * Most methods first check the concrete type and return an empty collection, zero or null for any
 * other type. getAvailableLevels builds exactly one level for a matching result, and
 * getSelectAbleGoods and getThreshold both read from it. The class keeps no fields, so its calls
 * need no particular order.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.annimon.stream.Stream;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CouponGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignBatchGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuySingleFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuySingleFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsBuySingleFreeMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsEveryPackageSingleDiscountRule;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsBuyFreeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 买单品免一活动解析器
 */
public class GoodsBuySingleFreeCampaignParser extends BaseCampaignParser {

    /**
     * Only a buy-single-free detail contributes extra goods, namely its discounted goods lines;
     * any other detail type gives an empty list.
     */
    @Override
    public List<GoodsDetailBean> getAdditionGoodsBean(AbstractDiscountDetail discountDetail) {
        if (discountDetail instanceof GoodsBuySingleFreeCampaignDetail) {
            return discountDetail.getDiscountGoodsDetailList();
        }
        return Collections.emptyList();
    }

    /**
     * Delegates with no order, so the built level carries the selected goods map and the threshold
     * but no additional sku counts.
     */
    @Override
    public List<CampaignUseLevel> getSelectedLevels(AbstractCampaignDetail campaignDetail) {
        return this.getSelectedLevels(null, campaignDetail);
    }

    @Override
    public List<CampaignUseLevel> getSelectedLevels(Order order, AbstractCampaignDetail campaignDetail) {
        if (campaignDetail == null) {
            return Collections.emptyList();
        }
        CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();

        // The selected goods map comes from the base class helper, and the same map is then used
        // to look up counts in the order.
        Map<String, Integer> skuIntegerMap = getSelectedGoodsMap(campaignDetail);
        builder.setSelectedGoodsMap(skuIntegerMap);

        if (order != null) {
            // Only when an order is given are counts for the selected goods taken from it through
            // GoodsUtils.
            builder.setAdditionalSkuIds(GoodsUtils.getGoodsSkuCountMap(order, skuIntegerMap));
        }
        // This cast requires campaignDetail to be a GoodsBuySingleFreeCampaignDetail with a
        // non-null campaign; any other detail type throws ClassCastException here.
        GoodsBuySingleFreeCampaignDetail detail = (GoodsBuySingleFreeCampaignDetail) campaignDetail;
        GoodsEveryPackageSingleDiscountRule goodsRule = detail.getCampaign().getGoodsEveryPackageSingleDiscountRule();
        // Without a rule, the threshold stays at whatever the builder holds by default.
        if (goodsRule != null) {
            builder.setThresholdGoodsCount(goodsRule.getThresholdCount());
        }
        // Exactly one use level is reported for a non-null detail.
        return Collections.singletonList(builder.build());
    }

    @Override
    public List<Long> getSelectAbleGoods(AbstractCampaignMatchResult result) {
        List<CampaignLevel> campaignLeverList = getAvailableLevels(result);
        if (!CollectionUtils.isEmpty(campaignLeverList)) {
            // getAvailableLevels yields at most one level, so this is that level's additional sku
            // ids, which are the keys of the result's sku-to-discount-count map. A level whose
            // list was never set contributes nothing, through Stream.ofNullable.
            return Stream.ofNullable(campaignLeverList).flatMap(level -> Stream.ofNullable(level.getAdditionalSkuIds())).toList();
        }
        return Collections.emptyList();
    }

    @Override
    public Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult result) {
        if (result instanceof GoodsBuySingleFreeMatchResult) {
            GoodsBuySingleFreeMatchResult buySingleFreeMatchResult = (GoodsBuySingleFreeMatchResult) result;
            // LinkedHashMap keeps the related goods in list order; if two lines share a goods
            // number, the later discount count overwrites the earlier one.
            Map<String, Integer> uidCountMap = new LinkedHashMap<>();
            if (!CollectionUtils.isEmpty(buySingleFreeMatchResult.getRelatedGoodsList())) {
                for (GoodsDetailBean goodsDetailBean : buySingleFreeMatchResult.getRelatedGoodsList()) {
                    uidCountMap.put(goodsDetailBean.getGoodsNo(), goodsDetailBean.getDiscountCount());
                }
            }
            return uidCountMap;
        }
        return Collections.emptyMap();
    }

    @Override
    public long getThreshold(AbstractCampaignMatchResult result, boolean isFirst) {
        List<CampaignLevel> levelList = getAvailableLevels(result);
        if (!CollectionUtils.isEmpty(levelList)) {
            // isFirst picks the first level, otherwise the last one. With the single level from
            // getAvailableLevels, both give the rule's threshold count, for example 3 when three
            // goods must be bought. Other result types give 0.
            return levelList.get(isFirst ? 0 : levelList.size() - 1).getThresholdGoodsCount();
        }
        return 0;
    }

    @Override
    public int getMatchDiscountCount(AbstractCampaignMatchResult result) {
        if (result instanceof GoodsBuySingleFreeMatchResult) {
            GoodsBuySingleFreeMatchResult goodsBuySingleFreeMatchResult = (GoodsBuySingleFreeMatchResult) result;
            // This is the number of free items the calculator granted; any other result type gives
            // 0.
            return goodsBuySingleFreeMatchResult.getDiscountCount();
        }
        return 0;
    }

    @Override
    public Map<Long, Integer> getDiscountRateMap(AbstractCampaign campaign, long dishUid, long skuId) {
        // This campaign reports no per-goods discount rate, so any dish or sku gets an empty map.
        return Collections.emptyMap();
    }

    @Override
    public AbstractCampaign getCampaign(AbstractCampaignMatchResult result) {
        if (result instanceof GoodsBuySingleFreeMatchResult) {
            GoodsBuySingleFreeMatchResult matchResult = (GoodsBuySingleFreeMatchResult) result;
            return matchResult.getCampaign();
        }
        // Returns null rather than an empty value for other result types, so callers must check
        // before use.
        return null;
    }

    @Override
    public List<GoodsDetailBean> getConditionGoods(AbstractCampaignMatchResult result) {
        if (result instanceof GoodsBuySingleFreeMatchResult) {
            GoodsBuySingleFreeMatchResult matchResult = (GoodsBuySingleFreeMatchResult) result;
            return matchResult.getConditionGoodsList();
        }
        // Returns null, not an empty list, for other result types.
        return null;
    }

    @Override
    public List<Long> getConditionGoodsSku(AbstractCampaign campaign) {
        if (campaign instanceof GoodsBuySingleFreeCampaign) {
            GoodsBuySingleFreeCampaign goodsBuySingleFreeCampaign = (GoodsBuySingleFreeCampaign) campaign;
            GoodsEveryPackageSingleDiscountRule rule = goodsBuySingleFreeCampaign.getGoodsEveryPackageSingleDiscountRule();
            // Assumes the campaign carries a rule; the ids are whatever listIdList yields for the
            // rule's condition goods limit.
            return rule.listIdList(rule.getConditionGoodsLimit());
        }
        return Collections.emptyList();
    }

    @Override
    public int getConditionGoodsCount(AbstractCampaign campaign) {
        if (campaign instanceof GoodsBuySingleFreeCampaign) {
            GoodsBuySingleFreeCampaign goodsBuySingleFreeCampaign = (GoodsBuySingleFreeCampaign) campaign;
            GoodsEveryPackageSingleDiscountRule rule = goodsBuySingleFreeCampaign.getGoodsEveryPackageSingleDiscountRule();
            // The threshold count is the number of goods to buy, and getCampaignLabelName puts it
            // into the label.
            return rule.getThresholdCount();
        }
        return 0;
    }

    @Override
    public String getCampaignLabelName(AbstractCampaign campaign, Long virtualGoodsUid) {
        if (campaign instanceof GoodsBuySingleFreeCampaign) {
            // The label is built from the threshold count, so a threshold of 3 gives "买3免1".
            return String.format("买%d免1", getConditionGoodsCount(campaign));
        }
        // Other campaign types fall back to their own title, and a null campaign falls back to
        // this campaign type's title.
        return campaign != null ? campaign.getTitle() : CampaignType.GOODS_BUY_SINGLE_FREE.getTitle();
    }

    @Override
    public boolean isConditionNeedSameGoods(AbstractCampaign campaign) {
        if (campaign instanceof GoodsBuySingleFreeCampaign) {
            // Identical goods are required only when the rule's discount goods type equals
            // FREE_SAME_GOODS; other campaign types defer to the base class.
            return ((GoodsBuySingleFreeCampaign) campaign).getGoodsEveryPackageSingleDiscountRule().getDiscountGoodsType() == GoodsBuyFreeType.FREE_SAME_GOODS.getValue();
        }
        return super.isConditionNeedSameGoods(campaign);
    }

    @Override
    public List<Long> getSkuIdList(AbstractCampaign campaign) {
        // Collects ids only from SKU-type batches of the condition goods into a new list.
        // Duplicates across batches are kept, and a campaign of another type gives an empty
        // mutable list.
        List<Long> resultList = new ArrayList<>();
        if (campaign instanceof GoodsBuySingleFreeCampaign) {
            GoodsEveryPackageSingleDiscountRule goodsEveryPackageSingleDiscountRule = ((GoodsBuySingleFreeCampaign) campaign).getGoodsEveryPackageSingleDiscountRule();
            for (CampaignBatchGoods campaignBatchGoods : goodsEveryPackageSingleDiscountRule.getConditionGoodsLimit().getGoodsList()) {
                if (campaignBatchGoods.getGoodsType() == CouponGoodsType.SKU.getValue()) {
                    resultList.addAll(campaignBatchGoods.getGoodsIdList());
                }
            }
        }
        return resultList;

    }

    @Override
    public List<Long> getComboSkuIdList(AbstractCampaign campaign) {
        // Mirrors getSkuIdList, keeping only COMBO-type batches.
        List<Long> resultList = new ArrayList<>();
        if (campaign instanceof GoodsBuySingleFreeCampaign) {
            GoodsEveryPackageSingleDiscountRule goodsEveryPackageSingleDiscountRule = ((GoodsBuySingleFreeCampaign) campaign).getGoodsEveryPackageSingleDiscountRule();
            for (CampaignBatchGoods campaignBatchGoods : goodsEveryPackageSingleDiscountRule.getConditionGoodsLimit().getGoodsList()) {
                if (campaignBatchGoods.getGoodsType() == CouponGoodsType.COMBO.getValue()) {
                    resultList.addAll(campaignBatchGoods.getGoodsIdList());
                }
            }
        }
        return resultList;
    }

    @Override
    public List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult result) {
        if (result instanceof GoodsBuySingleFreeMatchResult) {
            GoodsBuySingleFreeMatchResult matchResult = (GoodsBuySingleFreeMatchResult) result;

            CampaignLevel level = new CampaignLevel();
            // additionalSkuIds is set only when the calculator reported per-sku discount counts;
            // otherwise the level keeps its default.
            if (!CollectionUtils.isEmpty(matchResult.getSkuIdDiscountCountMap())) {
                level.setAdditionalSkuIds(new ArrayList<>(matchResult.getSkuIdDiscountCountMap().keySet()));
            }
            GoodsEveryPackageSingleDiscountRule goodsRule = matchResult.getCampaign().getGoodsEveryPackageSingleDiscountRule();
            // Present count is fixed at 1 free item, while the available count copies the result's
            // granted discount count.
            level.setPresentGoodsCount(1);
            level.setThresholdGoodsCount(goodsRule.getThresholdCount());
            level.setAvailableGoodsCount(matchResult.getDiscountCount());
            level.setSkuCountMap(matchResult.getSkuIdDiscountCountMap());

            // Related goods are keyed by goods number with each line's discount count, the same
            // mapping that getSelectAbleGoodsUidMap builds with a loop.
            Map<String, Integer> skuIdCountMap = ConverterFactory.toValueMap(matchResult.getRelatedGoodsList(),
                    new CollectionUtils.Transformer<GoodsDetailBean, String>() {

                        @Override
                        public String transferTo(GoodsDetailBean goodsDetailBean) {
                            return goodsDetailBean.getGoodsNo();
                        }
                    }, new CollectionUtils.Transformer<GoodsDetailBean, Integer>() {
                        @Override
                        public Integer transferTo(GoodsDetailBean goodsDetailBean) {
                            return goodsDetailBean.getDiscountCount();
                        }
                    });
            level.setRelateGoods(skuIdCountMap);
            // Always a single level, which getThreshold and getSelectAbleGoods rely on.
            return Collections.singletonList(level);
        }
        return Collections.emptyList();
    }

    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult result) {
        return super.getMaxSelectAbleSkuCount(result);
    }

    @Override
    public int getMaxAdditionGoodsCount(AbstractCampaignMatchResult result) {
        return super.getMaxAdditionGoodsCount(result);
    }

    /**
     * The rate, reduce value and extra amount getters below return 0 for any result, because this
     * campaign reports none of them here.
     */
    @Override
    public int getDiscountRate(AbstractCampaignMatchResult result) {
        return 0;
    }

    @Override
    public long getReduceValueFromMatchResult(AbstractCampaignMatchResult result) {
        return 0;
    }

    @Override
    public long getExtraAmount(AbstractCampaignMatchResult result) {
        return 0;
    }

    @Override
    public int getCampaignAdditionCount(AbstractCampaignMatchResult matchResult) {
        // Each use of the campaign counts as one addition.
        return 1;
    }

    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail campaignDetail, String sku, long quantity, long totalAmount) {
        // Every goods line gets the same title, whatever its sku, quantity or amount.
        return CampaignType.GOODS_BUY_SINGLE_FREE.getTitle();
    }

    @Override
    public boolean isAutoUseNeedChooseGoods() {
        // Auto use does not ask for goods to be chosen.
        return false;
    }

    @Override
    public boolean isSupportDisplayInCategory(AbstractCampaign campaign) {
        return true;
    }

    @Override
    public List<String> getUnableMergeGoodsNos(AbstractDiscountDetail campaignDetail) {
        // Goods on either side of the campaign, whether condition or discounted, are reported as
        // unable to merge. campaignDetail must be non-null here, unlike in
        // getConditionGoodsDetailList below.
        return CollectionUtils.concat(campaignDetail.getConditionGoodsNoList(), campaignDetail.getDiscountGoodsNoList());
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList(AbstractDiscountDetail campaignDetail) {
        // A null detail gives an empty list instead of failing.
        if (campaignDetail == null) {
            return Collections.emptyList();
        }
        return campaignDetail.getConditionGoodsDetailList();
    }

}
