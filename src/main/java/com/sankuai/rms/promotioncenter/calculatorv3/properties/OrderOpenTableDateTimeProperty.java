/*
 * Order-scoped condition property that exposes the order's table-open time for time conditions. It
 * can optionally fall back to the context's default check time. exportValue returns null when the
 * context or OrderInfo is missing, returns the open time when present, and otherwise consults
 * useDefaultCheckTime. The no-argument constructor leaves the flag false, so only instances built
 * with true fall back. Failed matches always report TIME_NOT_SUITABLE.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.property.OrderPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Collection;
import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrderOpenTableDateTimeProperty extends Property<Date> {

    /**
     * 是否使用结账时间兜底，开台时间为空时使用
     *
     */
    private boolean useDefaultCheckTime;

    public OrderOpenTableDateTimeProperty(boolean useDefaultCheckTime) {
        super(ConditionPropertyNameEnum.OPEN_TABLE_TIME.getCode(), PropertyScopeEnum.ORDER.getCode());
        this.useDefaultCheckTime = useDefaultCheckTime;
        setSerializeName("OrderOpenTableDateTimeProperty");
    }

    /**
     * This constructor leaves useDefaultCheckTime at its default of false, so a missing open time
     * gives null.
     */
    public OrderOpenTableDateTimeProperty() {
        super(ConditionPropertyNameEnum.OPEN_TABLE_TIME.getCode(), PropertyScopeEnum.ORDER.getCode());
        setSerializeName("OrderOpenTableDateTimeProperty");
    }

    @Override
    public Date exportValue(PropertyContextExportable propertyContexts) {
        OrderPropertyContext orderPropertyContext = propertyContexts.exportOrderPropertyContext();
        if (orderPropertyContext == null || orderPropertyContext.getOrderInfo() == null) {
            // A missing context or OrderInfo yields null regardless of the fallback flag.
            return null;
        }
        Date date = orderPropertyContext.getOrderInfo().getTableOpenTime();
        if (date != null) {
            // A recorded open time always wins over the check time.
            return date;
        }
        if (!this.useDefaultCheckTime) {
            // With the fallback off, an order without an open time exposes no time at all.
            return null;
        }
        // This yields the default check time, or null when that is absent as well.
        return orderPropertyContext.getDefaultCheckTime() != null ? orderPropertyContext.getDefaultCheckTime(): null;
    }

    @Override
    public UnusableReason getMatchFailReason(Collection<Date> dates) {
        // The reason is fixed and ignores the dates passed in.
        return new UnusableReason(PromotionUnusableReason.TIME_NOT_SUITABLE);
    }
}
