package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage;

import java.io.Serializable;

import org.apache.thrift.TBase;

/**
 * Campaign record exchanged through the TBase interface and keyed by its _Fields enum.
 * getFieldValue and isSet below must each have a case for every _Fields constant. A constant with
 * no case reaches the default branch and throws IllegalStateException, so any field added to
 * _Fields needs a matching case in both switches.
 */
public class StoreCampaignTO implements Serializable, Cloneable, TBase<StoreCampaignTO, StoreCampaignTO._Fields> {

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case TENANT_ID:
            return getTenantId();
        case ORG_ID:
            return getOrgId();
        case CAMPAIGN_ID:
            return getCampaignId();
        case STATUS:
            return getStatus();
        case TITLE:
            return getTitle();
        case TYPE:
            return getType();
        case PERIOD_LIMITED:
            return isPeriodLimited();
        case START_DATE:
            return getStartDate();
        case END_DATE:
            return getEndDate();
        case TIME_LIMIT:
            return getTimeLimit();
        case CHANNEL_LIST:
            return getChannelList();
        case CROWD_LIMIT:
            return getCrowdLimit();
        case PURCHASE_LIMIT:
            return getPurchaseLimit();
        case AUTO_EFFECTED:
            return isAutoEffected();
        case POI_REGION_LIMIT_LIST:
            return getPoiRegionLimitList();
        case CAMPAIGN_EXECUTION:
            return getCampaignExecution();
        case CAMPAIGN_SHARED_RELATION_LIMIT:
            return getCampaignSharedRelationLimit();
        case POI_ROLE_LIMIT_LIST:
            return getPoiRoleLimitList();
        case DISCOUNT_GOODS_CONDITION_LIST_JSON:
            return getDiscountGoodsConditionListJson();
        case DISPLAY_CONFIG_TO:
            return getDisplayConfigTO();
        case DISPLAY_RANK:
            return getDisplayRank();
        case DATE_TYPE:
            return getDateType();
        case SOURCE_PLAT_FORM:
            return getSourcePlatForm();
        case ORDER_DISCOUNT_RULE:
            return getOrderDiscountRule();
        case ORDER_MULTI_DISCOUNT_RULE:
            return getOrderMultiDiscountRule();
        case ORDER_FULL_REDUCE_RULE:
            return getOrderFullReduceRule();
        case ORDER_FULL_FREE_RULE:
            return getOrderFullFreeRule();
        case ORDER_FULL_ADDITION_RULE:
            return getOrderFullAdditionRule();
        case GOODS_SPECIAL_RULE:
            return getGoodsSpecialRule();
        case GOODS_NTH_DISCOUNT_RULE:
            return getGoodsNthDiscountRule();
        case GOODS_BUY_FREE_RULE:
            return getGoodsBuyFreeRule();
        case GOODS_BUY_ADDITION_RULE:
            return getGoodsBuyAdditionRule();
        case GOODS_DISCOUNT_RULE:
            return getGoodsDiscountRule();
        case ORDER_FULL_DISCOUNT_RULE:
            return getOrderFullDiscountRule();
        case GOODS_NTH_REDUCE_RULE:
            return getGoodsNthReduceRule();
        case GOODS_NTH_SPECIAL_RULE:
            return getGoodsNthSpecialRule();
        case GOODS_PACKAGE_REDUCE_RULE:
            return getGoodsPackageReduceRule();
        case GOODS_PACKAGE_DISCOUNT_RULE:
            return getGoodsPackageDiscountRule();
        case GOODS_PACKAGE_SPECIAL_RULE:
            return getGoodsPackageSpecialRule();
        case GOODS_FULL_SPECIAL_RULE:
            return getGoodsFullSpecialRule();
        case ORDER_FULL_GOODS_REDUCE_RULE:
            return getOrderFullGoodsReduceRule();
        case CREATED_TIME:
            return getCreatedTime();
        case MODIFIED_TIME:
            return getModifiedTime();
        case CREATOR:
            return getCreator();
        case MODIFIER:
            return getModifier();
        case GOODS_BUY_SINGLE_FREE_RULE:
            return getGoodsBuySingleFreeRule();
        case CAMPAIGN_LIMIT_TO:
            return getCampaignLimitTO();
        case EXTEND_FIELDS:
            return getExtendFields();
        case REMARK:
            return getRemark();
        case GOODS_ORIGINAL_PRICE_ADDITION_RULE:
            return getGoodsOriginalPriceAdditionRule();
        case LABEL_GROUP_IDS:
            return getLabelGroupIds();
        case CUSTOM_CODE:
            return getCustomCode();
        case COMMON_CAMPAIGN_RULE:
            return getCommonCampaignRule();
        case POI_ID:
            return getPoiId();
        case SOURCE:
            return getSource();
        case HQ_CAMPAIGN_STATUS:
            return getHqCampaignStatus();
        // Reached only by a _Fields constant that has no case above.
        default:
            throw new IllegalStateException();

        }
    }

    @Override
    public boolean isSet(_Fields field) {
        // The null check runs before the switch, so callers get IllegalArgumentException instead
        // of the NullPointerException that switching on null would raise.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
        case TENANT_ID:
            return isSetTenantId();
        case ORG_ID:
            return isSetOrgId();
        case CAMPAIGN_ID:
            return isSetCampaignId();
        case STATUS:
            return isSetStatus();
        case TITLE:
            return isSetTitle();
        case TYPE:
            return isSetType();
        case PERIOD_LIMITED:
            return isSetPeriodLimited();
        case START_DATE:
            return isSetStartDate();
        case END_DATE:
            return isSetEndDate();
        case TIME_LIMIT:
            return isSetTimeLimit();
        case CHANNEL_LIST:
            return isSetChannelList();
        case CROWD_LIMIT:
            return isSetCrowdLimit();
        case PURCHASE_LIMIT:
            return isSetPurchaseLimit();
        case AUTO_EFFECTED:
            return isSetAutoEffected();
        case POI_REGION_LIMIT_LIST:
            return isSetPoiRegionLimitList();
        case CAMPAIGN_EXECUTION:
            return isSetCampaignExecution();
        case CAMPAIGN_SHARED_RELATION_LIMIT:
            return isSetCampaignSharedRelationLimit();
        case POI_ROLE_LIMIT_LIST:
            return isSetPoiRoleLimitList();
        case DISCOUNT_GOODS_CONDITION_LIST_JSON:
            return isSetDiscountGoodsConditionListJson();
        case DISPLAY_CONFIG_TO:
            return isSetDisplayConfigTO();
        case DISPLAY_RANK:
            return isSetDisplayRank();
        case DATE_TYPE:
            return isSetDateType();
        case SOURCE_PLAT_FORM:
            return isSetSourcePlatForm();
        case ORDER_DISCOUNT_RULE:
            return isSetOrderDiscountRule();
        case ORDER_MULTI_DISCOUNT_RULE:
            return isSetOrderMultiDiscountRule();
        case ORDER_FULL_REDUCE_RULE:
            return isSetOrderFullReduceRule();
        case ORDER_FULL_FREE_RULE:
            return isSetOrderFullFreeRule();
        case ORDER_FULL_ADDITION_RULE:
            return isSetOrderFullAdditionRule();
        case GOODS_SPECIAL_RULE:
            return isSetGoodsSpecialRule();
        case GOODS_NTH_DISCOUNT_RULE:
            return isSetGoodsNthDiscountRule();
        case GOODS_BUY_FREE_RULE:
            return isSetGoodsBuyFreeRule();
        case GOODS_BUY_ADDITION_RULE:
            return isSetGoodsBuyAdditionRule();
        case GOODS_DISCOUNT_RULE:
            return isSetGoodsDiscountRule();
        case ORDER_FULL_DISCOUNT_RULE:
            return isSetOrderFullDiscountRule();
        case GOODS_NTH_REDUCE_RULE:
            return isSetGoodsNthReduceRule();
        case GOODS_NTH_SPECIAL_RULE:
            return isSetGoodsNthSpecialRule();
        case GOODS_PACKAGE_REDUCE_RULE:
            return isSetGoodsPackageReduceRule();
        case GOODS_PACKAGE_DISCOUNT_RULE:
            return isSetGoodsPackageDiscountRule();
        case GOODS_PACKAGE_SPECIAL_RULE:
            return isSetGoodsPackageSpecialRule();
        case GOODS_FULL_SPECIAL_RULE:
            return isSetGoodsFullSpecialRule();
        case ORDER_FULL_GOODS_REDUCE_RULE:
            return isSetOrderFullGoodsReduceRule();
        case CREATED_TIME:
            return isSetCreatedTime();
        case MODIFIED_TIME:
            return isSetModifiedTime();
        case CREATOR:
            return isSetCreator();
        case MODIFIER:
            return isSetModifier();
        case GOODS_BUY_SINGLE_FREE_RULE:
            return isSetGoodsBuySingleFreeRule();
        case CAMPAIGN_LIMIT_TO:
            return isSetCampaignLimitTO();
        case EXTEND_FIELDS:
            return isSetExtendFields();
        case REMARK:
            return isSetRemark();
        case GOODS_ORIGINAL_PRICE_ADDITION_RULE:
            return isSetGoodsOriginalPriceAdditionRule();
        case LABEL_GROUP_IDS:
            return isSetLabelGroupIds();
        case CUSTOM_CODE:
            return isSetCustomCode();
        case COMMON_CAMPAIGN_RULE:
            return isSetCommonCampaignRule();
        case POI_ID:
            return isSetPoiId();
        case SOURCE:
            return isSetSource();
        case HQ_CAMPAIGN_STATUS:
            return isSetHqCampaignStatus();
        // Reached only by a _Fields constant that has no case above, the same rule as in
        // getFieldValue.
        default:
            throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof StoreCampaignTO) {
            // The cast makes this call pick the typed equals(StoreCampaignTO) overload, which does
            // the field comparison. Without the cast the call would resolve back to this method
            // and recurse until the stack overflows.
            return this.equals((StoreCampaignTO) that);
        }
        return false;
    }
}
