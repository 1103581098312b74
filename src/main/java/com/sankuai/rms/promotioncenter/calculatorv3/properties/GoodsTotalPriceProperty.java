/*
 * Goods-scoped condition property registered under the goods price condition name. Its exportValue
 * returns zero for every context and never reads the goods.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsTotalPriceProperty extends Property<BigDecimal> {
    public static final GoodsTotalPriceProperty INSTANCE = new GoodsTotalPriceProperty();

	public GoodsTotalPriceProperty() {
		super(ConditionPropertyNameEnum.GOODS_PRICE.getCode(), PropertyScopeEnum.GOODS.getCode());
		setSerializeName("GoodsTotalPriceProperty");
	}

	@Override
	public BigDecimal exportValue(PropertyContextExportable propertyContexts) {
		// The context argument is ignored, so any condition evaluated against this property sees
		// BigDecimal.ZERO.
		return BigDecimal.ZERO;
	}
}
