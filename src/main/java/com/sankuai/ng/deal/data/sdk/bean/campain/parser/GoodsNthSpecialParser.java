/*
 * Adapts the promotion calculator's Nth-item special-price campaign, its match result and its
 * discount detail to the parser methods that the deal SDK calls. Each method checks the runtime
 * type with instanceof, casts to GoodsNthSpecialCampaign, GoodsNthSpecialMatchResult or
 * GoodsNthSpecialCampaignDetail, and reads fields straight from it. When the type does not match,
 * the method returns an empty collection, zero, false, true, null or the title instead. The match
 * result's sku-to-discount-count map feeds the selectable goods list, the maximum counts and the
 * single available level, while its related goods list feeds the goods-number map. Selected levels
 * are rebuilt from a campaign detail through the base class's getSelectedGoodsMap.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthSpecialMatchResult;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * <p>
 * 描述：第N份特价活动解析类
 */
public class GoodsNthSpecialParser extends BaseCampaignParser {

    @Override
    public List<Long> getSelectAbleGoods(AbstractCampaignMatchResult result) {
        // The list follows the key order of the match result's sku-to-discount-count map, and a
        // non-matching result yields an empty list.
        return new ArrayList<>(getMaxSelectAbleSkuCount(result).keySet());
    }

    @Override
    public Map<Long, Long> getSpecialPrice(AbstractCampaign campaign) {
        // Every sku in the campaign maps to the same single special price. For example, skus [11,
        // 12] with price 500 give {11=500, 12=500}. A null or empty sku list yields an empty
        // mutable map, but a non-matching campaign yields the immutable empty map.
        if (campaign instanceof GoodsNthSpecialCampaign) {
            GoodsNthSpecialCampaign goodsNthSpecialCampaign = (GoodsNthSpecialCampaign) campaign;
            long price = goodsNthSpecialCampaign.getSpecialPrice();
            Map<Long, Long> skuPriceMap = new HashMap<>();
            if (!CollectionUtils.isEmpty(goodsNthSpecialCampaign.getSkuIdList())) {
                for (Long skuId : goodsNthSpecialCampaign.getSkuIdList()) {
                    skuPriceMap.put(skuId, price);
                }
            }
            return skuPriceMap;
        }
        return Collections.emptyMap();
    }

