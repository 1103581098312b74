/*
 * Exposes how many units of a goods line can still be discounted: the actual count minus the count
 * already discounted, or zero when there is no goods context.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;

import java.math.BigDecimal;

/**
 * This class has no Lombok annotations, unlike its siblings; equals delegates to the parent, and
 * hashCode and toString are inherited.
 */
public class GoodsDiscountableCountProperty extends Property<BigDecimal> {
    public static final GoodsDiscountableCountProperty INSTANCE = new GoodsDiscountableCountProperty();

    public GoodsDiscountableCountProperty() {
        super(ConditionPropertyNameEnum.GOODS_DISCOUNTABLE_COUNT.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsDiscountableCountProperty");
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public BigDecimal exportValue(PropertyContextExportable exportable) {
        GoodsInfo goodsInfo = exportable.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            return BigDecimal.ZERO;
        }

        // Example: an actual count of 3 and a discount count of 1 give 2. No lower bound is
        // applied, so a discount count above the actual count gives a negative result.
        return goodsInfo.getActualCount().subtract(BigDecimal.valueOf(goodsInfo.getDiscountCount()));
    }
}
