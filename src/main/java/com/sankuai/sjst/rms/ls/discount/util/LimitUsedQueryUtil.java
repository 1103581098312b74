/*
 * Turns an order's discounts into usage-limit queries and maps limit models between the local
 * discount model types and the promotion-center base types. buildOrderUsedLimitQuery picks out
 * qualifying discounts, parses each detail from JSON, derives a lookup time through
 * MultiPurchaseLimitUtil and converts the campaign limit with fromCampaignLimit and
 * fromCampaignLimitRule. The from* methods further down go the other way: fromDiscountLimitUsed
 * builds each entry from fromDiscountIdentify and fromDiscountLimitRuleUsedS, which in turn calls
 * fromDiscountLimitRuleUsed per rule. Every method is static and holds no shared state.
 */
package com.sankuai.sjst.rms.ls.discount.util;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.limit.LimitQueryTime;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.limit.MultiPurchaseLimitUtil;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.discount.model.DiscountIdentify;
import com.sankuai.sjst.rms.ls.discount.model.DiscountLimit;
import com.sankuai.sjst.rms.ls.discount.model.DiscountLimitRule;
import com.sankuai.sjst.rms.ls.discount.model.DiscountLimitRuleUsed;
import com.sankuai.sjst.rms.ls.discount.model.DiscountLimitUsed;
import com.sankuai.sjst.rms.ls.discount.model.LimitCondition;
import com.sankuai.sjst.rms.ls.discount.model.LimitTarget;
import com.sankuai.sjst.rms.ls.discount.model.LimitTargetUsed;
import com.sankuai.sjst.rms.ls.discount.service.model.LsOrderBuildModel;
import com.sankuai.sjst.rms.ls.discount.service.model.LsOrderDiscount;
import com.sankuai.sjst.rms.ls.discount.service.model.OrderUsedLimitQuery;
import com.sankuai.sjst.rms.ls.discount.service.model.UsedLimitQuery;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.DiscountMode;

import java.util.ArrayList;
import java.util.List;

public class LimitUsedQueryUtil {

    /**
     * The query is marked offline (online = false) and holds one UsedLimitQuery per qualifying
     * discount, in the order of getLsOrderDiscounts. An order with no qualifying discount gets an
     * empty list, not null.
     */
    public static OrderUsedLimitQuery buildOrderUsedLimitQuery(LsOrderBuildModel orderBuildModel) {
        OrderUsedLimitQuery orderUsedLimitQuery = new OrderUsedLimitQuery();
        orderUsedLimitQuery.setPoiId(orderBuildModel.getPoiId());
        orderUsedLimitQuery.setOnline(false);
        orderUsedLimitQuery.setOrderId(orderBuildModel.getOrderId());
        List<UsedLimitQuery> usedLimitQueryList = new ArrayList<>();
        for (LsOrderDiscount discount : orderBuildModel.getLsOrderDiscounts()) {
            int discountMode = discount.getMode();
            int discountType = discount.getType();
            // Only member-mode (VIP) goods special price discounts are considered; every other
            // mode or type is passed over.
            if (DiscountMode.VIP.getValue() == discountMode && CampaignType.GOODS_SPECIAL_PRICE.getValue() == discountType) {
                // The detail is a JSON string. The parsed object's campaign is dereferenced on the
                // next line without a null check, so it must be present.
                GoodsSpecialCampaignDetail goodsSpecialCampaignDetail = GsonUtil.json2T(discount.getDetail(), GoodsSpecialCampaignDetail.class);
                // A campaign without a limit has no usage to look up, so it adds no query.
                if (goodsSpecialCampaignDetail.getCampaign().getDiscountLimit() == null) {
                    continue;
                }
                UsedLimitQuery usedLimitQuery = new UsedLimitQuery();
                // Open time, order time, apply time and the campaign are handed to
                // findLimitUsedQueryTime, which chooses the date/time at which usage is looked up.
                LimitQueryTime limitQueryTime = new LimitQueryTime();
                limitQueryTime.setOpenTime(orderBuildModel.getOpenTime());
                limitQueryTime.setOrderTime(orderBuildModel.getOrderTime());
                limitQueryTime.setApplyTime(goodsSpecialCampaignDetail.getApplyTime());
                limitQueryTime.setAbstractCampaign(goodsSpecialCampaignDetail.getCampaign());
                usedLimitQuery.setTargetDateTime(MultiPurchaseLimitUtil.findLimitUsedQueryTime(limitQueryTime));
                usedLimitQuery.setUserIdentify(orderBuildModel.getUserIdentify());
                // The campaign's limit is copied into the local model, so the query does not share
                // objects with the parsed detail.
                usedLimitQuery.setDiscountLimit(fromCampaignLimit(goodsSpecialCampaignDetail.getCampaign().getDiscountLimit()));
                usedLimitQueryList.add(usedLimitQuery);
            }
        }
        orderUsedLimitQuery.setUsedLimitQueryList(usedLimitQueryList);
        return orderUsedLimitQuery;
    }