    @Override
    public List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult result) {
        if (result instanceof GoodsNthSpecialMatchResult) {
            GoodsNthSpecialMatchResult goodsNthSpecialMatchResult = (GoodsNthSpecialMatchResult) result;
            // Builds the only level this campaign exposes. The additional skus are the keys of the
            // discount count map, each level presents one goods, and the available count is the
            // match result's total discount count.
            CampaignLevel campaignLevel = new CampaignLevel();
            campaignLevel.setAdditionalSkuIds(new ArrayList<>(goodsNthSpecialMatchResult.getSkuIdDiscountCountMap().keySet()));
            campaignLevel.setPresentGoodsCount(1);
            campaignLevel.setAvailableGoodsCount(goodsNthSpecialMatchResult.getDiscountCount());
            campaignLevel.setSkuCountMap(goodsNthSpecialMatchResult.getSkuIdDiscountCountMap());
            campaignLevel.setSpecialPrice(goodsNthSpecialMatchResult.getCampaign().getSpecialPrice());
            // Keys each related goods by its goods number and pairs it with its discount count,
            // the same pairing getSelectAbleGoodsUidMap builds with an explicit loop.
            campaignLevel.setRelateGoods(ConverterFactory.toValueMap(goodsNthSpecialMatchResult.getRelatedGoodsList(),
                    bean -> bean.getGoodsNo(),
                    bean -> bean.getDiscountCount()));
            return Collections.singletonList(campaignLevel);
        }
        return Collections.emptyList();
    }

    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult result) {
        if (result instanceof GoodsNthSpecialMatchResult) {
            return ((GoodsNthSpecialMatchResult) result).getSkuIdDiscountCountMap();
        }
        return Collections.emptyMap();
    }

    @Override
    public Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult result) {
        if (result instanceof GoodsNthSpecialMatchResult) {
            Map<String, Integer> goodsUuidMap = new HashMap<>();
            List<GoodsDetailBean> goodsList = ((GoodsNthSpecialMatchResult) result).getRelatedGoodsList();
            if (!CollectionUtils.isEmpty(goodsList)) {
                for (GoodsDetailBean goods : goodsList) {
                    // When a goods number appears twice, the later entry's discount count
                    // overwrites the earlier one.
                    goodsUuidMap.put(goods.getGoodsNo(), goods.getDiscountCount());
                }
            }
            return goodsUuidMap;
        }
        return Collections.emptyMap();
    }

    @Override
    public String getCampaignLabelName(AbstractCampaign campaign, Long skuId) {
        if (campaign instanceof GoodsNthSpecialCampaign) {
            GoodsNthSpecialCampaign goodsNthSpecialCampaign = (GoodsNthSpecialCampaign) campaign;
            long price = goodsNthSpecialCampaign.getSpecialPrice();
            int thresholdCount = goodsNthSpecialCampaign.getThresholdCount();
            // Formats the threshold count and the yuan text from MoneyUtils into the label
            // pattern. For example, threshold 2 and price 500 fill %d with 2 and %s with the
            // formatted value of 500. The default locale controls how the digits are written.
            return String.format(Locale.getDefault(), "第%d份%s元",
                    thresholdCount, MoneyUtils.formatYuan(price));
        }
        return campaign.getTitle();
    }

    @Override
    public long getThreshold(AbstractCampaignMatchResult result, boolean forNextLevel) {
        // There is one level only, so forNextLevel is ignored and the threshold is the campaign's
        // Nth count. For a non-matching result, getCampaign returns null, which
        // getConditionGoodsCount turns into 0.
        return getConditionGoodsCount(getCampaign(result));
    }

    @Override
    public int getCampaignAdditionCount(AbstractCampaignMatchResult result) {
        // Matches the present goods count of 1 set on the level in getAvailableLevels.
        return 1;
    }

    @Override
    public int getMatchDiscountCount(AbstractCampaignMatchResult result) {
        if (result instanceof GoodsNthSpecialMatchResult) {
            // A null discount count from the match result is reported as 0, so callers always get
            // a primitive.
            return NumberUtils.orDefaultInt(((GoodsNthSpecialMatchResult) result).getDiscountCount(), 0);
        }
        return 0;
    }

    @Override
    public Map<Long, Integer> getDiscountRateMap(AbstractCampaign campaign, long remainMoney, long originTotal) {
        // No rate map is produced, because the discount comes from the special price returned by
        // getSpecialPrice.
        return Collections.emptyMap();
    }

    @Override
    public AbstractCampaign getCampaign(AbstractCampaignMatchResult result) {
        if (result instanceof GoodsNthSpecialMatchResult) {
            return ((GoodsNthSpecialMatchResult) result).getCampaign();
        }
        return null;
    }

    @Override
    public List<GoodsDetailBean> getConditionGoods(AbstractCampaignMatchResult result) {
        if (result instanceof GoodsNthSpecialMatchResult) {
            return ((GoodsNthSpecialMatchResult) result).getConditionGoodsList();
        }
        return Collections.emptyList();
    }

    @Override
    public List<Long> getConditionGoodsSku(AbstractCampaign campaign) {
        if (campaign instanceof GoodsNthSpecialCampaign) {
            return ((GoodsNthSpecialCampaign) campaign).getSkuIdList();
        }
        return Collections.emptyList();
    }

    @Override
    public int getConditionGoodsCount(AbstractCampaign campaign) {
        if (campaign instanceof GoodsNthSpecialCampaign) {
            return ((GoodsNthSpecialCampaign) campaign).getThresholdCount();
        }
        return 0;
    }

    @Override
    public List<GoodsDetailBean> getAdditionGoodsBean(AbstractDiscountDetail discountDetail) {
        if (discountDetail instanceof GoodsNthSpecialCampaignDetail) {
            return ((GoodsNthSpecialCampaignDetail) discountDetail).getDiscountGoodsList();
        }
        return Collections.emptyList();
    }

    @Override
    public List<CampaignUseLevel> getSelectedLevels(AbstractCampaignDetail campaignDetail) {
        if (campaignDetail == null) {
            return Collections.emptyList();
        }
        // Builds a single use level whose selected goods map comes from the campaign detail. The
        // sku counts are derived from the goods UUIDs alone, whereas the order overload below
        // resolves them against the order's goods.
        CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
        Map<String, Integer> goodsMap = getSelectedGoodsMap(campaignDetail);
        builder.setSelectedGoodsMap(goodsMap);
        builder.setAdditionalSkuIds(GoodsUtils.getSkuCountFromUUIDMap(goodsMap));
        return Collections.singletonList(builder.build());
    }

    @Override
    public List<CampaignUseLevel> getSelectedLevels(Order order, AbstractCampaignDetail campaignDetail) {
        if (campaignDetail == null) {
            return Collections.emptyList();
        }
        CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
        Map<String, Integer> goodsMap = getSelectedGoodsMap(campaignDetail);
        builder.setSelectedGoodsMap(goodsMap);
        // Uses the order to map each selected goods UUID to its sku count, which the UUID-only
        // overload above cannot do.
        builder.setAdditionalSkuIds(GoodsUtils.getGoodsSkuCountMap(order, goodsMap));
        return Collections.singletonList(builder.build());
    }

    @Override
    public boolean isConditionNeedSameGoods(AbstractCampaign campaign) {
        if (campaign instanceof GoodsNthSpecialCampaign) {
            // Decides whether the condition goods must all be the same goods, read directly from
            // the campaign's same-goods flag.
            return ((GoodsNthSpecialCampaign) campaign).getSameGoodsDiscount();
        }
        return false;
    }

    @Override
    public List<Long> getSkuIdList(AbstractCampaign campaign) {
        // Returns the campaign's own list without copying, so callers that change it change the
        // campaign.
        if (campaign == null || !(campaign instanceof GoodsNthSpecialCampaign)) {
            return Collections.emptyList();
        }
        return ((GoodsNthSpecialCampaign) campaign).getSkuIdList();
    }

    @Override
    public List<Long> getComboSkuIdList(AbstractCampaign campaign) {
        if (campaign == null || !(campaign instanceof GoodsNthSpecialCampaign)) {
            return Collections.emptyList();
        }
        // Combo ids are kept separately from the plain sku ids returned by getSkuIdList.
        return ((GoodsNthSpecialCampaign) campaign).getComboIdList();
    }

    @Override
    public boolean shouldSelectInSecondLevel(AbstractCampaign campaign) {
        if (campaign == null || !(campaign instanceof GoodsNthSpecialCampaign)) {
            return true;
        }
        GoodsNthSpecialCampaign goodsNthSpecialCampaign = (GoodsNthSpecialCampaign) campaign;
        // Only campaigns whose calculation rule discounts the cheapest goods skip second-level
        // selection. Any other rule, and any null or non-matching campaign, returns true.
        return goodsNthSpecialCampaign.getCalRule() != CalRule.DISCOUNT_CHEAPEST_GOODS.getValue();
    }

    @Override
    public List<String> getUnableMergeGoodsNos(AbstractDiscountDetail discountDetail) {
        // Both the condition goods and the discounted goods of the detail are reported, so neither
        // side can be merged with other lines.
        return CollectionUtils.concat(discountDetail.getConditionGoodsNoList(),
                discountDetail.getDiscountGoodsNoList());
    }

    @Override
    public boolean isSupportDisplayInCategory(AbstractCampaign campaign) {
        // This campaign type can be shown in category views whatever its settings.
        return true;
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList(AbstractDiscountDetail discountDetail) {
        if (discountDetail == null) {
            return Collections.emptyList();
        }
        // This reads the base-class list, so unlike getAdditionGoodsBean it works for any detail
        // type, not only the Nth-special one.
        return discountDetail.getConditionGoodsDetailList();
    }

    @Override
    public long getReduceValueFromMatchResult(AbstractCampaignMatchResult campaignMatchResult) {
        // Returns a fixed zero, because this campaign does not report a reduction amount from its
        // match result.
        return 0;
    }

    @Override
    public int getDiscountRate(AbstractCampaignMatchResult campaignMatchResult) {
        // Returns a fixed zero, because this campaign has no discount rate; the price comes from
        // getSpecialPrice.
        return 0;
    }

    @Override
    public long getExtraAmount(AbstractCampaignMatchResult campaignMatchResult) {
        // Returns a fixed zero, because no extra amount is taken from the match result.
        return 0;
    }

}
