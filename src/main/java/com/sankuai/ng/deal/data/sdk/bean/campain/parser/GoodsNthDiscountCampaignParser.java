/*
 * Adapts the promotion calculator's GoodsNthDiscountMatchResult, GoodsNthDiscountCampaign and
 * GoodsNthDiscountCampaignDetail to the generic queries declared by BaseCampaignParser, so callers
 * can read an offer keyed on a threshold count and a discount rate without knowing the concrete
 * types. Many methods cast straight to the Nth-discount type after a null check, so callers must
 * pass that type: any other non-null type throws ClassCastException. The label, same-goods, SKU,
 * combo and second-level methods test with instanceof instead and fall back to defaults.
 * Match-result queries all read the same SkuIdDiscountCountMap and related goods list, so
 * selectable SKUs, the single level offered and per-goods-number limits agree, while extra amount
 * and reduce value are fixed at 0.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthDiscountMatchResult;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GoodsNthDiscountCampaignParser extends BaseCampaignParser {
    /**
     * Returns the SKU ids that are keys of the map from getMaxSelectAbleSkuCount, in that map's
     * iteration order; a null result gives an empty list because that method returns an empty map
     * for null.
     */
    @Override
    public List<Long> getSelectAbleGoods(AbstractCampaignMatchResult result) {
        Map<Long, Integer> map = getMaxSelectAbleSkuCount(result);
        return new ArrayList<>(map.keySet());
    }

    /**
     * Builds exactly one level from the match: the additional SKUs are the keys of
     * SkuIdDiscountCountMap, the present count is fixed at 1, the available count is the match's
     * discount count and the rate is copied from the campaign. A null result or any other type
     * gives an empty list.
     */
    @Override
    public List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult result) {
        if (result instanceof GoodsNthDiscountMatchResult) {
            GoodsNthDiscountMatchResult matchResult = (GoodsNthDiscountMatchResult) result;
            CampaignLevel campaignLevel = new CampaignLevel();
            campaignLevel.setAdditionalSkuIds(new ArrayList<>(matchResult.getSkuIdDiscountCountMap().keySet()));
            campaignLevel.setPresentGoodsCount(1);
            campaignLevel.setAvailableGoodsCount(matchResult.getDiscountCount());
            campaignLevel.setSkuCountMap(matchResult.getSkuIdDiscountCountMap());
            campaignLevel.setDiscountRate(matchResult.getCampaign().getDiscountRate());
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
     * Casting null succeeds in Java, so a null result reaches the check and yields the immutable
     * empty map; otherwise the match's SKU id to discount count map is returned as its getter
     * gives it.
     */
    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult result) {
        GoodsNthDiscountMatchResult r = (GoodsNthDiscountMatchResult) result;
        return r != null ? r.getSkuIdDiscountCountMap() : Collections.emptyMap();
    }

    /**
     * Maps each related goods number to its discount count; if two entries share a goods number,
     * the later one wins. A null or empty related list gives an empty mutable HashMap, while a
     * null result gives the immutable empty map.
     */
    @Override
    public Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult result) {
        if (result == null) {
            return Collections.emptyMap();
        }
        Map<String, Integer> map = new HashMap<>();
        List<GoodsDetailBean> list = ((GoodsNthDiscountMatchResult) result).getRelatedGoodsList();
        if (!CollectionUtils.isEmpty(list)) {
            for (GoodsDetailBean good : list) {
                map.put(good.getGoodsNo(), good.getDiscountCount());
            }
        }
        return map;
    }

    /**
     * The threshold here is a goods count, not an amount, and substractGoodExtraAmount is not
     * read. A campaign with thresholdCount 2 returns 2; for a null result getCampaign returns
     * null, and getConditionGoodsCount then gives 1.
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
     * NumberUtils.orDefaultInt turns a null discount count on the match into 0, the same value a
     * null result gets.
     */
    @Override
    public int getMatchDiscountCount(AbstractCampaignMatchResult result) {
        if (result == null) {
            return 0;
        }
        return NumberUtils.orDefaultInt(((GoodsNthDiscountMatchResult) result).getDiscountCount(), 0);
    }

    /**
     * Returns the campaign's rate as stored; for example, 85 here is shown as 8.5 by
     * getCampaignLabelName. A null result gives 100.
     */
    @Override
    public int getDiscountRate(AbstractCampaignMatchResult result) {
        if (result == null) {
            return 100;
        }
        return ((GoodsNthDiscountMatchResult) result).getCampaign().getDiscountRate();
    }

    /**
     * Per-goods rates are not used for this type; every call returns an empty map.
     */
    @Override
    public Map<Long, Integer> getDiscountRateMap(AbstractCampaign abstractCampaign, long goodsNo, long ngGoodId) {
        return Collections.emptyMap();
    }

    @Override
    public AbstractCampaign getCampaign(AbstractCampaignMatchResult result) {
        if (result == null) {
            return null;
        }
        return ((GoodsNthDiscountMatchResult) result).getCampaign();
    }

    @Override
    public List<GoodsDetailBean> getConditionGoods(AbstractCampaignMatchResult result) {
        if (result == null) {
            return Collections.emptyList();
        }
        return ((GoodsNthDiscountMatchResult) result).getConditionGoodsList();
    }

    @Override
    public List<Long> getConditionGoodsSku(AbstractCampaign campaign) {
        if (campaign == null) {
            return Collections.emptyList();
        }
        return ((GoodsNthDiscountCampaign) campaign).getSkuIdList();
    }

    /**
     * A null campaign counts as a threshold of 1, which is what getThreshold returns for a null
     * result.
     */
    @Override
    public int getConditionGoodsCount(AbstractCampaign campaign) {
        if (campaign == null) {
            return 1;
        }
        return ((GoodsNthDiscountCampaign) campaign).getThresholdCount();
    }

    /**
     * A non-null detail must be a GoodsNthDiscountCampaignDetail; its discounted goods list is
     * returned.
     */
    @Override
    public List<GoodsDetailBean> getAdditionGoodsBean(AbstractDiscountDetail abstractDiscountDetail) {
        if (abstractDiscountDetail == null) {
            return Collections.emptyList();
        }
        GoodsNthDiscountCampaignDetail campaignDetail = (GoodsNthDiscountCampaignDetail) abstractDiscountDetail;
        return campaignDetail.getDiscountGoodsList();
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
     * Fills the threshold count and the rate divided by ten into the format. For example,
     * thresholdCount 2 and discountRate 85 give 2 and 8.5, and the 8.5 passes through
     * OrderDiscountUtils.formatDecimal. Other campaign types fall back to their title, and
     * presentGoodsCount is not used.
     */
    @Override
    public String getCampaignLabelName(AbstractCampaign campaign, Long presentGoodsCount) {
        if (campaign instanceof GoodsNthDiscountCampaign) {
            GoodsNthDiscountCampaign c = (GoodsNthDiscountCampaign) campaign;
            int discountRate = c.getDiscountRate();
            int no = c.getThresholdCount();
            return String.format(Locale.getDefault(), "第%d份%s折", no, OrderDiscountUtils.formatDecimal(discountRate / 10f));
        } else {
            return campaign.getTitle();
        }
    }

    /**
     * True only for a GoodsNthDiscountCampaign whose sameGoodsDiscount flag is set; every other
     * type gives false.
     */
    @Override
    public boolean isConditionNeedSameGoods(AbstractCampaign campaign) {
        if (campaign instanceof GoodsNthDiscountCampaign) {
            GoodsNthDiscountCampaign c = (GoodsNthDiscountCampaign) campaign;
            return c.getSameGoodsDiscount();
        } else {
            return false;
        }
    }

    /**
     * Unlike getConditionGoodsSku, this checks the type first, so a campaign of another type gives
     * an empty list instead of a cast failure.
     */
    @Override
    public List<Long> getSkuIdList(AbstractCampaign campaign) {
        if (campaign == null) {
            return Collections.emptyList();
        }

        if (campaign instanceof GoodsNthDiscountCampaign) {
            GoodsNthDiscountCampaign c = (GoodsNthDiscountCampaign) campaign;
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
        if (campaign instanceof GoodsNthDiscountCampaign) {
            GoodsNthDiscountCampaign c = (GoodsNthDiscountCampaign) campaign;
            return c.getComboIdList();
        }
        return Collections.emptyList();
    }

    /**
     * Returns false only when the campaign is a GoodsNthDiscountCampaign whose calRule equals
     * CalRule.DISCOUNT_CHEAPEST_GOODS; null and every other case give true.
     */
    @Override
    public boolean shouldSelectInSecondLevel(AbstractCampaign campaign) {
        if (campaign == null) {
            return true;
        }
        if (campaign instanceof GoodsNthDiscountCampaign) {
            return ((GoodsNthDiscountCampaign) campaign).getCalRule() != CalRule.DISCOUNT_CHEAPEST_GOODS.getValue();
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

    /**
     * No reduce amount is read from the match, so every call returns 0.
     */
    @Override
    public long getReduceValueFromMatchResult(AbstractCampaignMatchResult result) {
        return 0;
    }
}
