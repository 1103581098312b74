/*
 * Translates numeric discount entity types into discount modes and global discount types. The
 * conflict map is built by delegating to DiscountEntityUtilsV2. The two translation methods here
 * hold the same mapping as their counterparts in DiscountEntityUtilsV2, so a mapping change has to
 * be made in both classes.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignSharedRelation;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.DiscountEntityType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;

import java.util.List;
import java.util.Map;

public class DiscountEntityUtils {

    /**
     * Campaign, coupon, member benefit and pay map to CAMPAIGN, COUPON, VIP and PAY. An unknown
     * code, or any other entity type, gives null.
     */
    public static DiscountMode getDiscountModeByDiscountEntityType(int discountEntityType){
        DiscountEntityType discountEntityTypeEnum = DiscountEntityType.valueOf(discountEntityType);
        if(discountEntityTypeEnum == null){
            return null;
        }

        switch (discountEntityTypeEnum){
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

    /**
     * The entity type picks the mode and id is used as the sub type, so the same id under campaign
     * and under coupon can give different global types. Returns null when the type code is unknown
     * or has no mode.
     */
    public static GlobalDiscountType getGlobalDiscountTypeByDiscountEntityType(int discountEntityType,int id){
        DiscountEntityType discountEntityTypeEnum = DiscountEntityType.valueOf(discountEntityType);
        if(discountEntityTypeEnum == null){
            return null;
        }

        switch (discountEntityTypeEnum){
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
     * Same result as DiscountEntityUtilsV2.getDiscountTypeConflictMap: an empty map for null or
     * empty input.
     */
    public static Map<GlobalDiscountType,SharedRelationType> getDiscountTypeConflictMap(List<CampaignSharedRelation> discountConflictRelationList){
        return DiscountEntityUtilsV2.getDiscountTypeConflictMap(discountConflictRelationList);
    }
}
