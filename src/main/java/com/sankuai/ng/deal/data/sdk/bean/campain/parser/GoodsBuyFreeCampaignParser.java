/*
 * Adapts the promotion calculator's buy-A-get-B match results, campaigns and discount details to
 * the parser base class: gift sku ids and counts, the purchase threshold, the selected gift goods
 * and a display label. Several methods (getSelectAbleGoods, getCampaign, getConditionGoodsCount,
 * getUnableMergeGoodsNos, and getCampaignLabelName for a null campaign) dereference their argument
 * without a null guard, so callers must pass non-null values; the others map null to an empty
 * collection or 0. getThreshold runs through getCampaign and then getConditionGoodsCount, and both
 * getSelectedLevels overloads run through getSelectedGoodsMap and then getAdditionGoodsBean. Casts
 * require the buy-free result, campaign and detail types.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuyFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuyFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsBuyFreeMatchResult;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 买A送B活动的解析器
 */
public class GoodsBuyFreeCampaignParser extends BaseCampaignParser {
    @Override
    public List<Long> getSelectAbleGoods(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        // No null guard: a null result fails at the getter. The additional sku id list is returned
        // as the match result holds it.
        GoodsBuyFreeMatchResult goodsBuyFreeMatchResult = (GoodsBuyFreeMatchResult) abstractCampaignMatchResult;
        List<Long> additionalSkuIds = goodsBuyFreeMatchResult.getAdditionalSkuIds();
        return additionalSkuIds;
    }

    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        if (abstractCampaignMatchResult == null) {
            return Collections.emptyMap();
        }
        // The per-sku count map on the match result takes priority; only when CollectionUtils
        // reports it empty does the base class compute the counts.
        Map<Long, Integer> skuIdDiscountCountMap = ((GoodsBuyFreeMatchResult) abstractCampaignMatchResult).getSkuIdDiscountCountMap();
        if (CollectionUtils.isEmpty(skuIdDiscountCountMap)) {
            return super.getMaxSelectAbleSkuCount(abstractCampaignMatchResult);
        }
        return skuIdDiscountCountMap;
    }

    @Override
    public Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        // Always empty, whatever the result holds.
        return Collections.emptyMap();
    }

    @Override
    public long getThreshold(AbstractCampaignMatchResult abstractCampaignMatchResult, boolean isSudden) {
        // Ignores isSudden and returns the campaign's count threshold widened to long; a campaign
        // with a count threshold of 2 gives 2. Unlike the add-on-purchase parser, there is no
        // fallback of 1 for a null campaign.
        AbstractCampaign abstractCampaign = getCampaign(abstractCampaignMatchResult);
        int thresholdCount = getConditionGoodsCount(abstractCampaign);
        return thresholdCount;
    }

    @Override
    public int getCampaignAdditionCount(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        if(abstractCampaignMatchResult == null) {
            return 0;
        }
        GoodsBuyFreeMatchResult result = (GoodsBuyFreeMatchResult) abstractCampaignMatchResult;
        // The additional count is read directly from the match result; only a null result is
        // mapped to 0.
        return result.getAdditionalCount();
    }

    // 买赠活动没有加价
    @Override
    public long getExtraAmount(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        return 0;
    }

    // 买赠活动不打折
    @Override
    public int getDiscountRate(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        return 100;
    }

    @Override
    public int getMatchDiscountCount(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        if(abstractCampaignMatchResult == null) {
            return 0;
        }
        GoodsBuyFreeMatchResult matchResult = (GoodsBuyFreeMatchResult) abstractCampaignMatchResult;
        // A missing discount count falls back to 0 through NumberUtils.orDefaultInt.
        return NumberUtils.orDefaultInt(matchResult.getDiscountCount(), 0);
    }

    @Override
    public Map<Long, Integer> getDiscountRateMap(AbstractCampaign abstractCampaign, long l, long l1) {
        // No per-sku rates are produced; both long parameters are ignored.
        return  Collections.emptyMap();
    }

    @Override
    public long getReduceValueFromMatchResult(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        // Reports no reduce value for any result.
        return 0;
    }

    @Override
    public AbstractCampaign getCampaign(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        // Unlike getConditionGoods, there is no null guard, so a null result throws here and in
        // getThreshold.
        GoodsBuyFreeMatchResult goodsBuyFreeMatchResult = (GoodsBuyFreeMatchResult) abstractCampaignMatchResult;
        return goodsBuyFreeMatchResult.getCampaign();
    }

    @Override
    public List<GoodsDetailBean> getConditionGoods(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        if(abstractCampaignMatchResult == null) {
            return Collections.emptyList();
        }
        GoodsBuyFreeMatchResult goodsBuyFreeMatchResult = (GoodsBuyFreeMatchResult) abstractCampaignMatchResult;
        return goodsBuyFreeMatchResult.getConditionGoodsList();
    }

    @Override
    public List<Long> getConditionGoodsSku(AbstractCampaign abstractCampaign) {
        if(abstractCampaign == null) {
            return Collections.emptyList();
        }
        // Casts without a type check, unlike getSkuIdList, so a campaign of another type throws
        // ClassCastException.
        GoodsBuyFreeCampaign goodsBuyFreeCampaign = (GoodsBuyFreeCampaign) abstractCampaign;
        return goodsBuyFreeCampaign.getSkuIdList();
    }

    @Override
    public int getConditionGoodsCount(AbstractCampaign abstractCampaign) {
        // No null fallback: a null campaign fails when the threshold is read.
        GoodsBuyFreeCampaign goodsBuyFreeCampaign = (GoodsBuyFreeCampaign) abstractCampaign;
        return goodsBuyFreeCampaign.getCountThreshold();
    }

    @Override
    public List<GoodsDetailBean> getAdditionGoodsBean(AbstractDiscountDetail discountDetail) {
        if(discountDetail == null) {
            return Collections.emptyList();
        }
        GoodsBuyFreeCampaignDetail goodsBuyFreeCampaignDetail = (GoodsBuyFreeCampaignDetail) discountDetail;
        // The detail must be a GoodsBuyFreeCampaignDetail; its discount goods list feeds
        // getSelectedGoodsMap.
        return goodsBuyFreeCampaignDetail.getDiscountGoodsList();
    }

    @Override
    public List<CampaignUseLevel> getSelectedLevels(AbstractCampaignDetail campaignDetail) {
        if(campaignDetail == null) {
            return Collections.emptyList();
        }
        // Builds exactly one level whose additional sku ids are derived from the selected goods
        // map by GoodsUtils.getSkuCountFromUUIDMap.
        CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
        Map<String, Integer> selectGoodsMap = getSelectedGoodsMap(campaignDetail);
        builder.setSelectedGoodsMap(selectGoodsMap);
        builder.setAdditionalSkuIds(GoodsUtils.getSkuCountFromUUIDMap(selectGoodsMap));
        return Collections.singletonList(builder.build());
    }

    @Override
    public List<CampaignUseLevel> getSelectedLevels(Order order, AbstractCampaignDetail campaignDetail) {
        if(campaignDetail == null) {
            return Collections.emptyList();
        }
        // Same single level as the other overload, but the sku counts are resolved against the
        // order through GoodsUtils.getGoodsSkuCountMap.
        CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
        Map<String, Integer> selectGoodsMap = getSelectedGoodsMap(campaignDetail);
        builder.setSelectedGoodsMap(selectGoodsMap);
        builder.setAdditionalSkuIds(GoodsUtils.getGoodsSkuCountMap(order, selectGoodsMap));
        return Collections.singletonList(builder.build());
    }

    @Override
    public boolean isAutoUseNeedChooseGoods() {
        return true;
    }

    @Override
    public Map<String, Integer> getSelectedGoodsMap(AbstractCampaignDetail campaignDetail) {
        // Keys the detail's discount goods by goods number with their discount count as value; a
        // gift "B" with a discount count of 1 gives B→1. A null detail passes an empty list to the
        // converter.
        return ConverterFactory.toValueMap(getAdditionGoodsBean(campaignDetail),
                new CollectionUtils.Transformer<GoodsDetailBean, String>() {
                    @Override
                    public String transferTo(GoodsDetailBean item) {
                        return item.getGoodsNo();
                    }
                }, new CollectionUtils.Transformer<GoodsDetailBean, Integer>() {
                    @Override
                    public Integer transferTo(GoodsDetailBean item) {
                        return item.getDiscountCount();
                    }
                });
    }

    @Override
    public int getMaxAdditionGoodsCount(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        if(abstractCampaignMatchResult == null) {
            return 0;
        }
        GoodsBuyFreeMatchResult result = (GoodsBuyFreeMatchResult) abstractCampaignMatchResult;
        // A non-null discount goods count on the result is used as is, 0 included; only a null
        // count defers to the base class.
        if(result.getDiscountGoodsCount() != null) {
            return result.getDiscountGoodsCount();
        }
        return super.getMaxAdditionGoodsCount(abstractCampaignMatchResult);
    }

    @Override
    public boolean shouldSelectInSecondLevel(AbstractCampaign abstractCampaign) {
        return true;
    }

    @Override
    public boolean isSupportDisplayInCategory(AbstractCampaign abstractCampaign) {
        return true;
    }

    @Override
    public String getCampaignLabelName(AbstractCampaign abstractCampaign, Long applyTime) {
        // Buy-free campaigns get a label built from their counts: a count threshold of 3 and a
        // present count of 1 give "买3赠1", with the digits formatted in the default locale.
        if (abstractCampaign instanceof GoodsBuyFreeCampaign) {
            GoodsBuyFreeCampaign goodsBuyFreeCampaign = (GoodsBuyFreeCampaign) abstractCampaign;
            int thresholdCount = goodsBuyFreeCampaign.getCountThreshold();
            int presentCount = goodsBuyFreeCampaign.getPresentCount();
            return String.format(Locale.getDefault(), "买%d赠%d", thresholdCount, presentCount);
        }
        // 非买赠活动时使用活动标题
        return abstractCampaign.getTitle();
    }

    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail abstractDiscountDetail, String goodsNo, long orderLineId, long campaignId) {
        // The same campaign-type title is returned for every detail, goods number, order line and
        // campaign id.
        return CampaignType.GOODS_BUY_FREE.getTitle();
    }

    @Override
    public List<Long> getSkuIdList(AbstractCampaign abstractCampaign) {
        // A campaign of another type yields an empty list instead of a ClassCastException.
        if(abstractCampaign == null || !(abstractCampaign instanceof GoodsBuyFreeCampaign)) {
            return Collections.emptyList();
        }
        return ((GoodsBuyFreeCampaign)abstractCampaign).getSkuIdList();
    }

    @Override
    public List<Long> getComboSkuIdList(AbstractCampaign abstractCampaign) {
        // Same type guard as getSkuIdList, but returns the campaign's combo id list.
        if(abstractCampaign == null || !(abstractCampaign instanceof GoodsBuyFreeCampaign)) {
            return Collections.emptyList();
        }
        return ((GoodsBuyFreeCampaign)abstractCampaign).getComboIdList();
    }

    @Override
    public List<String> getUnableMergeGoodsNos(AbstractDiscountDetail discountDetail) {
        // Condition goods numbers first, then discount goods numbers; there is no null guard, so
        // the detail must be non-null.
        return CollectionUtils.concat(discountDetail.getConditionGoodsNoList(),
                discountDetail.getDiscountGoodsNoList());
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList(AbstractDiscountDetail discountDetail) {
        if(discountDetail == null) {
            return Collections.emptyList();
        }
        // Reads the condition goods details through the abstract detail, so no cast to the
        // buy-free detail type is needed.
        return discountDetail.getConditionGoodsDetailList();
    }
}
