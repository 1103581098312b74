/*
 * Translates the promotion calculator's add-on-purchase objects (match results, campaigns and
 * discount details) into the values the parser base class asks for: selectable sku ids and counts,
 * the threshold, the extra price and the goods picked in a detail. Overrides that read their
 * argument cast it to the add-on-purchase type, so callers must pass objects of that campaign
 * type. Null arguments generally yield an empty collection, zero or null instead of an exception.
 * getThreshold runs through getCampaign and then getConditionGoodsCount, and both
 * getSelectedLevels overloads run through getSelectedGoodsMap and then getAdditionGoodsBean, so
 * changing one of these also changes its callers.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsAdditionMatchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 菜品加价购营销活动解析器
 */
public class GoodsAdditionBuyParser extends BaseCampaignParser {
    /**
     * 获取加价购营销活动可选商品
     */
    @Override
    public List<Long> getSelectAbleGoods(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        // A fresh empty list is returned for a null result, so callers never receive null from
        // this guard.
        List<Long> skuIdList = new ArrayList<>();
        if(abstractCampaignMatchResult == null) {
            return skuIdList;
        }
        GoodsAdditionMatchResult matchResult = (GoodsAdditionMatchResult) abstractCampaignMatchResult;
        matchResult.getCampaign().getElementRuleList();
        // Maps each element rule of the campaign to its sku id; a null rule maps to null rather
        // than failing.
        return ConverterFactory.toList(matchResult.getCampaign().getElementRuleList(),
                new CollectionUtils.Transformer<GoodsAdditionCampaign.GoodsAdditionElementRule, Long>() {
            @Override
            public Long transferTo(GoodsAdditionCampaign.GoodsAdditionElementRule item) {
                return item != null ? Long.valueOf(item.getSkuId()) : null;
            }
        });
    }

    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        //优先使用底层提供的可选菜品数量
        if (abstractCampaignMatchResult == null) {
            return Collections.emptyMap();
        }
        // The per-sku count map carried by the match result takes priority; only when
        // CollectionUtils reports it empty does the base class work out the counts.
        Map<Long, Integer> skuIdDiscountCountMap = ((GoodsAdditionMatchResult)abstractCampaignMatchResult).getSkuIdDiscountCountMap();
        if (CollectionUtils.isEmpty(skuIdDiscountCountMap)) {
            return super.getMaxSelectAbleSkuCount(abstractCampaignMatchResult);
        }
        return skuIdDiscountCountMap;
    }

    @Override
    public Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        // Always empty: this campaign offers no selectable goods keyed this way, whatever the
        // result holds.
        return Collections.emptyMap();
    }

    @Override
    public long getThreshold(AbstractCampaignMatchResult abstractCampaignMatchResult, boolean isSudden) {
        // The threshold is the campaign's threshold goods count, and isSudden is ignored. Trace
        // for a null result: getCampaign returns null, getConditionGoodsCount maps null to 1, so
        // the threshold is 1.
        return getConditionGoodsCount(getCampaign(abstractCampaignMatchResult));
    }

    /**
     * 获取加价购营销活动固定可加价菜品数量规则配置
     */
    @Override
    public int getCampaignAdditionCount(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        if(abstractCampaignMatchResult == null) {
            return 0;
        }
        GoodsAdditionMatchResult matchResult = (GoodsAdditionMatchResult)abstractCampaignMatchResult;
        // A match result without a campaign counts as 0 additions instead of throwing.
        return matchResult.getCampaign() != null ? matchResult.getCampaign().getAdditionalCount() : 0;
    }

    /**
     * 获取加价购营销活动额外加价
     */
    @Override
    public long getExtraAmount(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        if(abstractCampaignMatchResult == null) {
            return 0L;
        }
        GoodsAdditionMatchResult matchResult = (GoodsAdditionMatchResult)abstractCampaignMatchResult;
        if(matchResult.getCampaign() == null) {
            return 0L;
        }
        // The extra price is read straight from the campaign configuration, with no scaling.
        return matchResult.getCampaign().getAdditionalPrice();
    }

    @Override
    public int getDiscountRate(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        // A fixed rate of 100 for every result, independent of the campaign.
        return 100;
    }

    @Override
    public int getMatchDiscountCount(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        if(abstractCampaignMatchResult == null) {
            return 0;
        }
        GoodsAdditionMatchResult matchResult = (GoodsAdditionMatchResult) abstractCampaignMatchResult;
        // A missing discount count falls back to 0 through NumberUtils.orDefaultInt.
        return NumberUtils.orDefaultInt(matchResult.getDiscountCount(), 0);
    }

    @Override
    public Map<Long, Integer> getDiscountRateMap(AbstractCampaign abstractCampaign, long l, long l1) {
        // No per-sku rates are produced; both long parameters are ignored.
        return Collections.emptyMap();
    }

    @Override
    public long getReduceValueFromMatchResult(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        // Reports no reduce value for any result.
        return 0L;
    }

    @Override
    public AbstractCampaign getCampaign(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        if(abstractCampaignMatchResult == null) {
            return null;
        }
        GoodsAdditionMatchResult matchResult = (GoodsAdditionMatchResult) abstractCampaignMatchResult;
        return matchResult.getCampaign();
    }

    @Override
    public List<GoodsDetailBean> getConditionGoods(AbstractCampaignMatchResult abstractCampaignMatchResult) {
        if(abstractCampaignMatchResult == null) {
            return Collections.emptyList();
        }
        GoodsAdditionMatchResult matchResult = (GoodsAdditionMatchResult) abstractCampaignMatchResult;
        // The condition goods list is handed back as the match result holds it.
        return matchResult.getConditionGoodsList();
    }

    @Override
    public List<Long> getConditionGoodsSku(AbstractCampaign abstractCampaign) {
        if(abstractCampaign == null) {
            return Collections.emptyList();
        }
        // Casts without a type check, unlike getSkuIdList, so a campaign of another type throws
        // ClassCastException here.
        return ((GoodsAdditionCampaign) abstractCampaign).getSkuIdList();
    }

    @Override
    public int getConditionGoodsCount(AbstractCampaign abstractCampaign) {
        if(abstractCampaign == null) {
            // A null campaign counts as a threshold of 1; this is the value getThreshold reports
            // for a null match result.
            return 1;
        }
        return ((GoodsAdditionCampaign)abstractCampaign).getThresholdCount();
    }

    @Override
    public List<GoodsDetailBean> getAdditionGoodsBean(AbstractDiscountDetail discountDetail) {
        if (discountDetail == null) {
            return Collections.emptyList();
        }
        // The detail must be a GoodsAdditionCampaignDetail; its discount goods list is what
        // getSelectedGoodsMap turns into the selected goods map.
        return ((GoodsAdditionCampaignDetail)discountDetail).getDiscountGoodsList();
    }

    @Override
    public List<CampaignUseLevel> getSelectedLevels(AbstractCampaignDetail campaignDetail) {
        if(campaignDetail == null) {
            return Collections.emptyList();
        }
        // Builds exactly one level: its selected goods map comes from getSelectedGoodsMap, and its
        // additional sku ids are derived from that same map by GoodsUtils.getSkuCountFromUUIDMap.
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
        // Same single level as the other overload, except the sku counts are resolved against the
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
        // Keys the detail's discount goods by goods number with their discount count as value; for
        // example, goods "A" with a discount count of 2 gives the entry A→2. A null detail passes
        // an empty list to the converter.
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
        GoodsAdditionMatchResult result = (GoodsAdditionMatchResult) abstractCampaignMatchResult;
        // A discount goods count on the result wins whenever it is non-null, even 0 (a count of 0
        // returns 0); only a null count defers to the base class.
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
    public List<Long> getSkuIdList(AbstractCampaign abstractCampaign) {
        // Unlike getConditionGoodsSku, a campaign of another type yields an empty list here
        // instead of throwing.
        if(abstractCampaign == null || !(abstractCampaign instanceof GoodsAdditionCampaign)) {
            return Collections.emptyList();
        }
        return ((GoodsAdditionCampaign)abstractCampaign).getSkuIdList();
    }

    @Override
    public List<Long> getComboSkuIdList(AbstractCampaign abstractCampaign) {
        // Same type guard as getSkuIdList, but reads the campaign's combo id list.
        if(abstractCampaign == null || !(abstractCampaign instanceof GoodsAdditionCampaign)) {
            return Collections.emptyList();
        }
        return ((GoodsAdditionCampaign)abstractCampaign).getComboIdList();
    }

    @Override
    public List<String> getUnableMergeGoodsNos(AbstractDiscountDetail discountDetail) {
        // Condition goods numbers come first, then discount goods numbers; there is no null guard,
        // so the detail must be non-null.
        return CollectionUtils.concat(discountDetail.getConditionGoodsNoList(),
                discountDetail.getDiscountGoodsNoList());
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList(AbstractDiscountDetail discountDetail) {
        if(discountDetail == null) {
            return Collections.emptyList();
        }
        // Reads the condition goods details from the abstract detail, so no cast to the
        // add-on-purchase detail type is needed.
        return discountDetail.getConditionGoodsDetailList();
    }

    @Override
    public String getCampaignLabelName(AbstractCampaign abstractCampaign, Long applyTime) {
        // Fixed label, independent of both the campaign and the apply time.
        return "菜品加价购";
    }

    @Override
    public boolean isSupportDisplayInCategory(AbstractCampaign abstractCampaign) {
        // Returns true for every campaign.
        return true;
    }
}
