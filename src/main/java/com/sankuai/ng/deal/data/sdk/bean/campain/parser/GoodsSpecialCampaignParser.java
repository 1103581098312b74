/*
 * Answers campaign queries for special-price campaigns by reading a GoodsSpecialCampaign, its
 * GoodsSpecialMatchResult or its GoodsSpecialCampaignDetail, and reshaping that data into sku
 * lists, price maps and goods-number counts. Campaign-side methods read the element rules,
 * match-side methods read the condition goods and per-sku discount counts, and detail-side methods
 * read the detail's main goods list. Many answers are fixed: one condition goods, one addition,
 * rate 100, zero reduction and zero extra amount. getSelectedLevels builds on getSelectedGoodsMap,
 * which builds on getAdditionGoodsBean. Apart from getSkuIdList, getComboSkuIdList and
 * getSpecialPrice, the methods that read these objects cast without a type check, so callers must
 * pass the matching kind.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsSpecialMatchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsSpecialCampaignParser extends BaseCampaignParser {

    @Override
    public List<Long> getSkuIdList(AbstractCampaign campaign) {
        // The instanceof test already rejects null, so the explicit null check only makes the
        // intent visible; any other campaign kind also gets an empty list.
        if (campaign == null || !(campaign instanceof GoodsSpecialCampaign)) {
            return Collections.emptyList();
        }
        GoodsSpecialCampaign goodsCampaign = (GoodsSpecialCampaign) campaign;
        List<Long> result = goodsCampaign.listDiscountMainSkuIdList();
        // Drops combo ids from the main sku list so ids reported by getComboSkuIdList are not
        // repeated here; removeAll drops every occurrence. Example: main ids [1, 2, 3, 3] and
        // combo ids [3] give [1, 2].
        result.removeAll(goodsCampaign.listDiscountMainComboIdList());

        return result;
    }

    @Override
    public List<Long> getComboSkuIdList(AbstractCampaign campaign) {
        if (campaign == null || !(campaign instanceof GoodsSpecialCampaign)) {
            return Collections.emptyList();
        }

        return ((GoodsSpecialCampaign) campaign).listDiscountMainComboIdList();
    }

    @Override
    public boolean isSupportDisplayInCategory(AbstractCampaign campaign) {
        // Special-price campaigns can be shown in any category, whatever campaign is passed.
        return true;
    }

    @Override
    public boolean isSupportSide() {
        return true;
    }

    @Override
    public List<Long> getSelectAbleGoods(AbstractCampaignMatchResult campaign) {
        if (campaign == null) {
            return Collections.emptyList();
        }

        List<Long> mainSkus = new ArrayList<>();
        // Only a GoodsSpecialMatchResult can be passed, since the cast is unchecked. Returns one
        // sku id per element rule in rule order, keeping duplicates.
        List<GoodsSpecialCampaign.GoodsSpecialCampaignElementRule> goodsCampaignRules =
            ((GoodsSpecialMatchResult) campaign).getCampaign().getElementCampaignRuleList();
        for (GoodsSpecialCampaign.GoodsSpecialCampaignElementRule rule : goodsCampaignRules) {
            mainSkus.add(rule.getSkuId());
        }
        return mainSkus;
    }

    @Override
    public List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult campaign) {
        return Collections.emptyList();
    }

    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult campaign) {
        if (campaign == null) {
            return Collections.emptyMap();
        }

        Map<Long, Integer> skuIdDiscountCountMap =
            ((GoodsSpecialMatchResult) campaign).getSkuIdDiscountCountMap();
        // When the match result has no per-sku discount counts, the base parser's limits are used
        // instead.
        if (CollectionUtils.isEmpty(skuIdDiscountCountMap)) {
            return super.getMaxSelectAbleSkuCount(campaign);
        }
        return skuIdDiscountCountMap;
    }

    @Override
    public Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult campaign) {
        if (campaign == null) {
            return Collections.emptyMap();
        }

        // Maps goods number to discount count. If two condition goods share a number, the later
        // one overwrites the earlier; getSelectedGoodsMap adds such counts together instead.
        Map<String, Integer> goodsUuidMap = new HashMap<>();
        List<GoodsDetailBean> conditionGoodsList = ((GoodsSpecialMatchResult) campaign)
            .getConditionGoodsList();
        if (CollectionUtils.isEmpty(conditionGoodsList)) {
            return goodsUuidMap;
        }

        for (GoodsDetailBean bean : conditionGoodsList) {
            goodsUuidMap.put(bean.getGoodsNo(), bean.getDiscountCount());
        }
        return goodsUuidMap;
    }

    @Override
    public int getConditionGoodsCount(AbstractCampaign campaign) {
        return 1;
    }

    @Override
    public long getThreshold(AbstractCampaignMatchResult campaign, boolean isAdjust) {
        // isAdjust is ignored. The campaign is taken from the match result and passed to
        // getConditionGoodsCount, so the threshold is always 1.
        return getConditionGoodsCount(getCampaign(campaign));
    }

    @Override
    public int getCampaignAdditionCount(AbstractCampaignMatchResult campaign) {
        return 1;
    }

    @Override
    public int getMatchDiscountCount(AbstractCampaignMatchResult campaign) {
        if (campaign == null) {
            return 0;
        }

        GoodsSpecialMatchResult discount = (GoodsSpecialMatchResult) campaign;
        // Counts condition goods entries, not the sum of their discount counts. Example: two
        // entries with counts 2 and 3 give 2.
        if (!CollectionUtils.isEmpty(discount.getConditionGoodsList())) {
            return discount.getConditionGoodsList().size();
        }

        return 0;
    }

    @Override
    public Map<Long, Integer> getDiscountRateMap(AbstractCampaign campaign, long totalAmount,
        long totalTipsAmount) {
        return Collections.emptyMap();
    }

    @Override
    public Map<Long, Long> getSpecialPrice(AbstractCampaign campaign) {
        // A null campaign fails the instanceof test and gets an empty map.
        if (!(campaign instanceof GoodsSpecialCampaign)) {
            return Collections.emptyMap();
        }

        List<GoodsSpecialCampaign.GoodsSpecialCampaignElementRule> goodsCampaignRules =
            ((GoodsSpecialCampaign) campaign).getElementCampaignRuleList();
        Map<Long, Long> priceMap = new HashMap<>();
        if (CollectionUtils.isEmpty(goodsCampaignRules)) {
            return priceMap;
        }
        // Maps sku id to special price; if two rules share a sku, the later rule's price wins.
        for (GoodsSpecialCampaign.GoodsSpecialCampaignElementRule rule : goodsCampaignRules) {
            priceMap.put(rule.getSkuId(), rule.getSpecialPrice());
        }

        return priceMap;
    }

    @Override
    public int getDiscountRate(AbstractCampaignMatchResult campaign) {
        // Returns the value that OrderCateDiscountCampaignParser uses for a category with no
        // configured rate.
        return 100;
    }

    @Override
    public long getReduceValueFromMatchResult(AbstractCampaignMatchResult campaign) {
        return 0L;
    }

    @Override
    public long getExtraAmount(AbstractCampaignMatchResult campaign) {
        return 0L;
    }

    @Override
    public AbstractCampaign getCampaign(AbstractCampaignMatchResult campaign) {
        if (campaign == null) {
            return null;
        }

        return ((GoodsSpecialMatchResult) campaign).getCampaign();
    }

    @Override
    public String getCampaignLabelName(AbstractCampaign campaign, Long skuId) {
        // The label is the same fixed string for every campaign and sku.
        return "特价";
    }

    @Override
    public List<GoodsDetailBean> getConditionGoods(AbstractCampaignMatchResult campaign) {
        if (campaign == null) {
            return Collections.emptyList();
        }

        return ((GoodsSpecialMatchResult) campaign).getConditionGoodsList();
    }

    @Override
    public List<Long> getConditionGoodsSku(AbstractCampaign campaign) {
        if (campaign == null) {
            return Collections.emptyList();
        }

        // Unlike getSkuIdList, combo ids are kept here, and there is no instanceof check, so only
        // a GoodsSpecialCampaign can be passed.
        return ((GoodsSpecialCampaign) campaign).listDiscountMainSkuIdList();
    }

    @Override
    public List<GoodsDetailBean> getAdditionGoodsBean(AbstractDiscountDetail discount) {
        if (discount == null) {
            return Collections.emptyList();
        }

        // Only a GoodsSpecialCampaignDetail can be passed; its main goods are the goods the
        // special price was applied to.
        return ((GoodsSpecialCampaignDetail) discount).getMainGoodsList();
    }

    @Override
    public Map<String, Integer> getSelectedGoodsMap(AbstractCampaignDetail discount) {
        if (discount == null) {
            return Collections.emptyMap();
        }

        List<GoodsDetailBean> goodsBean = getAdditionGoodsBean(discount);
        Map<String, Integer> goodsMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(goodsBean)) {
            for (GoodsDetailBean bean : goodsBean) {
                int count = 0;
                // Adds together the discount counts of beans that share a goods number. Example:
                // beans "A" with count 1 and "A" with count 2 give A→3.
                if (goodsMap.containsKey(bean.getGoodsNo())) {
                    count = goodsMap.get(bean.getGoodsNo());
                }
                goodsMap.put(bean.getGoodsNo(), count + bean.getDiscountCount());
            }
        }
        return goodsMap;
    }

    @Override
    public List<CampaignUseLevel> getSelectedLevels(AbstractCampaignDetail discount) {
        if (discount == null) {
            return Collections.emptyList();
        }

        // Builds a single level from the selected goods map; this overload derives the sku counts
        // from the goods map alone, without an order.
        CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
        Map<String, Integer> goodsMap = getSelectedGoodsMap(discount);
        builder.setSelectedGoodsMap(goodsMap);
        builder.setAdditionalSkuIds(GoodsUtils.getSkuCountFromUUIDMap(goodsMap));
        return Collections.singletonList(builder.build());
    }

    @Override
    public List<CampaignUseLevel> getSelectedLevels(Order order, AbstractCampaignDetail discount) {
        if (discount == null) {
            return Collections.emptyList();
        }

        CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
        Map<String, Integer> goodsMap = getSelectedGoodsMap(discount);
        builder.setSelectedGoodsMap(goodsMap);
        // Same as the overload above, except that the sku counts are resolved against the given
        // order.
        builder.setAdditionalSkuIds(GoodsUtils.getGoodsSkuCountMap(order, goodsMap));
        return Collections.singletonList(builder.build());
    }

    @Override
    public int getUsedDiscountsCountForSameCampaign(long campaignId,
        List<AbstractCampaignDetail> discounts) {
        if (CollectionUtils.isEmpty(discounts)) {
            return 0;
        }

        // Returns 1 as soon as any detail belongs to the campaign, however many match, so at most
        // one use per campaign is reported.
        for (AbstractCampaignDetail detail : discounts) {
            if (detail.getCampaignId() == campaignId) {
                return 1;
            }
        }

        return 0;
    }
}
