/*
 * Exposes a goods line's actual add-on total as a BigDecimal condition value, read from the goods
 * context that the exportable supplies. The constructor is private, so the shared INSTANCE is the
 * only object of this class.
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
 * @description 加料总价
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class GoodsActualTotalPriceOfAttrProperty extends Property<BigDecimal> {

    public static final GoodsActualTotalPriceOfAttrProperty INSTANCE = new GoodsActualTotalPriceOfAttrProperty();

    private GoodsActualTotalPriceOfAttrProperty() {
        super(ConditionPropertyNameEnum.GOODS_ACTUAL_TOTAL_PRICE_OF_ATTR.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        // The serialize name is the plain class name, registered alongside the name code and the
        // goods scope code passed to the parent constructor.
        setSerializeName("GoodsActualTotalPriceOfAttrProperty");
    }

    @Override
    public BigDecimal exportValue(PropertyContextExportable exportable) {
        GoodsInfo goodsInfo = exportable.exportGoodsPropertyContext();
        // A missing goods context yields null rather than zero, so callers must handle an absent
        // value.
        if (goodsInfo == null) {
            return null;
        }
        return BigDecimal.valueOf(goodsInfo.getActualTotalPriceOfAttr());
    }
}
