/*
 * Routes campaign queries to a parser chosen by campaign type. Each public helper first checks its
 * argument; for null it returns a fixed default such as an empty collection, zero, false or null.
 * Otherwise it resolves the argument's campaign type through CampaignType.valueOf and delegates to
 * the parser that getDiscountParser returns. Parsers are built from a static table that maps each
 * type to a parser class. Each one is created on first use and then reused for later calls.
 * getConditionGoods also folds the parser's goods list into per-goods counts.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.BaseCampaignParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.DefaultCampaignParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.GoodsAdditionBuyParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.GoodsBuyFreeCampaignParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.GoodsBuySingleFreeCampaignParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.GoodsDiscountCampaignParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.GoodsFullSpecialCampaignParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.GoodsIntegrationBuyParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.GoodsNthDiscountCampaignParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.GoodsNthReduceParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.GoodsNthSpecialParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.GoodsPackageDiscountCampaignParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.GoodsPackageReduceParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.GoodsPackageSpecialParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.GoodsSpecialCampaignParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.OrderCateDiscountCampaignParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.OrderDiscountCampaignParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.OrderFullAdditionCampaignParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.OrderFullDiscountCampaignParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.OrderFullFreeCampaignParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.OrderFullGoodsReduceCampaignParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.OrderFullReduceCampaignParser;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberDiscountDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static-only helper; the private constructor prevents instances.
 */
public final class CampaignParseFactory {
    private CampaignParseFactory() {

    }

    /**
     * Cache of created parsers keyed by campaign type, shared by all callers. It is read and
     * written only inside getDiscountParser's synchronized block, and that block also locks on
     * this map.
     */
    static Map<CampaignType, BaseCampaignParser> parsers = new HashMap<>();
    /**
     * Parser class for each campaign type, filled once by the static block below. Each class is
     * created by reflection, so it needs an accessible no-argument constructor. It must also be a
     * BaseCampaignParser, or the cast in getDiscountParser fails.
     */
    static final Map<CampaignType, Class> CAMPAIGN_PARSER_CLASSES = new HashMap<>();

