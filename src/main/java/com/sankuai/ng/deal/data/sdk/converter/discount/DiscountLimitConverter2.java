/*
 * Static conversions that turn discount limit data from two transport shapes into the
 * promotion-center limit objects, and back for plain limits. Thrift campaign limits enter through
 * convertCampaignLimit, which hands the identity to convertCampaignIdentify and each rule to
 * convertCampaignLimitRule. The discount transport limits enter through toDiscountLimit and
 * toDiscountLimitUsed, and toDiscountLimitTO runs the reverse direction. Each rule builder copies
 * the limit value and rebuilds its target and condition lists one element at a time into new
 * lists. Only the top-level methods accept null and return null for it; the nested helpers
 * dereference their argument directly.
 */
package com.sankuai.ng.deal.data.sdk.converter.discount;

import com.annimon.stream.Stream;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.rms.ls.discount.to.DiscountIdentifyTO;
import com.sankuai.sjst.rms.ls.discount.to.DiscountLimitRuleTO;
import com.sankuai.sjst.rms.ls.discount.to.DiscountLimitRuleUsedTO;
import com.sankuai.sjst.rms.ls.discount.to.DiscountLimitTO;
import com.sankuai.sjst.rms.ls.discount.to.DiscountLimitUsedTO;
import com.sankuai.sjst.rms.ls.discount.to.LimitConditionTO;
import com.sankuai.sjst.rms.ls.discount.to.LimitTargetTO;
import com.sankuai.sjst.rms.ls.discount.to.LimitTargetUsedTO;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountIdentify;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimit;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitRule;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitRuleUsed;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitCondition;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitTarget;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitTargetUsed;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignIdentifyTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignLimitConditionTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignLimitRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignLimitTargetTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销限制规则转换工具
 */
public final class DiscountLimitConverter2 {

    private static final String LOG_TAG = "CampaignLimitConverter";

    /**
     * Private so the class is never instantiated; everything it offers is static and no state is
     * kept between calls.
     */
    private DiscountLimitConverter2() {

    }

    /**
     * Returns null for a null limit; otherwise the identity and every rule are converted in list
     * order. The list from getCampaignLimitRuleTOS is iterated without a null check, so a null
     * list throws NullPointerException, while an empty list yields an empty rule list.
     */
    public static DiscountLimit convertCampaignLimit(CampaignLimitTO campaignLimitTO) {

        if (campaignLimitTO == null) {
            return null;
        }

        DiscountLimit campaignLimit = new DiscountLimit();
        campaignLimit.setDiscountIdentify(convertCampaignIdentify(campaignLimitTO.getCampaignIdentifyTO()));

        List<DiscountLimitRule> campaignLimitRules = new ArrayList<>();
        for (CampaignLimitRuleTO ruleTO : campaignLimitTO.getCampaignLimitRuleTOS()) {
            campaignLimitRules.add(convertCampaignLimitRule(ruleTO));
        }
        campaignLimit.setDiscountLimitRules(campaignLimitRules);
        return campaignLimit;
    }

    /**
     * Copies the discount type and unique number; a null argument throws NullPointerException, so
     * callers must pass a non-null identity.
     */
    public static DiscountIdentify convertCampaignIdentify(CampaignIdentifyTO campaignIdentifyTO) {
        DiscountIdentify discountIdentify = new DiscountIdentify();
        discountIdentify.setDiscountType(campaignIdentifyTO.getDiscountType());
        discountIdentify.setDiscountUniqueNo(campaignIdentifyTO.getDiscountUniqueNo());
        return discountIdentify;
    }


    /**
     * Here a null or empty target or condition list becomes an empty list rather than throwing,
     * because CollectionUtils.isEmpty guards each loop; toDiscountLimitRule has no such guard.
     */
    public static DiscountLimitRule convertCampaignLimitRule(CampaignLimitRuleTO campaignLimitRuleTO) {
        DiscountLimitRule campaignLimitRule = new DiscountLimitRule();
        campaignLimitRule.setLimit(campaignLimitRuleTO.getLimit());

        final List<CampaignLimitTargetTO> targetTOS = campaignLimitRuleTO.getTargetTOS();
        List<LimitTarget> limitTargets = new ArrayList<>();
        if (!CollectionUtils.isEmpty(targetTOS)) {
            for (CampaignLimitTargetTO limitTargetTO : targetTOS) {
                LimitTarget limitTarget = new LimitTarget();
                limitTarget.setTargetType(limitTargetTO.getTargetType());
                limitTarget.setTargetId(limitTargetTO.getTargetId());
                limitTargets.add(limitTarget);
            }
        }
        campaignLimitRule.setLimitTargets(limitTargets);

        final List<CampaignLimitConditionTO> limitConditionTOS = campaignLimitRuleTO.getLimitConditionTOS();
        List<LimitCondition> limitConditions = new ArrayList<>();
        if (!CollectionUtils.isEmpty(limitConditionTOS)) {
            for (CampaignLimitConditionTO limitConditionTO : limitConditionTOS) {
                LimitCondition limitCondition = new LimitCondition();
                // String.valueOf stores the text form of the thrift condition type, so a type of 3
                // becomes "3"; the transport path in toDiscountLimitRule copies the type without
                // any conversion.
                limitCondition.setConditionType(String.valueOf(limitConditionTO.getConditionType()));
                limitCondition.setConditionValue(limitConditionTO.getConditionValue());

                limitConditions.add(limitCondition);
            }
        }
        campaignLimitRule.setLimitConditions(limitConditions);
        return campaignLimitRule;

    }

