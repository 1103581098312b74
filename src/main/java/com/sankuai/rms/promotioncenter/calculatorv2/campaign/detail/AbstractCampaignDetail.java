/*
 * Base for campaign discount details: it adds a campaign type and id to the generic discount
 * detail and makes each subclass supply its discount count, campaign rule and member-only flag.
 * The campaign type serves as the subtype within the discount mode, and the type and id are both
 * written into the shared-relation entity that this class exports.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 活动明细抽象类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public abstract class AbstractCampaignDetail extends AbstractDiscountDetail {
    /**
     * 类型
     */
    private int campaignType;
    /**
     * 活动id
     */
    private long campaignId;

    public abstract Integer getDiscountCount();

    public abstract AbstractCampaign getCampaignRule();

    public abstract boolean ifOnlyCrmMemberUsable();

    /**
     * The campaign type is the subtype within the discount mode, and it is the same value exported
     * as subTypeValue below.
     */
    @Override
    public int getSubDiscountTypeOfMode() {
        return campaignType;
    }

    /**
     * Only narrows the return type of the parent clone; the subclasses shown call this first and
     * then replace their own reference fields.
     */
    @Override
    public AbstractCampaignDetail clone() throws CloneNotSupportedException {
        return (AbstractCampaignDetail) super.clone();
    }

    @Override
    public SharedRelationEntity exportSharedRelationEntity(VersionEnum platformVersion) {
        // The numeric id becomes a string key, so campaignId 1024 gives "1024"; both boolean flags
        // are derived from the global discount type, not from fields of this class.
        return SharedRelationEntity.builder()
                .mode(getDiscountMode())
                .subTypeValue(campaignType)
                .discountEntityId(String.valueOf(campaignId))
                .basedOnCampaign(GlobalDiscountType.isCampaignBasedDiscountType(getGlobalDiscountType()))
                .supportDynamicConditionGoods(CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(getGlobalDiscountType()))
                .build();
    }

}
