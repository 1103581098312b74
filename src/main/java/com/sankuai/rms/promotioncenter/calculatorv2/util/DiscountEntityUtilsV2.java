/*
 * Maps numeric discount entity types to discount modes and global discount types. It also folds a
 * list of shared relations into a map from global discount type to relation type.
 * getDiscountTypeConflictMap drives the flow: for each relation it resolves the relation code,
 * then passes each entity id with the entity type through
 * getGlobalDiscountTypeByDiscountEntityType.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignSharedRelation;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.DiscountEntity;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.DiscountEntityType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscountEntityUtilsV2 {

    /**
     * Picks the mode as getDiscountModeByDiscountEntityType does and uses id as the sub type in
     * GlobalDiscountType.getByModeAndSubType. Returns null when the type code is unknown or maps
     * to no mode.
     */
    public static GlobalDiscountType getGlobalDiscountTypeByDiscountEntityType(int discountEntityType, int id) {
        DiscountEntityType discountEntityTypeEnum = DiscountEntityType.valueOf(discountEntityType);
        if (discountEntityTypeEnum == null) {
            return null;
        }

        switch (discountEntityTypeEnum) {
            case CAMPAIGN_TYPE:
                return GlobalDiscountType.getByModeAndSubType(DiscountMode.CAMPAIGN, id);
            case COUPON_TYPE:
                return GlobalDiscountType.getByModeAndSubType(DiscountMode.COUPON, id);
            case MEMBER_BENEFIT_TYPE:
                return GlobalDiscountType.getByModeAndSubType(DiscountMode.VIP, id);
            case PAY_TYPE:
                return GlobalDiscountType.getByModeAndSubType(DiscountMode.PAY, id);
            default:
                return null;
        }
    }

    /**
     * Returns an empty map for null or empty input.
     */
    public static Map<GlobalDiscountType, SharedRelationType> getDiscountTypeConflictMap(List<CampaignSharedRelation> discountConflictRelationList) {
        Map<GlobalDiscountType, SharedRelationType> result = new HashMap<>();
        if (CollectionUtils.isEmpty(discountConflictRelationList)) {
            return result;
        }

        for (CampaignSharedRelation campaignSharedRelation : discountConflictRelationList) {
            // A relation whose code has no SharedRelationType is skipped entirely, whatever its
            // entities.
            SharedRelationType sharedRelationType = SharedRelationType.valueOf(campaignSharedRelation.getRelation());
            if (sharedRelationType == null) {
                continue;
            }

            DiscountEntity source = campaignSharedRelation.getEntity();
            // Every id of one entity gets the same relation type, and ids with no global type are
            // skipped. If a global type appears in several relations, the last one in list order
            // wins. Each Long id is narrowed to int, so only its low 32 bits are used.
            for (Long id : source.getEntityId()) {
                GlobalDiscountType globalDiscountType = getGlobalDiscountTypeByDiscountEntityType(source.getEntityType(), id.intValue());

                if (globalDiscountType == null) {
                    continue;
                }

                result.put(globalDiscountType, sharedRelationType);
            }
        }

        return result;
    }

    /**
     * Campaign, coupon, member benefit and pay become CAMPAIGN, COUPON, VIP and PAY; any other or
     * unknown code gives null.
     */
    public static DiscountMode getDiscountModeByDiscountEntityType(int discountEntityType) {
        DiscountEntityType discountEntityTypeEnum = DiscountEntityType.valueOf(discountEntityType);
        if (discountEntityTypeEnum == null) {
            return null;
        }

        switch (discountEntityTypeEnum) {
            case CAMPAIGN_TYPE:
                return DiscountMode.CAMPAIGN;
            case COUPON_TYPE:
                return DiscountMode.COUPON;
            case MEMBER_BENEFIT_TYPE:
                return DiscountMode.VIP;
            case PAY_TYPE:
                return DiscountMode.PAY;
            default:
                return null;
        }
    }

}