    /**
     * Copies the identify (type and unique number) and each rule, keeping their order. The
     * identify and the rule list are dereferenced directly, so both must be non-null.
     */
    public static DiscountLimit fromCampaignLimit(com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimit campaignLimit) {
        DiscountLimit discountLimit = new DiscountLimit();
        DiscountIdentify discountIdentify = new DiscountIdentify();
        discountIdentify.setDiscountType(campaignLimit.getDiscountIdentify().getDiscountType());
        discountIdentify.setDiscountUniqueNo(campaignLimit.getDiscountIdentify().getDiscountUniqueNo());

        List<DiscountLimitRule> discountLimitRules = new ArrayList<>();
        for (com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitRule campaignRule : campaignLimit.getDiscountLimitRules()) {
            discountLimitRules.add(fromCampaignLimitRule(campaignRule));
        }
        discountLimit.setDiscountIdentify(discountIdentify);
        discountLimit.setDiscountLimitRules(discountLimitRules);
        return discountLimit;
    }

    /**
     * Field-by-field copy of targets, conditions and the limit value. Both source lists are
     * iterated directly, so they must be non-null; an empty list gives an empty copy.
     */
    public static DiscountLimitRule fromCampaignLimitRule(com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitRule campaignRule) {
        DiscountLimitRule discountLimitRule = new DiscountLimitRule();
        List<LimitTarget> limitTargets = new ArrayList<>();
        for (com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitTarget campaignLimitTarget : campaignRule.getLimitTargets()) {
            LimitTarget limitTarget = new LimitTarget();
            limitTarget.setTargetType(campaignLimitTarget.getTargetType());
            limitTarget.setTargetId(campaignLimitTarget.getTargetId());
            limitTargets.add(limitTarget);
        }
        List<LimitCondition> limitConditions = new ArrayList<>();
        for (com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitCondition campaignCondition : campaignRule.getLimitConditions()) {
            // Each condition is rebuilt through the two-argument constructor from its type and
            // value.
            LimitCondition limitCondition = new LimitCondition(campaignCondition.getConditionType(), campaignCondition.getConditionValue());
            limitConditions.add(limitCondition);
        }
        discountLimitRule.setLimitTargets(limitTargets);
        discountLimitRule.setLimit(campaignRule.getLimit());
        discountLimitRule.setLimitConditions(limitConditions);
        return discountLimitRule;
    }