    static {
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.GOODS_BUY_FREE, GoodsBuyFreeCampaignParser.class);
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.GOODS_BUY_SINGLE_FREE, GoodsBuySingleFreeCampaignParser.class);
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.GOODS_SPECIAL_PRICE, GoodsSpecialCampaignParser.class);
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.GOODS_FULL_ADDITION, GoodsAdditionBuyParser.class);
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.GOODS_NTH_DISCOUNT, GoodsNthDiscountCampaignParser.class);
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.GOODS_DISCOUNT, GoodsDiscountCampaignParser.class);
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.GOODS_FULL_SPECIAL, GoodsFullSpecialCampaignParser.class);
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.ORDER_DISCOUNT, OrderDiscountCampaignParser.class);
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.ORDER_FULL_ADDITION, OrderFullAdditionCampaignParser.class);
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.ORDER_FULL_FREE, OrderFullFreeCampaignParser.class);
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.ORDER_FULL_REDUCE, OrderFullReduceCampaignParser.class);
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.ORDER_MULTI_DISCOUNT, OrderCateDiscountCampaignParser.class);
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.GOODS_NTH_REDUCE, GoodsNthReduceParser.class);
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.GOODS_NTH_SPECIAL, GoodsNthSpecialParser.class);
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.GOODS_PACKAGE_DISCOUNT, GoodsPackageDiscountCampaignParser.class);
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.GOODS_PACKAGE_REDUCE, GoodsPackageReduceParser.class);
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.GOODS_PACKAGE_SPECIAL, GoodsPackageSpecialParser.class);
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.ORDER_FULL_DISCOUNT, OrderFullDiscountCampaignParser.class);
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.ORDER_FULL_GOODS_REDUCE, OrderFullGoodsReduceCampaignParser.class);
        // UNKNOWN has its own entry, so it gets a cached DefaultCampaignParser instead of the
        // uncached fallback that getDiscountParser returns for types with no entry.
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.UNKNOWN, DefaultCampaignParser.class);
        CAMPAIGN_PARSER_CLASSES.put(CampaignType.CRM_POINT_BUY_CAMPAIGN, GoodsIntegrationBuyParser.class);

    }

    /**
     * Returns the cached parser for the type and creates it on first request. The check, create
     * and put steps run under the parsers lock, so two threads cannot build two instances for the
     * same type. If the type has no entry in the table, or the class fails to instantiate, nothing
     * is cached. The caller then gets a new DefaultCampaignParser, and every later call for that
     * type tries creation again and allocates again.
     */
    public static BaseCampaignParser getDiscountParser(CampaignType discountType) {
        BaseCampaignParser baseDiscountParser;
        synchronized (parsers) {
            if (!parsers.containsKey(discountType)) {
                Class clazz = CAMPAIGN_PARSER_CLASSES.get(discountType);
                if (clazz != null) {
                    try {
                        // Calls the class's no-argument constructor. The two exceptions caught
                        // below are only logged and leave the type uncached, so the lookup that
                        // follows returns null.
                        BaseCampaignParser parser = (BaseCampaignParser) clazz.newInstance();
                        parsers.put(discountType, parser);
                    } catch (InstantiationException e1) {
                        LogHelper.logError("CampaignParseFactory", e1);
                    } catch (IllegalAccessException e1) {
                        LogHelper.logError("CampaignParseFactory", e1);
                    }
                }
            }
            baseDiscountParser = parsers.get(discountType);
        }

        return baseDiscountParser == null ? new DefaultCampaignParser() : baseDiscountParser;
    }

    /**
     * 携带可选商品数据的返回机制
     */
    public static List<Long> getSelectAbleGoods(AbstractCampaignMatchResult campaignMatchResult) {
        // A new mutable empty list is returned only for a null result; otherwise the list comes
        // straight from the parser.
        List<Long> result = new ArrayList<>();
        if (campaignMatchResult == null) {
            return result;
        }
        // The campaign type stored on the match result selects the parser; every accessor below
        // resolves the type in this same way.
        return getDiscountParser(CampaignType.valueOf(campaignMatchResult.getCampaignType())).getSelectAbleGoods(campaignMatchResult);
    }

    public static long getReduceValueFromMatchResult(AbstractCampaignMatchResult campaignMatchResult) {
        if (campaignMatchResult == null) {
            return 0;
        }
        return getDiscountParser(CampaignType.valueOf(campaignMatchResult.getCampaignType())).getReduceValueFromMatchResult(campaignMatchResult);
    }

    public static List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult campaignMatchResult) {
        if (campaignMatchResult == null) {
            return Collections.emptyList();
        }
        return getDiscountParser(CampaignType.valueOf(campaignMatchResult.getCampaignType())).getAvailableLevels(campaignMatchResult);
    }


    /**
     * Selected levels are read from a detail of an applied campaign, not from a match result.
     */
    public static List<CampaignUseLevel> getSelectedLevel(AbstractCampaignDetail discountDetail) {
        if (discountDetail == null) {
            return Collections.emptyList();
        }
        return getDiscountParser(CampaignType.valueOf(discountDetail.getCampaignType())).getSelectedLevels(discountDetail);
    }

    /**
     * Same as getSelectedLevel, but calls the parser's two-argument overload so the parser can
     * consult the order as well.
     */
    public static List<CampaignUseLevel> getSelectedLevelWithOrder(Order order, AbstractCampaignDetail campaignDetail) {
        if (campaignDetail == null) {
            return Collections.emptyList();
        }
        return getDiscountParser(CampaignType.valueOf(campaignDetail.getCampaignType())).getSelectedLevels(order, campaignDetail);
    }

    public static Map<String, Integer> getSelectedGoodsMap(AbstractCampaignDetail campaignDetail) {
        if (campaignDetail == null) {
            return Collections.emptyMap();
        }
        return getDiscountParser(CampaignType.valueOf(campaignDetail.getCampaignType())).getSelectedGoodsMap(campaignDetail);
    }

    public static Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult campaignMatchResult) {
        if (campaignMatchResult == null) {
            return Collections.emptyMap();
        }
        return getDiscountParser(CampaignType.valueOf(campaignMatchResult.getCampaignType())).getMaxSelectAbleSkuCount(campaignMatchResult);
    }

    /**
     * finishRule is passed to the parser unchanged.
     */
    public static long getThreshold(AbstractCampaignMatchResult campaignMatchResult, boolean finishRule) {
        if (campaignMatchResult == null) {
            return 0;
        }
        return getDiscountParser(CampaignType.valueOf(campaignMatchResult.getCampaignType())).getThreshold(campaignMatchResult, finishRule);
    }

    public static int getCampaignAdditionCount(AbstractCampaignMatchResult discountDetail) {
        if (discountDetail == null) {
            return 0;
        }
        return getDiscountParser(CampaignType.valueOf(discountDetail.getCampaignType())).getCampaignAdditionCount(discountDetail);
    }

    public static long getExtraAmount(AbstractCampaignMatchResult discountDetail) {
        if (discountDetail == null) {
            return 0;
        }
        return getDiscountParser(CampaignType.valueOf(discountDetail.getCampaignType())).getExtraAmount(discountDetail);
    }

    public static int getMatchDiscountCount(AbstractCampaignMatchResult discountDetail) {
        if (discountDetail == null) {
            return 0;
        }
        return getDiscountParser(CampaignType.valueOf(discountDetail.getCampaignType())).getMatchDiscountCount(discountDetail);
    }

    /**
     * Counts uses across several details of one campaign. The type and the campaign id come from
     * the first element only, so the list is expected to hold details of that same campaign. The
     * parser receives the whole list together with that id.
     */
    public static int getUsedDiscountCount(List<AbstractCampaignDetail> campaignDetails) {
        if (CollectionUtils.isEmpty(campaignDetails)) {
            return 0;
        }
        //通过第一个活动找到活动所有
        return getDiscountParser(CampaignType.valueOf(campaignDetails.get(0).getCampaignType()))
                .getUsedDiscountsCountForSameCampaign(campaignDetails.get(0).getCampaignId(), campaignDetails);
    }

    public static int getUsedDiscountCount(AbstractCampaignDetail discountDetail) {
        if (discountDetail == null) {
            return 0;
        }
        return getDiscountParser(CampaignType.valueOf(discountDetail.getCampaignType())).getUsedDiscountCount(discountDetail);
    }

    public static int getDiscountRate(AbstractCampaignMatchResult discountDetail) {
        if (discountDetail == null) {
            return 0;
        }
        return getDiscountParser(CampaignType.valueOf(discountDetail.getCampaignType())).getDiscountRate(discountDetail);
    }

    /**
     * Takes the campaign rule from the match result through getCampaign and passes it to the
     * parser with the two prices; the parser never sees the match result itself.
     */
    public static Map<Long, Integer> getDiscountRateMap(AbstractCampaignMatchResult discountDetail, long originPrice, long discountPriceSum) {
        if (discountDetail == null) {
            return Collections.emptyMap();
        }
        return getDiscountParser(CampaignType.valueOf(discountDetail.getCampaignType())).getDiscountRateMap(getCampaign(discountDetail), originPrice, discountPriceSum);
    }

    /**
     * Reads the rule straight from the match result without any parser; returns null for a null
     * argument.
     */
    public static AbstractCampaign getCampaign(AbstractCampaignMatchResult discountDetail) {
        if (discountDetail == null) {
            return null;
        }
        return discountDetail.getCampaignRule();
    }

    /**
     * Same as the match-result overload, but reads the rule from an applied campaign detail.
     */
    public static AbstractCampaign getCampaign(AbstractCampaignDetail discountDetail) {
        if (discountDetail == null) {
            return null;
        }
        return discountDetail.getCampaignRule();
    }

    /**
     * Sums discount counts by goods number over the parser's condition goods. For example, beans
     * ("A",1), ("B",2), ("A",2) give {A=3, B=2}. Always returns a new map, which is empty when the
     * result is null or there are no goods.
     */
    public static Map<String, Integer> getConditionGoods(AbstractCampaignMatchResult matchResult) {
        if (matchResult == null) {
            return Collections.emptyMap();
        }
        List<GoodsDetailBean> conditionGoods = getDiscountParser(CampaignType.valueOf(matchResult.getCampaignType())).getConditionGoods(matchResult);
        Map<String, Integer> result = new HashMap<>();
        if (!CollectionUtils.isEmpty(conditionGoods)) {
            Map<String, Integer> temp;
            for (GoodsDetailBean detailBean : conditionGoods) {
                // temp is just another reference to result, so each put below updates result
                // directly.
                temp = result;
                int count = 0;
                if (temp.containsKey(detailBean.getGoodsNo())) {
                    count = temp.get(detailBean.getGoodsNo());
                }
                count += detailBean.getDiscountCount();
                temp.put(detailBean.getGoodsNo(), count);
            }
        }
        return result;
    }

    public static List<Long> getConditionGoodsSku(AbstractCampaign campaign) {
        if (campaign == null) {
            return Collections.emptyList();
        }
        return getDiscountParser(CampaignType.valueOf(campaign.getCampaignType())).getConditionGoodsSku(campaign);
    }

    public static int getConditionGoodsCount(AbstractCampaign campaign) {
        if (campaign == null) {
            return 0;
        }
        return getDiscountParser(CampaignType.valueOf(campaign.getCampaignType())).getConditionGoodsCount(campaign);
    }

    public static Map<Long, Long> getSpecialPrice(AbstractCampaign campaign) {
        return getDiscountParser(CampaignType.valueOf(campaign.getCampaignType())).getSpecialPrice(campaign);
    }

    /**
     * Overload for a bare campaign. There is no price context here, so 0 is passed for both
     * prices. A null campaign yields null rather than an empty map.
     */
    public static Map<Long, Integer> getDiscountRateMap(AbstractCampaign campaign) {
        if (campaign == null) {
            return null;
        }
        return getDiscountParser(CampaignType.valueOf(campaign.getCampaignType())).getDiscountRateMap(campaign, 0, 0);
    }

    /**
     * Returns null rather than an empty map for a null match result, so callers must check for
     * null.
     */
    public static Map<String, Integer> getSelectAbleGoodsUidCountMap(AbstractCampaignMatchResult matchResult) {
        if (matchResult == null) {
            return null;
        }
        return getDiscountParser(CampaignType.valueOf(matchResult.getCampaignType())).getSelectAbleGoodsUidMap(matchResult);
    }

    public static boolean getIsEachFullCampaign(AbstractCampaign abstractCampaign) {
        if (abstractCampaign == null) {
            return false;
        }
        return getDiscountParser(CampaignType.valueOf(abstractCampaign.getCampaignType())).isEachFullCampaign(abstractCampaign);
    }

    public static List<GoodsDetailBean> getCampaignAdditionGoodsBean(AbstractCampaignDetail campaignDetail) {
        if (campaignDetail == null) {
            return Collections.emptyList();
        }
        return getDiscountParser(CampaignType.valueOf(campaignDetail.getCampaignType())).getAdditionGoodsBean(campaignDetail);
    }

    /**
     * Member discounts skip the parser table; the goods list is returned directly from the detail.
     */
    public static List<GoodsDetailBean> getMemberPriceAdditionGoodsBean(MemberDiscountDetail memberDiscountDetail) {
        if (memberDiscountDetail == null) {
            return Collections.emptyList();
        }
        return memberDiscountDetail.getDiscountGoodsList();
    }

    public static int getMaxDiscountGoodsCount(AbstractCampaignMatchResult matchResult) {
        if (matchResult == null) {
            return 0;
        }
        return getDiscountParser(CampaignType.valueOf(matchResult.getCampaignType())).getMaxAdditionGoodsCount(matchResult);
    }

    public static List<Long> getSkuIdList(AbstractCampaign campaign) {
        if (campaign == null) {
            return Collections.emptyList();
        }
        return getDiscountParser(CampaignType.valueOf(campaign.getCampaignType())).getSkuIdList(campaign);
    }

    public static List<Long> getComboSkuIdList(AbstractCampaign campaign) {
        if (campaign == null) {
            return Collections.emptyList();
        }
        return getDiscountParser(CampaignType.valueOf(campaign.getCampaignType())).getComboSkuIdList(campaign);
    }

    public static boolean isSupportDisplayInCategory(AbstractCampaign campaign) {
        if (campaign == null) {
            return false;
        }
        return getDiscountParser(CampaignType.valueOf(campaign.getCampaignType())).isSupportDisplayInCategory(campaign);
    }
}
