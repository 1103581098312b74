/*
 * Exposes the category id of a goods line as a Long condition value at goods scope, taken directly
 * from the goods context.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @brief 商品的类别id
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class GoodsCateIdProperty extends Property<Long> {
    public static final GoodsCateIdProperty INSTANCE = new GoodsCateIdProperty();

    public GoodsCateIdProperty() {
        super(ConditionPropertyNameEnum.CATE_ID.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsCateIdProperty");
    }

    @Override
    public Long exportValue(PropertyContextExportable exportable) {
        GoodsInfo goodsInfo = exportable.exportGoodsPropertyContext();
        // An absent goods context gives null, so a category comparison against this property sees
        // no value rather than some default id.
        if (goodsInfo == null) {
            return null;
        }
        return goodsInfo.getCateId();
    }
}
