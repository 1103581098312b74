/*
 * Turns promotion-center match results and discount details for an order-level "reach an amount,
 * buy goods at a reduced price" campaign into the SDK's CampaignLevel and CampaignUseLevel views.
 * getAvailableLevels is the core conversion. It makes one level per available rule, carrying the
 * rule's threshold, reduce value and add-on SKU ids, with every quantity left unbounded through
 * Integer.MAX_VALUE. getSelectAbleGoods and getMaxSelectAbleSkuCount build on that list. Threshold
 * and reduce value are computed by streaming over all rules, so list order does not affect them.
 * Most other hooks return fixed values such as empty collections, zero, MAX_VALUE or true.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.annimon.stream.LongStream;
import com.annimon.stream.Stream;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullGoodsReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullGoodsReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullGoodsReduceMatchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单满额优惠购活动解析
 *
 */
public class OrderFullGoodsReduceCampaignParser extends BaseCampaignParser {

    @Override
    public List<Long> getSelectAbleGoods(AbstractCampaignMatchResult matchResult) {
        // A null match result yields an immutable empty list, so callers must not add to the
        // result.
        if (matchResult == null) {
            return Collections.emptyList();
        }

        List<CampaignLevel> campaignLevels = getAvailableLevels(matchResult);
        if (!CollectionUtils.isEmpty(campaignLevels)) {
            // Only the last level's add-on SKU ids are returned, so the answer follows the order
            // of the rule list: for rules [threshold 100, threshold 200] in that order, the second
            // rule's SKUs are returned.
            return campaignLevels.get(campaignLevels.size() - 1).getAdditionalSkuIds();
        }

        return Collections.emptyList();
    }

    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult matchResult) {
        if (matchResult == null) {
            return Collections.emptyMap();
        }
        // Every SKU from every level maps to Integer.MAX_VALUE, so a SKU that appears in several
        // levels collapses to one entry and carries no count limit.
        Map<Long, Integer> selectSkuCountMap = new HashMap<>();
        List<CampaignLevel> campaignLevels = getAvailableLevels(matchResult);
        // getAvailableLevels never returns null, so a non-matching result type simply gives an
        // empty loop and an empty map.
        for (CampaignLevel campaignLevel : campaignLevels) {
            List<Long> skuIds = campaignLevel.getAdditionalSkuIds();
            if (CollectionUtils.isEmpty(skuIds)) {
                continue;
            }
            for (Long skuId : skuIds) {
                selectSkuCountMap.put(skuId, Integer.MAX_VALUE);
            }
        }
        return selectSkuCountMap;
    }

    @Override
    public long getReduceValueFromMatchResult(AbstractCampaignMatchResult matchResult) {
        if (matchResult instanceof OrderFullGoodsReduceMatchResult) {
            OrderFullGoodsReduceMatchResult orderFullGoodsMatchResult = (OrderFullGoodsReduceMatchResult) matchResult;
            // Stream.ofNullable turns a null rule list into an empty stream, so a null or empty
            // list gives 0; otherwise the largest reduce value wins, e.g. rules reducing 500 and
            // 800 give 800 in either order.
            return Stream.ofNullable(orderFullGoodsMatchResult.getAvailableRuleList()).mapToLong(level -> level.getReduceValue()).max().orElse(0L);
        }
        return 0;
    }

    @Override
    public List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult matchResult) {
        // A new mutable list is returned on every path, including null input and other result
        // subtypes.
        List<CampaignLevel> campaignLevels = new ArrayList<>();
        if (matchResult == null) {
            return campaignLevels;
        }
        if (matchResult instanceof OrderFullGoodsReduceMatchResult) {
            OrderFullGoodsReduceMatchResult orderFullGoodsMatchResult = (OrderFullGoodsReduceMatchResult) matchResult;
            List<OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule> availableLevelList = orderFullGoodsMatchResult.getAvailableRuleList();
            if (!CollectionUtils.isEmpty(availableLevelList)) {
                for (OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule rule : availableLevelList) {
                    CampaignLevel level = new CampaignLevel();
                    level.setAdditionalSkuIds(rule.getReduceSkuIdList());
                    // The rule's threshold becomes the money condition the order must reach for
                    // this level.
                    level.setConditionMoneyValue(rule.getThreshold());
                    // 可选数量不做限制
                    level.setAvailableGoodsCount(Integer.MAX_VALUE);
                    // The present count is unbounded as well, matching the available count.
                    level.setPresentGoodsCount(Integer.MAX_VALUE);
                    level.setReduceMoney(rule.getReduceValue());

                    // Each level gets its own SKU-to-count map, with every SKU set to the
                    // unbounded count above. Iterating the rule's SKU list here means that list
                    // must be non-null.
                    Map<Long, Integer> selectSkuCountMap = new HashMap<>();
                    for (Long skuId : rule.getReduceSkuIdList()) {
                        selectSkuCountMap.put(skuId, level.getAvailableGoodsCount());
                    }
                    level.setSkuCountMap(selectSkuCountMap);
                    campaignLevels.add(level);
                }
            }
        }
        return campaignLevels;
    }

    @Override
    public Map<String, Integer> getSelectAbleGoodsUidMap(AbstractCampaignMatchResult matchResult) {
        // This campaign exposes no selectable goods by uid.
        return Collections.emptyMap();
    }

    @Override
    public long getThreshold(AbstractCampaignMatchResult matchResult, boolean useLowestLevel) {
        if (matchResult instanceof OrderFullGoodsReduceMatchResult) {
            OrderFullGoodsReduceMatchResult goodsReduceMatchResult = (OrderFullGoodsReduceMatchResult) matchResult;
            // A null rule list becomes an empty stream, so both branches then fall back to 0.
            LongStream ruleStream = Stream.ofNullable(goodsReduceMatchResult.getAvailableRuleList())
                    .mapToLong(re -> re.getThreshold());
            // The lowest level uses the minimum threshold and otherwise the maximum is used:
            // thresholds 300 and 100 give 100 or 300.
            if (useLowestLevel) {
                return ruleStream.min().orElse(0L);
            } else {
                return ruleStream.max().orElse(0L);
            }

        } else {
            return 0;
        }
    }

    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail discountDetail, String goodsNo, long discountDetailAmountWithRemainder, long pendingAmount) {
        // discountDetail is cast to AbstractCampaignDetail, so any other detail type throws. A
        // repeatable campaign gets the each-full label, a non-repeatable one gets the plain label,
        // and other campaign types get an empty string.
        AbstractCampaign campaign = getCampaign((AbstractCampaignDetail) discountDetail);
        if (campaign instanceof OrderFullGoodsReduceCampaign) {
            return isEachFullCampaign(campaign) ? "每满额优惠购" : "满额优惠购";
        }
        return "";
    }

    @Override
    public int getMatchDiscountCount(AbstractCampaignMatchResult matchResult) {
        // Non-matching or null results count as zero discounts.
        return matchResult instanceof OrderFullGoodsReduceMatchResult ? ((OrderFullGoodsReduceMatchResult) matchResult).getDiscountCount() : 0;
    }

    @Override
    public int getCampaignAdditionCount(AbstractCampaignMatchResult matchResult) {
        // No cap is placed on the number of add-on goods.
        return Integer.MAX_VALUE;
    }

    @Override
    public int getMaxAdditionGoodsCount(AbstractCampaignMatchResult matchResult) {
        return Integer.MAX_VALUE;
    }

    @Override
    public String getCampaignLabelName(AbstractCampaign campaign, Long skuId) {
        return "满额优惠购";
    }

    @Override
    public Map<Long, Integer> getDiscountRateMap(AbstractCampaign campaign, long menuNumber, long price) {
        return Collections.emptyMap();
    }

    @Override
    public AbstractCampaign getCampaign(AbstractCampaignMatchResult matchResult) {
        // A null or differently typed result gives null.
        return matchResult instanceof OrderFullGoodsReduceMatchResult ? ((OrderFullGoodsReduceMatchResult) matchResult).getCampaign() : null;
    }

    @Override
    public List<GoodsDetailBean> getConditionGoods(AbstractCampaignMatchResult matchResult) {
        // Unlike most methods here, a non-matching result returns null rather than an empty list,
        // so callers must handle null.
        return matchResult instanceof OrderFullGoodsReduceMatchResult ? ((OrderFullGoodsReduceMatchResult) matchResult).getConditionGoodsList() : null;
    }

    @Override
    public List<GoodsDetailBean> getAdditionGoodsBean(AbstractDiscountDetail discountDetail) {
        // discountDetail must be non-null; its discounted goods are the add-on goods.
        return discountDetail.getDiscountGoodsDetailList();
    }

    @Override
    public List<CampaignUseLevel> getSelectedLevels(AbstractCampaignDetail campaignDetail) {
        // Without the order, no selected level is reported; only the order-aware overload builds
        // one.
        return Collections.emptyList();
    }

    @Override
    public List<CampaignUseLevel> getSelectedLevels(Order order, AbstractCampaignDetail campaignDetail) {
        if (campaignDetail instanceof OrderFullGoodsReduceCampaignDetail) {
            OrderFullGoodsReduceCampaignDetail campaignDetail2 = (OrderFullGoodsReduceCampaignDetail) campaignDetail;
            CampaignUseLevel.Builder builder = new CampaignUseLevel.Builder();
            // Null threshold and discount amount default to 0. The reduce money is the amount
            // actually discounted in the detail, not a value looked up from the campaign.
            builder.setConditionMoneyValue(NumberUtils.orDefaultLong(campaignDetail2.getPreferenceThreshold(), 0L));
            builder.setReduceMoney(NumberUtils.orDefaultLong(campaignDetail2.getDiscountAmount(), 0L));

            Map<String, Integer> skuMap = getSelectedGoodsMap(campaignDetail2);
            builder.setSelectedGoodsMap(skuMap);
            // Discounted goods are resolved against the order, which is why this overload needs
            // the order.
            List<DiscountGoods> discountGoods = getDiscountGoods(campaignDetail, order);

            // Each discounted goods' SKU id is mapped to its count to form the add-on SKU map.
            Map<Long, Integer> skuCount = ConverterFactory.toValueMap(discountGoods, DiscountGoods::getSkuId, DiscountGoods::getCount);
            builder.setAdditionalSkuIds(skuCount);
            // At most one level is reported per campaign detail, as an immutable single-element
            // list.
            return Collections.singletonList(builder.build());
        }
        return Collections.emptyList();
    }

    @Override
    public boolean isAutoUseNeedChooseGoods() {
        // Auto-applying this campaign still requires goods to be chosen.
        return true;
    }

    @Override
    public List<String> getUnableMergeGoodsNos(AbstractDiscountDetail discountDetail) {
        // The discounted goods numbers are the ones that cannot be merged; discountDetail must be
        // non-null.
        return discountDetail.getDiscountGoodsNoList();
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList(AbstractDiscountDetail campaignDetail) {
        if (campaignDetail == null) {
            // A null detail gives an empty list rather than null.
            return Collections.emptyList();
        }
        return campaignDetail.getConditionGoodsDetailList();
    }

    @Override
    public boolean shouldSelectInSecondLevel(AbstractCampaign campaign) {
        return true;
    }

    @Override
    public int getDiscountRate(AbstractCampaignMatchResult matchResult) {
        return 0;
    }

    @Override
    public List<Long> getConditionGoodsSku(AbstractCampaign campaign) {
        return Collections.emptyList();
    }

    @Override
    public boolean isEachFullCampaign(AbstractCampaign campaign) {
        if (campaign == null) {
            return false;
        }
        // A null campaign gives false. Any non-null campaign is cast to
        // OrderFullGoodsReduceCampaign, so other campaign types throw ClassCastException.
        return ((OrderFullGoodsReduceCampaign) campaign).isRepeatable();
    }

    @Override
    public int getConditionGoodsCount(AbstractCampaign campaign) {
        return 0;
    }

    @Override
    public long getExtraAmount(AbstractCampaignMatchResult matchResult) {
        return 0;
    }

}
