/*
 * Order-scoped condition property that exposes the order's checkout time for time-window
 * conditions. The time comes from OrderPropertyContext.getDefaultCheckTime. exportValue returns
 * null when the context or its OrderInfo is missing, even though the time itself is read from the
 * context rather than from OrderInfo. Any failed match is reported as TIME_NOT_SUITABLE. Lombok
 * @Data with callSuper equality includes the base fields in equals and hashCode.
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
public class OrderCheckoutDateTimeProperty extends Property<Date> {
    public static final OrderCheckoutDateTimeProperty INSTANCE = new OrderCheckoutDateTimeProperty();

    public OrderCheckoutDateTimeProperty() {
        super(ConditionPropertyNameEnum.ORDER_CHECKOUT_TIME.getCode(), PropertyScopeEnum.ORDER.getCode());
        setSerializeName("OrderCheckoutDateTimeProperty");
    }

    @Override
    public Date exportValue(PropertyContextExportable propertyContexts) {
        OrderPropertyContext orderPropertyContext = propertyContexts.exportOrderPropertyContext();
        // The OrderInfo check gates the result, although the returned time comes from the context
        // rather than from OrderInfo.
        if (orderPropertyContext == null || orderPropertyContext.getOrderInfo() == null) {
            return null;
        }

        Date date = orderPropertyContext.getDefaultCheckTime();
        // A null default check time passes through as null.
        return date == null ? null : date;
    }

    @Override
    public UnusableReason getMatchFailReason(Collection<Date> dates) {
        // The reason is fixed and does not depend on the dates passed in.
        return new UnusableReason(PromotionUnusableReason.TIME_NOT_SUITABLE);
    }
}