    /**
     * Returns null for null input; otherwise the identity and each used rule are converted in
     * order. The identity and the rule list are dereferenced without checks, so either being null
     * throws NullPointerException.
     */
    public static DiscountLimitUsed toDiscountLimitUsed(DiscountLimitUsedTO to) {
        if (to == null) {
            return null;
        }

        DiscountLimitUsed discountLimitUsed = new DiscountLimitUsed();
        discountLimitUsed.setDiscountIdentify(toDiscountIdentify(to.getDiscountIdentifyTO()));
        List<DiscountLimitRuleUsed> discountLimitRuleUseds = new ArrayList<>();
        for (DiscountLimitRuleUsedTO useTO : to.getDiscountLimitRuleTOS()) {
            discountLimitRuleUseds.add(toDiscountLimitRuleUsed(useTO));
        }

        discountLimitUsed.setDiscountLimitUseds(discountLimitRuleUseds);

        return discountLimitUsed;
    }

    /**
     * Same shape as toDiscountLimitUsed but for plain rules; toDiscountLimitTO copies the same
     * identity, limit, target and condition fields in the opposite direction.
     */
    public static DiscountLimit toDiscountLimit(DiscountLimitTO to) {
        if (to == null) {
            return null;
        }

        DiscountLimit discountLimit = new DiscountLimit();
        discountLimit.setDiscountIdentify(toDiscountIdentify(to.getDiscountIdentifyTO()));
        List<DiscountLimitRule> discountLimitRules = new ArrayList<>();
        for (DiscountLimitRuleTO useTO : to.getDiscountLimitRuleTOS()) {
            discountLimitRules.add(toDiscountLimitRule(useTO));
        }

        discountLimit.setDiscountLimitRules(discountLimitRules);

        return discountLimit;
    }

    public static DiscountLimitTO toDiscountLimitTO(DiscountLimit campaignLimit) {
        if (campaignLimit == null) {
            return null;
        }

        DiscountLimitTO to = new DiscountLimitTO();
        // Reads the identity through the public field rather than a getter; a null identity makes
        // toDiscountIdentifyTO throw NullPointerException.
        to.discountIdentifyTO = toDiscountIdentifyTO(campaignLimit.discountIdentify);

        List<DiscountLimitRuleTO> ruleTOList = new ArrayList<>();
        // A null rule list throws here; rules are converted in list order, so each output position
        // matches its input position.
        for (DiscountLimitRule discountLimitRule : campaignLimit.getDiscountLimitRules()) {
            ruleTOList.add(toDiscountLimitRuleTO(discountLimitRule));
        }

        to.setDiscountLimitRuleTOS(ruleTOList);
        return to;

    }


    public static DiscountIdentify toDiscountIdentify(DiscountIdentifyTO identifyTO) {
        DiscountIdentify discountIdentify = new DiscountIdentify();
        discountIdentify.setDiscountType(identifyTO.getDiscountType());
        discountIdentify.setDiscountUniqueNo(identifyTO.getDiscountUniqueNo());
        return discountIdentify;

    }

    /**
     * Inverse of toDiscountIdentify; the argument must be non-null.
     */
    public static DiscountIdentifyTO toDiscountIdentifyTO(DiscountIdentify discountIdentify) {
        DiscountIdentifyTO identifyTO = new DiscountIdentifyTO();
        identifyTO.setDiscountType(discountIdentify.getDiscountType());
        identifyTO.setDiscountUniqueNo(discountIdentify.getDiscountUniqueNo());
        return identifyTO;

    }

    /**
     * Both the target and condition lists are looped without a null check, so both must be
     * non-null; empty lists give empty results. Condition types pass through unchanged.
     */
    public static DiscountLimitRule toDiscountLimitRule(DiscountLimitRuleTO discountLimitTO) {
        DiscountLimitRule limitRule = new DiscountLimitRule();
        limitRule.setLimit(discountLimitTO.getLimit());

        List<LimitTargetTO> limitTargetTOs = discountLimitTO.getTargetTOS();
        List<LimitTarget> limitTargets = new ArrayList<>();
        for (LimitTargetTO discountLimitTargetTO : limitTargetTOs) {
            LimitTarget limitTarget = new LimitTarget();
            limitTarget.setTargetType(discountLimitTargetTO.getTargetType());
            limitTarget.setTargetId(discountLimitTargetTO.getTargetId());
            limitTargets.add(limitTarget);
        }
        limitRule.setLimitTargets(limitTargets);

        List<LimitConditionTO> limitConditionTOs = discountLimitTO.getLimitConditionTOS();
        List<LimitCondition> limitConditions = new ArrayList<>();
        for (LimitConditionTO discountLimitConditionTO : limitConditionTOs) {
            LimitCondition limitCondition = new LimitCondition();
            limitCondition.setConditionType(discountLimitConditionTO.getConditionType());
            limitCondition.setConditionValue(discountLimitConditionTO.getConditionValue());

            limitConditions.add(limitCondition);
        }
        limitRule.setLimitConditions(limitConditions);

        return limitRule;
    }