    /**
     * Converts local usage records into promotion-center ones. Null or empty input returns a new
     * empty list.
     */
    public static List<com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed> fromDiscountLimitUsed(List<DiscountLimitUsed> discountLimitUseds) {
        List<com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(discountLimitUseds)) {
            return result;
        }
        for (DiscountLimitUsed limitUsed : discountLimitUseds) {
            com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed limitUsed1 = new com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed();
            // A missing identify still yields a non-null identify object; see
            // fromDiscountIdentify.
            limitUsed1.setDiscountIdentify(fromDiscountIdentify(limitUsed.getDiscountIdentify()));
            limitUsed1.setDiscountLimitUseds(fromDiscountLimitRuleUsedS(limitUsed.getDiscountLimitUseds()));
            result.add(limitUsed1);
        }
        return result;
    }

    /**
     * Null or empty input gives an empty list; otherwise each rule is converted in order by
     * fromDiscountLimitRuleUsed.
     */
    public static List<com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitRuleUsed> fromDiscountLimitRuleUsedS(List<DiscountLimitRuleUsed> discountLimitRuleUseds) {
        List<com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitRuleUsed> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(discountLimitRuleUseds)) {
            return result;
        }
        for (DiscountLimitRuleUsed limitRuleUsed : discountLimitRuleUseds) {
            com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitRuleUsed discountLimitRuleUsed = fromDiscountLimitRuleUsed(limitRuleUsed);
            result.add(discountLimitRuleUsed);
        }
        return result;
    }

    /**
     * Unlike fromCampaignLimitRule, each of the three source lists may be null. A null or empty
     * list becomes an empty list. Example: a rule with 2 targets, null conditions and 1 used entry
     * comes out with 2 targets, 0 conditions and 1 used entry.
     */
    public static com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitRuleUsed fromDiscountLimitRuleUsed(DiscountLimitRuleUsed limitRuleUsed) {
        com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitRuleUsed discountLimitRuleUsed = new com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitRuleUsed();
        List<LimitTargetUsed> limitTargetUsedList = limitRuleUsed.getLimitTargetUsedList();
        List<com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitTargetUsed> targetUsedList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(limitTargetUsedList)) {
            for (LimitTargetUsed targetUsed : limitTargetUsedList) {
                com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitTargetUsed limitTargetUsed = new com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitTargetUsed();
                // The used counts are copied as they are, without any summing or adjusting.
                limitTargetUsed.setLimitUsed(targetUsed.getLimitUsed());
                limitTargetUsed.setOrderUsed(targetUsed.getOrderUsed());
                limitTargetUsed.setTargetId(targetUsed.getTargetId());
                limitTargetUsed.setTargetType(targetUsed.getTargetType());
                targetUsedList.add(limitTargetUsed);
            }
        }
        List<com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitTarget> campaignTargets = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(limitRuleUsed.getLimitTargets())) {
            for (LimitTarget limitTarget : limitRuleUsed.getLimitTargets()) {
                com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitTarget campaignLimitTarget = new com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitTarget();
                campaignLimitTarget.setTargetType(limitTarget.getTargetType());
                campaignLimitTarget.setTargetId(limitTarget.getTargetId());
                campaignTargets.add(campaignLimitTarget);
            }
        }
        List<com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitCondition> campaignConditions = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(limitRuleUsed.getLimitConditions())) {
            for (LimitCondition limitCondition : limitRuleUsed.getLimitConditions()) {
                com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitCondition campaignCondition = new com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitCondition();
                campaignCondition.setConditionType(limitCondition.getConditionType());
                campaignCondition.setConditionValue(limitCondition.getConditionValue());
                campaignConditions.add(campaignCondition);
            }
        }
        discountLimitRuleUsed.setLimitTargets(campaignTargets);
        // The limit value is carried over unchanged alongside the rebuilt lists.
        discountLimitRuleUsed.setLimit(limitRuleUsed.getLimit());
        discountLimitRuleUsed.setLimitConditions(campaignConditions);
        discountLimitRuleUsed.setLimitTargetUsedList(targetUsedList);
        return discountLimitRuleUsed;
    }


    /**
     * A null input gives an identify with unset fields rather than null, so callers always get an
     * object back.
     */
    public static com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountIdentify fromDiscountIdentify(DiscountIdentify discountIdentify) {
        com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountIdentify identify = new com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountIdentify();
        if (discountIdentify != null) {
            identify.setDiscountType(discountIdentify.getDiscountType());
            identify.setDiscountUniqueNo(discountIdentify.getDiscountUniqueNo());
        }
        return identify;
    }
}
