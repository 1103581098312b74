/*
 * Adapts the promotion calculator's GoodsNthReduceMatchResult, GoodsNthReduceCampaign and
 * GoodsNthReduceCampaignDetail to the queries declared by BaseCampaignParser, for an offer keyed
 * on a threshold count and a fixed reduce value. Most accessors guard with instanceof, so null or
 * an argument of another type yields 0, null or an empty collection rather than an exception.
 * Match-result queries share the SkuIdDiscountCountMap and related goods list, so selectable SKUs,
 * the single level offered and per-goods-number limits agree. The campaign's reduceValue feeds the
 * level's reduce money, the reduce-value query and the label, while the rate queries answer 0 or
 * empty.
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
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthReduceMatchResult;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GoodsNthReduceParser extends BaseCampaignParser {
    /**
     * Returns the SKU ids that are keys of the map from getMaxSelectAbleSkuCount, in that map's
     * iteration order; null or a foreign result gives an empty list.
     */
    @Override
    public List<Long> getSelectAbleGoods(AbstractCampaignMatchResult result) {
        Map<Long, Integer> map = getMaxSelectAbleSkuCount(result);
        return new ArrayList<>(map.keySet());
    }

    /**
     * Returns the matched campaign's reduceValue unchanged, so a campaign with reduceValue 500
     * returns 500. Null or another result type gives 0.
     */
    @Override
    public long getReduceValueFromMatchResult(AbstractCampaignMatchResult result) {
        if (result instanceof GoodsNthReduceMatchResult) {
            return ((GoodsNthReduceMatchResult) result).getCampaign().getReduceValue();
        }
        return 0;
    }

    /**
     * Builds exactly one level: the SKU map keys become the additional SKUs, the present count is
     * fixed at 1, the match's discount count becomes the available count, and the campaign's
     * reduceValue becomes the reduce money. No discount rate is set. Other types give an empty
     * list.
     */
    @Override
    public List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult result) {
        if (result instanceof GoodsNthReduceMatchResult) {
            GoodsNthReduceMatchResult matchResult = (GoodsNthReduceMatchResult) result;
            CampaignLevel campaignLevel = new CampaignLevel();
            campaignLevel.setAdditionalSkuIds(new ArrayList<>(matchResult.getSkuIdDiscountCountMap().keySet()));
            campaignLevel.setPresentGoodsCount(1);
            campaignLevel.setAvailableGoodsCount(matchResult.getDiscountCount());
            campaignLevel.setSkuCountMap(matchResult.getSkuIdDiscountCountMap());
            campaignLevel.setReduceMoney(matchResult.getCampaign().getReduceValue());
            // relateGoods maps each related goods number to its discount count, the same pairs
            // getSelectAbleGoodsUidMap builds by hand.
            campaignLevel.setRelateGoods(ConverterFactory.toValueMap(matchResult.getRelatedGoodsList(), new CollectionUtils.Transformer<GoodsDetailBean, String>() {
                @Override
                public String transferTo(GoodsDetailBean goodsDetailBean) {
                    return goodsDetailBean.getGoodsNo();
                }
            }, new CollectionUtils.Transformer<GoodsDetailBean, Integer>() {
                @Override
                public Integer transferTo(GoodsDetailBean goodsDetailBean) {
                    return goodsDetailBean.getDiscountCount();
                }
            }));
            return Collections.singletonList(campaignLevel);
        }
        return Collections.emptyList();
    }

    /**
     * No extra amount is added for this campaign type, so every call returns 0.
     */
    @Override
    public long getExtraAmount(AbstractCampaignMatchResult result) {
        return 0;
    }

    /**
     * Returns the match's SKU id to discount count map as its getter gives it; null and other
     * types give the immutable empty map.
     */
    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult result) {
        if (result instanceof GoodsNthReduceMatchResult) {
            return ((GoodsNthReduceMatchResult) result).getSkuIdDiscountCountMap();
        }
        return Collections.emptyMap();
    }

    /**
     * Maps each related goods number to its discount count; if two entries share a goods number,
     * the later one wins. A null or empty list gives an empty mutable HashMap, and a foreign
     * result gives the immutable empty map.
     */
    @Override
    public Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult result) {
        if (result instanceof GoodsNthReduceMatchResult) {
            Map<String, Integer> map = new HashMap<>();
            List<GoodsDetailBean> list = ((GoodsNthReduceMatchResult) result).getRelatedGoodsList();
            if (!CollectionUtils.isEmpty(list)) {
                for (GoodsDetailBean good : list) {
                    map.put(good.getGoodsNo(), good.getDiscountCount());
                }
            }
            return map;
        }
        return Collections.emptyMap();
    }

    /**
     * The threshold is a goods count, not an amount, and substractGoodExtraAmount is not read. A
     * campaign with thresholdCount 3 returns 3; a null or foreign result makes getCampaign return
     * null, and getConditionGoodsCount then gives 0.
     */
    @Override
    public long getThreshold(AbstractCampaignMatchResult result, boolean substractGoodExtraAmount) {
        AbstractCampaign campaign = getCampaign(result);
        return getConditionGoodsCount(campaign);
    }

    /**
     * Fixed at 1, the same value getAvailableLevels sets as the present goods count.
     */
    @Override
    public int getCampaignAdditionCount(AbstractCampaignMatchResult result) {
        return 1;
    }

    /**
     * NumberUtils.orDefaultInt turns a null discount count into 0, and a foreign result also gives
     * 0.
     */
    @Override
    public int getMatchDiscountCount(AbstractCampaignMatchResult result) {
        if (result instanceof GoodsNthReduceMatchResult) {
            return NumberUtils.orDefaultInt(((GoodsNthReduceMatchResult) result).getDiscountCount(), 0);
        }
        return 0;
    }

    /**
     * Always 0 for this type; the level carries a reduce value instead of a rate.
     */
    @Override
    public int getDiscountRate(AbstractCampaignMatchResult result) {
        return 0;
    }

    /**
     * Per-goods rates are not used for this type; every call returns an empty map.
     */
    @Override
    public Map<Long, Integer> getDiscountRateMap(AbstractCampaign abstractCampaign, long goodsNo, long ngGoodId) {
        return Collections.emptyMap();
    }

    /**
     * Returns null unless the result is a GoodsNthReduceMatchResult, which getThreshold turns into
     * a threshold of 0.
     */
    @Override
    public AbstractCampaign getCampaign(AbstractCampaignMatchResult result) {
        return result instanceof GoodsNthReduceMatchResult ? ((GoodsNthReduceMatchResult) result).getCampaign() : null;
    }

    /**
     * Returns the match's condition goods list; any other result gives an empty list.
     */
    @Override
    public List<GoodsDetailBean> getConditionGoods(AbstractCampaignMatchResult result) {
        return result instanceof GoodsNthReduceMatchResult ? ((GoodsNthReduceMatchResult) result).getConditionGoodsList() : Collections.emptyList();
    }

    @Override
    public List<Long> getConditionGoodsSku(AbstractCampaign campaign) {
        return campaign instanceof GoodsNthReduceCampaign ? ((GoodsNthReduceCampaign) campaign).getSkuIdList() : Collections.emptyList();
    }

    /**
     * A null or foreign campaign gives 0.
     */
    @Override
    public int getConditionGoodsCount(AbstractCampaign campaign) {
        return campaign instanceof GoodsNthReduceCampaign ? ((GoodsNthReduceCampaign) campaign).getThresholdCount() : 0;
    }

    /**
     * Returns the discounted goods of a GoodsNthReduceCampaignDetail; any other detail gives an
     * empty list.
     */
    @Override
    public List<GoodsDetailBean> getAdditionGoodsBean(AbstractDiscountDetail abstractDiscountDetail) {
        return abstractDiscountDetail instanceof GoodsNthReduceCampaignDetail ? ((GoodsNthReduceCampaignDetail) abstractDiscountDetail).getDiscountGoodsList() : Collections.emptyList();
    }

    /**
     * Wraps the selection in a single level. The selected goods map comes from the inherited
     * getSelectedGoodsMap, and GoodsUtils.getSkuCountFromUUIDMap derives the SKU counts from that
     * map alone.
     */
    @Override
    public List<CampaignUseLevel> getSelectedLevels(AbstractCampaignDetail campaignDetail) {
        if (campaignDetail == null) {
            return Collections.emptyList();
        }
        CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
        Map<String, Integer> selectedGoodsMap = getSelectedGoodsMap(campaignDetail);
        builder.setSelectedGoodsMap(selectedGoodsMap);
        builder.setAdditionalSkuIds(GoodsUtils.getSkuCountFromUUIDMap(selectedGoodsMap));
        return Collections.singletonList(builder.build());
    }

    /**
     * Same as the one-argument overload, except that GoodsUtils.getGoodsSkuCountMap resolves the
     * SKU counts against the order.
     */
    @Override
    public List<CampaignUseLevel> getSelectedLevels(Order order, AbstractCampaignDetail campaignDetail) {
        if (campaignDetail == null) {
            return Collections.emptyList();
        }
        CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
        Map<String, Integer> selectedGoodsMap = getSelectedGoodsMap(campaignDetail);
        builder.setSelectedGoodsMap(selectedGoodsMap);
        builder.setAdditionalSkuIds(GoodsUtils.getGoodsSkuCountMap(order, selectedGoodsMap));
        return Collections.singletonList(builder.build());
    }

    /**
     * Fills the threshold count and the reduce value, formatted by MoneyUtils.formatYuan, into the
     * format. For example, thresholdCount 2 and reduceValue 500 fill in 2 and the formatted 500.
     * Other campaign types fall back to their title, and presentGoodsCount is not used.
     */
    @Override
    public String getCampaignLabelName(AbstractCampaign campaign, Long presentGoodsCount) {
        if (campaign instanceof GoodsNthReduceCampaign) {
            GoodsNthReduceCampaign c = (GoodsNthReduceCampaign) campaign;
            long money = c.getReduceValue();
            int no = c.getThresholdCount();
            return String.format(Locale.getDefault(), "第%d份减%s元", no, MoneyUtils.formatYuan(money));
        } else {
            return campaign.getTitle();
        }
    }

    /**
     * True only for a GoodsNthReduceCampaign whose sameGoodsDiscount flag is set; every other type
     * gives false.
     */
    @Override
    public boolean isConditionNeedSameGoods(AbstractCampaign campaign) {
        if (campaign instanceof GoodsNthReduceCampaign) {
            GoodsNthReduceCampaign c = (GoodsNthReduceCampaign) campaign;
            return c.getSameGoodsDiscount();
        } else {
            return false;
        }
    }

    /**
     * Returns the campaign's SKU id list; null or another type gives an empty list.
     */
    @Override
    public List<Long> getSkuIdList(AbstractCampaign campaign) {
        if (campaign == null) {
            return Collections.emptyList();
        }

        if (campaign instanceof GoodsNthReduceCampaign) {
            GoodsNthReduceCampaign c = (GoodsNthReduceCampaign) campaign;
            return c.getSkuIdList();
        }
        return Collections.emptyList();
    }

    /**
     * Returns the campaign's combo id list; null or another type gives an empty list.
     */
    @Override
    public List<Long> getComboSkuIdList(AbstractCampaign campaign) {
        if (campaign == null) {
            return Collections.emptyList();
        }
        if (campaign instanceof GoodsNthReduceCampaign) {
            GoodsNthReduceCampaign c = (GoodsNthReduceCampaign) campaign;
            return c.getComboIdList();
        }
        return Collections.emptyList();
    }

    /**
     * Returns false only when the campaign is a GoodsNthReduceCampaign whose calRule equals
     * CalRule.DISCOUNT_CHEAPEST_GOODS; null and every other case give true.
     */
    @Override
    public boolean shouldSelectInSecondLevel(AbstractCampaign campaign) {
        if (campaign == null) {
            return true;
        }
        if (campaign instanceof GoodsNthReduceCampaign) {
            return ((GoodsNthReduceCampaign) campaign).getCalRule() != CalRule.DISCOUNT_CHEAPEST_GOODS.getValue();
        }
        return true;
    }

    /**
     * CollectionUtils.concat joins the condition goods numbers, followed by the discount goods
     * numbers, into one list.
     */
    @Override
    public List<String> getUnableMergeGoodsNos(AbstractDiscountDetail abstractDiscountDetail) {
        return CollectionUtils.concat(abstractDiscountDetail.getConditionGoodsNoList(), abstractDiscountDetail.getDiscountGoodsNoList());
    }

    /**
     * Reads the condition goods details directly from the detail; null gives an empty list.
     */
    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList(AbstractDiscountDetail abstractDiscountDetail) {
        if (abstractDiscountDetail == null) {
            return Collections.emptyList();
        }
        return abstractDiscountDetail.getConditionGoodsDetailList();
    }

    /**
     * Every campaign of this parser may be shown in a category; the argument is not read.
     */
    @Override
    public boolean isSupportDisplayInCategory(AbstractCampaign abstractCampaign) {
        return true;
    }
}
