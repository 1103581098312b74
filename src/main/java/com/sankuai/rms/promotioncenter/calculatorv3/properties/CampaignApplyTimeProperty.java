/*
 * Campaign-scoped date value for apply-time conditions. It comes from the campaign detail's own
 * apply time, or from the context's default check time when the flag allows it. Any failed match
 * is reported as "time not suitable".
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.property.CampaignPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Collection;
import java.util.Date;

/**
 * 营销活动适用时间
 *
 */
@Data
@ToString
@EqualsAndHashCode(callSuper=true)
public class CampaignApplyTimeProperty extends Property<Date> {
    /**
     * 使用defaultCheckTime
     *
     */
    private boolean useDefaultCheckTime;

    /**
     * With true, a detail that has no apply time falls back to the context's default check time.
     */
    public CampaignApplyTimeProperty(boolean useDefaultCheckTime) {
        super(ConditionPropertyNameEnum.APPLY_TIME.getCode(), PropertyScopeEnum.CAMPAIGN.getCode());
        this.useDefaultCheckTime = useDefaultCheckTime;
        super.setSerializeName("CampaignApplyTimeProperty");
    }

    /**
     * The no-argument form leaves the flag false, so a detail without a positive apply time
     * exports null.
     */
    public CampaignApplyTimeProperty() {
        super(ConditionPropertyNameEnum.APPLY_TIME.getCode(), PropertyScopeEnum.CAMPAIGN.getCode());
        super.setSerializeName("CampaignApplyTimeProperty");
    }

    @Override
    public Date exportValue(PropertyContextExportable contextExportable) {
        if (contextExportable == null) {
            return null;
        }
        CampaignPropertyContext propertyContext = contextExportable.exportCampaignPropertyContext();

        // A missing context or missing campaign detail yields null, not an exception.
        if (propertyContext == null || propertyContext.getCampaignDetail() == null) {
            return null;
        }
        CommonDiscountDetail discountDetail = propertyContext.getCampaignDetail();
        // The apply time is read as epoch milliseconds. Only values above zero count, so 0 means
        // unset: for example, 0 with the flag off gives null.
        if (discountDetail.getApplyTime() > 0) {
            return new Date(discountDetail.getApplyTime());
        }
        if (useDefaultCheckTime) {
            // A null default check time simply stays null.
            return propertyContext.getDefaultCheckTime() == null ? null : propertyContext.getDefaultCheckTime();
        } else {
            return null;
        }
    }

    @Override
    public UnusableReason getMatchFailReason(Collection<Date> propertyRealValues) {
        // The real values are ignored, so the reason is always the same.
        return new UnusableReason(PromotionUnusableReason.TIME_NOT_SUITABLE);
    }
}
