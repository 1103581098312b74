/*
 * Order-scoped condition property that sums the actual price of every additional fee whose type
 * equals the delivery fee type. The total is the order's delivery charge used by conditions.
 * exportValue returns zero when the context, its OrderInfo or the fee list is missing or empty.
 * Otherwise it loops the list and accumulates the matching fees in a BigDecimal. equals only
 * delegates to Property.equals.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AdditionalFeeInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.AdditionalFeeType;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.property.OrderPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;

/**
 * <p>Title: OrderDeliveryFreeProperty.java<／p>
 * <p>Description: 配送费属性<／p>
 */
public class OrderDeliveryFreeProperty extends Property<BigDecimal> {

    public static final OrderDeliveryFreeProperty INSTANCE = new OrderDeliveryFreeProperty();

    public OrderDeliveryFreeProperty() {
        super(ConditionPropertyNameEnum.ORDER_DELIVERY_FEE.getCode(), PropertyScopeEnum.ORDER.getCode());
        setSerializeName("OrderDeliveryFreeProperty");
    }

    @Override
    public boolean equals(Object o) {
        // Delegates wholly to Property.equals; this class declares no fields of its own.
        return super.equals(o);
    }

    @Override
    public BigDecimal exportValue(PropertyContextExportable propertyContexts) {
        OrderPropertyContext orderPropertyContext = propertyContexts.exportOrderPropertyContext();
        if (orderPropertyContext == null || orderPropertyContext.getOrderInfo() == null) {
            // Zero rather than null, so fee conditions still compare against a number.
            return BigDecimal.ZERO;
        }

        OrderInfo orderInfo = orderPropertyContext.getOrderInfo();
        if (CollectionUtils.isEmpty(orderInfo.getAdditionalFeeList())) {
            // An empty fee list short-circuits to zero before the loop.
            return BigDecimal.ZERO;
        }
        // The accumulator starts at zero, so a list with no delivery-fee entries also returns
        // zero.
        BigDecimal deliveryFee = BigDecimal.ZERO;
        for (AdditionalFeeInfo feeInfo : orderInfo.getAdditionalFeeList()) {
            // Entries of any other fee type are skipped; every delivery-fee entry is added, not
            // just the first.
            if (feeInfo.getAdditionalFeeType() == AdditionalFeeType.DELIVERY_FEE.getValue()) {
                // Example: two delivery-fee entries with actual prices 500 and 300, plus one fee
                // of another type, sum to 800.
                deliveryFee = BigDecimal.valueOf(feeInfo.getActualPrice()).add(deliveryFee);
            }
        }
        return deliveryFee;
    }
}
