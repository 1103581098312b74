/*
 * Parses whole-order discount campaigns, which have a single rule and no goods to select. The
 * discount rate comes from the OrderDiscountCampaign behind an OrderDiscountMatchResult. The
 * selectable-goods, level, condition, threshold and amount queries return empty values or zero.
 * Goods information comes from the discount detail: its goods numbers become bare
 * GoodsDetailBeans, and the selected-goods map becomes one CampaignUseLevel. getCampaign casts its
 * argument to OrderDiscountMatchResult without checking, so every match-result method that calls
 * it must only receive that type.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderDiscountMatchResult;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OrderDiscountCampaignParser extends BaseCampaignParser {
    @Override
    public List<Long> getSelectAbleGoods(AbstractCampaignMatchResult matchResult) {
        return Collections.emptyList();
    }

    @Override
    public List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult matchResult) {
        return Collections.emptyList();
    }

    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult matchResult) {
        // Adds nothing and relies on the base class's calculation.
        return super.getMaxSelectAbleSkuCount(matchResult);
    }

    @Override
    public Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult matchResult) {
        return Collections.emptyMap();
    }

    @Override
    public int getDiscountRate(AbstractCampaignMatchResult matchResult) {
        if (matchResult == null) {
            // A null match result is treated as rate 100, the same value as a missing rate.
            return 100;
        }
        AbstractCampaign abstractCampaign = getCampaign(matchResult);
        if (abstractCampaign == null) {
            return 100;
        } else {
            // The campaign is cast to OrderDiscountCampaign without a check, which holds because
            // this parser's getCampaign only returns that type.
            Integer discountRate = ((OrderDiscountCampaign) abstractCampaign).getDiscountRate();
            return discountRate != null ? discountRate : 100;
        }
    }

    @Override
    public Map<Long, Integer> getDiscountRateMap(AbstractCampaign abstractCampaign, long writeOffTime, long orderCreateTime) {
        return Collections.emptyMap();
    }

    @Override
    public AbstractCampaign getCampaign(AbstractCampaignMatchResult matchResult) {
        // The cast is unchecked, so a match result of another type throws ClassCastException, and
        // a null one throws NullPointerException.
        OrderDiscountCampaign campaign = ((OrderDiscountMatchResult) matchResult).getCampaign();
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
    public List<GoodsDetailBean> getAdditionGoodsBean(AbstractDiscountDetail matchResult) {
        if (matchResult == null) {
            return Collections.emptyList();
        }
        // Each discount goods number is wrapped in a new GoodsDetailBean that carries only that
        // number, with no quantity or price.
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
        if (campaignDetail == null) {
            return Collections.emptyList();
        }
        // The single rule gives exactly one level, holding the selected goods map and the SKU
        // counts derived from that map's goods UUID keys.
        CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
        Map<String, Integer> selectedMap = getSelectedGoodsMap(campaignDetail);
        builder.setSelectedGoodsMap(selectedMap);
        builder.setAdditionalSkuIds(GoodsUtils.getSkuCountFromUUIDMap(selectedMap));
        return Collections.singletonList(builder.build());
    }

    @Override
    public List<String> getUnableMergeGoodsNos(AbstractDiscountDetail matchResult) {
        return Collections.emptyList();
    }

    @Override
    public List<GoodsDetailBean> getResultGoodsDetailList(AbstractDiscountDetail matchResult) {
        if (matchResult == null) {
            return Collections.emptyList();
        }
        // 单规则营销
        return matchResult.getDiscountGoodsDetailList();
    }

    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail detail, String goodsNo, long goodsAmount, long actualGoodsPrice) {
        // The detail is cast to AbstractCampaignDetail, so callers must pass a campaign detail and
        // not some other discount detail.
        AbstractCampaign campaign = this.getCampaign((AbstractCampaignDetail) detail);
        if (campaign instanceof OrderDiscountCampaign) {
            OrderDiscountCampaign orderDiscountCampaign = (OrderDiscountCampaign) campaign;
            int discountRate = orderDiscountCampaign.getDiscountRate() != null ? orderDiscountCampaign.getDiscountRate() : 100;
            // The label is built the same way as for custom order discounts. For example, a rate
            // of 90 gives 90/10f = 9.0f, which formatDecimal formats inside 整单…折.
            return String.format(Locale.getDefault(), "%s%s", "整单", OrderDiscountUtils.formatDecimal(discountRate/10f)) + "折";
        }
        // If the campaign is not an OrderDiscountCampaign, the base class's label is used.
        return super.getGoodsJoinLevelName(detail, goodsNo, goodsAmount, actualGoodsPrice);
    }

    @Override
    public int getCampaignAdditionCount(AbstractCampaignMatchResult matchResult) {
        return 0;
    }

    @Override
    public int getConditionGoodsCount(AbstractCampaign abstractCampaign) {
        return 0;
    }

    @Override
    public long getExtraAmount(AbstractCampaignMatchResult matchResult) {
        return 0;
    }

    @Override
    public int getMatchDiscountCount(AbstractCampaignMatchResult matchResult) {
        // 单规则营销
        return 1;
    }

    @Override
    public long getReduceValueFromMatchResult(AbstractCampaignMatchResult matchResult) {
        return 0;
    }

    @Override
    public long getThreshold(AbstractCampaignMatchResult matchResult, boolean fromFirst) {
        return 0;
    }

    /**
     * Same as the one-argument form, except that the SKU counts are computed against the given
     * order instead of only from the UUID map.
     */
    @Override
    public List<CampaignUseLevel> getSelectedLevels(Order order, AbstractCampaignDetail campaignDetail) {
        if (campaignDetail == null) {
            return Collections.emptyList();
        }
        CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
        Map<String, Integer> selectedMap = getSelectedGoodsMap(campaignDetail);
        builder.setSelectedGoodsMap(selectedMap);
        builder.setAdditionalSkuIds(GoodsUtils.getGoodsSkuCountMap(order, selectedMap));
        return Collections.singletonList(builder.build());
    }
}
