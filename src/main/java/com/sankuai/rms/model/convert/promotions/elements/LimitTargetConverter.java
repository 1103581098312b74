/*
 * Copies a campaign limit target's type and id into the base limit target model. The source must
 * be non-null, since its getters are called directly.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitTarget;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignLimitTargetTO;

/**
 * ClassName: LimitTargetConverter
 */
public final class LimitTargetConverter implements IConverter<CampaignLimitTargetTO, LimitTarget> {
    /**
     * Shared instance; the class holds no state, so one instance can serve every caller.
     */
    public static final LimitTargetConverter INSTANCE = new LimitTargetConverter();

    @Override
    public final LimitTarget convert(CampaignLimitTargetTO limitTargetTO) {
        LimitTarget limitTarget = new LimitTarget();
        limitTarget.setTargetType(limitTargetTO.getTargetType());
        limitTarget.setTargetId(limitTargetTO.getTargetId());
        return limitTarget;
    }
}
