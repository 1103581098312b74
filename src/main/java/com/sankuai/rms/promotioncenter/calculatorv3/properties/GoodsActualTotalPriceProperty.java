/*
 * Exposes a goods line's full actual subtotal as a BigDecimal: the add-on part plus the part
 * without add-ons, both read from the goods context. It is used through the shared INSTANCE
 * because the constructor is private.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * @brief 商品加料或无加料时小计
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class GoodsActualTotalPriceProperty extends Property<BigDecimal> {
    public static final GoodsActualTotalPriceProperty INSTANCE = new GoodsActualTotalPriceProperty();

    private GoodsActualTotalPriceProperty() {
        super(ConditionPropertyNameEnum.GOODS_ACTUAL_TOTAL_PRICE.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsActualTotalPriceProperty");
    }

    @Override
    public BigDecimal exportValue(PropertyContextExportable exportable) {
        GoodsInfo goodsInfo = exportable.exportGoodsPropertyContext();
        // A missing goods context returns null, not zero.
        if (goodsInfo == null) {
            return null;
        }
        // Both parts are converted to BigDecimal before adding; for example, an add-on part of 300
        // and a base part of 1200 give 1500.
        return BigDecimal.valueOf(goodsInfo.getActualTotalPriceOfAttr()).add(BigDecimal.valueOf(goodsInfo.getActualTotalPriceWithoutAttr()));
    }

}
