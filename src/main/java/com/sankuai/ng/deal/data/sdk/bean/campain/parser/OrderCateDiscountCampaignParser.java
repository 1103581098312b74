/*
 * Answers campaign queries for a campaign that applies a discount rate per category across the
 * order. Most goods-selection and count queries return empty, zero or fixed values. The substance
 * lies in getDiscountRateMap and getGoodsJoinLevelName, which both read the category-to-rate map
 * of an OrderMultiDiscountCampaign, and in the detail methods, which use the detail's discounted
 * goods numbers and goods list. getSelectedLevels builds on getSelectedGoodsMap, whose result
 * depends on getAdditionGoodsBean.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderMultiDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderMultiDiscountMatchResult;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OrderCateDiscountCampaignParser extends BaseCampaignParser {

    @Override
    public List<Long> getSelectAbleGoods(AbstractCampaignMatchResult campaign) {
        // There are no goods to pick for this campaign, so the selectable goods list and the
        // levels below are empty.
        return Collections.emptyList();
    }

    @Override
    public List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult campaign) {
        return Collections.emptyList();
    }

    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult campaign) {
        return super.getMaxSelectAbleSkuCount(campaign);
    }

    @Override
    public Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult campaign) {
        return Collections.emptyMap();
    }

    @Override
    public int getConditionGoodsCount(AbstractCampaign campaign) {
        // No condition goods are needed, so both the condition count and the threshold are 0.
        return 0;
    }

    @Override
    public long getThreshold(AbstractCampaignMatchResult campaign, boolean isAdjust) {
        return 0;
    }

    @Override
    public int getCampaignAdditionCount(AbstractCampaignMatchResult campaign) {
        return 0;
    }

    @Override
    public int getMatchDiscountCount(AbstractCampaignMatchResult campaign) {
        // Reports one match for every result, including null.
        return 1;
    }

    @Override
    public Map<Long, Integer> getDiscountRateMap(AbstractCampaign campaign, long totalAmount,
        long totalTipsAmount) {
        if (campaign == null) {
            return Collections.emptyMap();
        }
        // totalAmount and totalTipsAmount are ignored. Only an OrderMultiDiscountCampaign can be
        // passed; the result maps category id to rate.
        return ((OrderMultiDiscountCampaign) campaign).getCategoryDiscountRate();
    }

    @Override
    public int getDiscountRate(AbstractCampaignMatchResult campaign) {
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
        // Only an OrderMultiDiscountMatchResult can be passed, since the cast is unchecked.
        return ((OrderMultiDiscountMatchResult) campaign).getCampaign();
    }

    @Override
    public List<GoodsDetailBean> getConditionGoods(AbstractCampaignMatchResult campaign) {
        return Collections.emptyList();
    }

    @Override
    public List<Long> getConditionGoodsSku(AbstractCampaign campaign) {
        return Collections.emptyList();
    }

    @Override
    public List<GoodsDetailBean> getAdditionGoodsBean(AbstractDiscountDetail discount) {
        if (discount == null) {
            return Collections.emptyList();
        }

        // Turns each discounted goods number into a bean that carries only that number; all other
        // bean fields keep their defaults.
        return ConverterFactory
            .toList(discount.getDiscountGoodsNoList(), new CollectionUtils.Transformer<String, GoodsDetailBean>() {
                @Override
                public GoodsDetailBean transferTo(String uuid) {
                    GoodsDetailBean detailBean = new GoodsDetailBean();
                    detailBean.setGoodsNo(uuid);
                    return detailBean;
                }
            });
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
    public String getGoodsJoinLevelName(AbstractDiscountDetail discount, IGoods goods) {
        // The discount must be an AbstractCampaignDetail, since it is cast. A null campaign fails
        // the instanceof test, so a null campaign, another campaign kind or null goods all get the
        // base label.
        AbstractCampaign campaign = getCampaign((AbstractCampaignDetail) discount);
        if (!(campaign instanceof OrderMultiDiscountCampaign) || goods == null) {
            return super.getGoodsJoinLevelName(discount, goods);
        }

        Map<Long, Integer> discountRate =
            ((OrderMultiDiscountCampaign) campaign).getCategoryDiscountRate();
        long cateId = goods.getCateId();
        // Looks up the rate for the goods' category, using 100 when the category has none.
        // Example: category 5 mapped to 85 gives 85 / 10f = 8.5, which is formatted by
        // OrderDiscountUtils.formatDecimal and placed into the label.
        int discountLevel =
            discountRate.containsKey(cateId) ? discountRate.get(cateId) : 100;
        // The default locale is used for formatting, so the output can follow the device settings.
        return String.format(Locale.getDefault(), "分类%s折",
            OrderDiscountUtils.formatDecimal(discountLevel / 10f));
    }

    @Override
    public List<String> getUnableMergeGoodsNos(AbstractDiscountDetail discount) {
        // No goods numbers are reported as unmergeable for this campaign.
        return Collections.emptyList();
    }

    @Override
    public List<GoodsDetailBean> getResultGoodsDetailList(AbstractDiscountDetail discount) {
        if (discount == null) {
            return Collections.emptyList();
        }
        return discount.getDiscountGoodsDetailList();
    }
}
