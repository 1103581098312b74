/*
 * Reads the customer quantity of the order from the order-level context and hands it to the
 * promotion calculator as a BigDecimal condition value with order scope. INSTANCE is a shared
 * object with no per-call state. exportValue falls back to DEFAULT_CUSTOMER_QUANTITY whenever the
 * order context, its order info or the count is missing or negative.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.property.OrderPropertyContext;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionPropertyNameEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PropertyScopeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Objects;

@Data
@EqualsAndHashCode(callSuper = true)
public class CustomerQuantityProperty extends Property<BigDecimal> {
    public static final CustomerQuantityProperty INSTANCE = new CustomerQuantityProperty();

    public static final BigDecimal DEFAULT_CUSTOMER_QUANTITY = BigDecimal.ONE;

    public CustomerQuantityProperty() {
        super(ConditionPropertyNameEnum.CUSTOMER_QUANTITY.getCode(),
                PropertyScopeEnum.ORDER.getCode());
        setSerializeName("CustomerQuantityProperty");
    }

    @Override
    public BigDecimal exportValue(PropertyContextExportable contextExportable) {
        OrderPropertyContext orderPropertyContext = contextExportable.exportOrderPropertyContext();
        // Only values below zero are replaced, so zero passes through as BigDecimal 0. For
        // example, null or -2 yields 1, while 4 yields 4.
        if (Objects.isNull(orderPropertyContext) || Objects.isNull(orderPropertyContext.getOrderInfo())
                || Objects.isNull(orderPropertyContext.getOrderInfo().getCustomerQuantity())
                || orderPropertyContext.getOrderInfo().getCustomerQuantity() < 0) {
            return DEFAULT_CUSTOMER_QUANTITY;
        }
        return BigDecimal.valueOf(orderPropertyContext.getOrderInfo().getCustomerQuantity());
    }
}
