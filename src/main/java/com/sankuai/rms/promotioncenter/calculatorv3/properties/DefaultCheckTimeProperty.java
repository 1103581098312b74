/*
 * Order-scoped date value holding the order's default check time, used by time conditions. A
 * missing context, order context or time at any step yields null. A failed match reports "time not
 * suitable".
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.property.OrderPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Collection;
import java.util.Date;

/**
 * 订单默认checkTime
 *
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class DefaultCheckTimeProperty extends Property<Date> {

    /**
     * The constructor is private, so this instance is the only one.
     */
    public static final DefaultCheckTimeProperty INSTANCE = new DefaultCheckTimeProperty();

    private DefaultCheckTimeProperty() {
        super(ConditionPropertyNameEnum.DEFAULT_CHECK_TIME.getCode(), PropertyScopeEnum.ORDER.getCode());
        super.setSerializeName("DefaultCheckTimeProperty");
    }

    @Override
    public Date exportValue(PropertyContextExportable contextExportable) {
        // Each link in the chain is checked in turn, so a missing context or order context returns
        // null without an exception.
        if (contextExportable == null) {
            return null;
        }
        OrderPropertyContext propertyContext = contextExportable.exportOrderPropertyContext();
        if (propertyContext == null) {
            return null;
        }
        // A null default check time also yields null.
        if (propertyContext.getDefaultCheckTime() == null) {
            return null;
        }
        return propertyContext.getDefaultCheckTime();
    }

    @Override
    public UnusableReason getMatchFailReason(Collection<Date> propertyRealValues) {
        // The real values are ignored, so the reason is always the same.
        return new UnusableReason(PromotionUnusableReason.TIME_NOT_SUITABLE);
    }
}
