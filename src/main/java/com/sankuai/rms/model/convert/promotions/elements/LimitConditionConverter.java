/*
 * Copies a campaign limit condition's type and value into the base limit condition model. The
 * incoming object is read without a null check, so it must not be null.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitCondition;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignLimitConditionTO;

/**
 * 条件限制转化
 *
 */
public final class LimitConditionConverter implements IConverter<CampaignLimitConditionTO, LimitCondition> {
    /**
     * Stateless instance shared by all callers; the constructor is private.
     */
    public static final LimitConditionConverter INSTANCE = new LimitConditionConverter();

    private LimitConditionConverter() {
    }

    @Override
    public final LimitCondition convert(CampaignLimitConditionTO limitConditionTO) {
        LimitCondition limitCondition = new LimitCondition();
        limitCondition.setConditionType(limitConditionTO.getConditionType());
        limitCondition.setConditionValue(limitConditionTO.getConditionValue());
        return limitCondition;
    }
}
