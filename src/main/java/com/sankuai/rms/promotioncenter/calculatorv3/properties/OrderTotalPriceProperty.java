/*
 * Computes the order-level total price used as a condition value. It walks the goods list of the
 * exported order context and sums each item's actual price without attributes plus its actual
 * attribute price into a BigDecimal. It returns zero when the context or the order context is
 * missing, or when the goods list is empty.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.property.OrderPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;

import static java.math.BigDecimal.ZERO;
import static java.math.BigDecimal.valueOf;

/**
 * 整单商品总价
 *
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class OrderTotalPriceProperty extends Property<BigDecimal> {

    /**
     * Shared instance. The no-argument constructor always registers the ORDER_TOTAL_PRICE name
     * code with order scope, so every instance carries the same identity.
     */
    public static final OrderTotalPriceProperty INSTANCE = new OrderTotalPriceProperty();

    public OrderTotalPriceProperty() {
        super(ConditionPropertyNameEnum.ORDER_TOTAL_PRICE.getCode(), PropertyScopeEnum.ORDER.getCode());
        setSerializeName("OrderTotalPriceProperty");
    }

    @Override
    public BigDecimal exportValue(PropertyContextExportable propertyContext) {
        if (propertyContext == null) {
            return ZERO;
        }
        OrderPropertyContext orderPropertyContext = propertyContext.exportOrderPropertyContext();
        if (orderPropertyContext == null || CollectionUtils.isEmpty(orderPropertyContext.getGoodsList())) {
            return ZERO;
        }
        BigDecimal totalPrice = ZERO;
        // Example: two items priced 1000 plus 200 and 500 plus 0 give 1700. The two parts are
        // added before conversion, so attribute prices count toward the total.
        for (GoodsInfo goods : orderPropertyContext.getGoodsList()) {
            totalPrice = totalPrice.add(valueOf(goods.getActualTotalPriceWithoutAttr() + goods.getActualTotalPriceOfAttr()));
        }
        return totalPrice;
    }

}