    /**
     * Inverse of toDiscountLimitRule, with the same requirement that the target and condition
     * lists are non-null.
     */
    public static DiscountLimitRuleTO toDiscountLimitRuleTO(DiscountLimitRule discountLimit) {
        DiscountLimitRuleTO limitRule = new DiscountLimitRuleTO();
        limitRule.setLimit(discountLimit.getLimit());

        List<LimitTarget> limitTargets = discountLimit.getLimitTargets();
        List<LimitTargetTO> limitTargetTOs = new ArrayList<>();
        for (LimitTarget discountLimitTarget : limitTargets) {
            LimitTargetTO limitTarget = new LimitTargetTO();
            limitTarget.setTargetType(discountLimitTarget.getTargetType());
            limitTarget.setTargetId(discountLimitTarget.getTargetId());
            limitTargetTOs.add(limitTarget);
        }
        limitRule.setTargetTOS(limitTargetTOs);

        List<LimitCondition> limitConditions = discountLimit.getLimitConditions();
        List<LimitConditionTO> limitConditionTOs = new ArrayList<>();
        for (LimitCondition discountLimitCondition : limitConditions) {
            LimitConditionTO limitCondition = new LimitConditionTO();
            limitCondition.setConditionType(discountLimitCondition.getConditionType());
            limitCondition.setConditionValue(discountLimitCondition.getConditionValue());

            limitConditionTOs.add(limitCondition);
        }
        limitRule.setLimitConditionTOS(limitConditionTOs);

        return limitRule;
    }

    /**
     * The used rule carries two target lists: getTargetTOS feeds limitTargetUsedList through
     * LimitTargetUsedMapper, which also keeps orderUsed and limitUsed, while getLimitTargetTOS
     * feeds the plain limitTargets through LimitTargetMapper.
     */
    public static DiscountLimitRuleUsed toDiscountLimitRuleUsed(DiscountLimitRuleUsedTO to) {
        DiscountLimitRuleUsed discountLimitRuleUsed = new DiscountLimitRuleUsed();
        discountLimitRuleUsed.setLimit(to.getLimit());
        // Stream.ofNullable turns a null target list into an empty list instead of throwing.
        discountLimitRuleUsed.setLimitTargetUsedList(Stream.ofNullable(to.getTargetTOS()).map(LimitTargetUsedMapper.getInstance()).toList());

        // Unlike the two target lists, conditions are looped directly, so a null condition list
        // throws NullPointerException.
        List<LimitConditionTO> limitConditionTOs = to.getLimitConditionTOS();
        List<LimitCondition> limitConditions = new ArrayList<>();
        for (LimitConditionTO discountLimitCondition : limitConditionTOs) {
            LimitCondition limitCondition = new LimitCondition();
            limitCondition.setConditionType(discountLimitCondition.getConditionType());
            limitCondition.setConditionValue(discountLimitCondition.getConditionValue());

            limitConditions.add(limitCondition);
        }
        discountLimitRuleUsed.setLimitConditions(limitConditions);
        discountLimitRuleUsed.setLimitTargets(Stream.ofNullable(to.getLimitTargetTOS()).map(LimitTargetMapper.getInstance()).toList());
        return discountLimitRuleUsed;

    }

    /**
     * Called by LimitTargetMapper for each stream element; a null element throws
     * NullPointerException.
     */
    public static LimitTarget toLimitTarget(LimitTargetTO to) {
        LimitTarget limitTarget = new LimitTarget();
        limitTarget.setTargetType(to.getTargetType());
        limitTarget.setTargetId(to.getTargetId());
        return limitTarget;

    }

    /**
     * Called by LimitTargetUsedMapper; besides type and id it copies the two usage values
     * orderUsed and limitUsed.
     */
    public static LimitTargetUsed toLimitTargetUsed(LimitTargetUsedTO to) {
        LimitTargetUsed limitTargetUsed = new LimitTargetUsed();
        limitTargetUsed.setTargetType(to.getTargetType());
        limitTargetUsed.setTargetId(to.getTargetId());
        limitTargetUsed.setOrderUsed(to.getOrderUsed());
        limitTargetUsed.setLimitUsed(to.getLimitUsed());
        return limitTargetUsed;

    }


}
