/*
 * Exposes a goods line's actual subtotal without add-ons as a BigDecimal, read from the goods
 * context. Its constructor is public, so more instances can be created beside INSTANCE. Lombok
 * equality with callSuper rests on the parent's state, because this class has no fields of its
 * own.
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
 * @brief 无加料商品小计
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class GoodsActualTotalPriceWithoutAttrProperty extends Property<BigDecimal> {
    public static final GoodsActualTotalPriceWithoutAttrProperty INSTANCE = new GoodsActualTotalPriceWithoutAttrProperty();

    public GoodsActualTotalPriceWithoutAttrProperty() {
        super(ConditionPropertyNameEnum.GOODS_ACTUAL_TOTAL_PRICE_WITHOUT_ATTR.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsActualTotalPriceWithoutAttrProperty");
    }

    @Override
    public BigDecimal exportValue(PropertyContextExportable exportable) {
        GoodsInfo goodsInfo = exportable.exportGoodsPropertyContext();
        // Returns null when there is no goods context.
        if (goodsInfo == null) {
            return null;
        }
        // This is the same getter that GoodsActualTotalPriceProperty uses as the second addend of
        // its sum, so the two values move together.
        return BigDecimal.valueOf(goodsInfo.getActualTotalPriceWithoutAttr());
    }

}
