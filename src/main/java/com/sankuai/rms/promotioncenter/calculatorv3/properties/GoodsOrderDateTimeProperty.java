/*
 * Exposes the order time stored on a goods item as a Date goods-scoped property under the
 * ORDER_DATE_TIME code. Unlike the Boolean properties, it returns null rather than a default when
 * the goods or its order time is missing.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * Description:下单日期时间属性
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsOrderDateTimeProperty extends Property<Date> {

    public static final GoodsOrderDateTimeProperty INSTANCE = new GoodsOrderDateTimeProperty();

    public GoodsOrderDateTimeProperty() {
        super(ConditionPropertyNameEnum.ORDER_DATE_TIME.getCode(), PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsOrderDateTimeProperty");
    }

    @Override
    public Date exportValue(PropertyContextExportable propertyContextExportable) {
        // The context itself is not null-checked, so a null argument throws NullPointerException.
        GoodsInfo goodsPropertyContext = propertyContextExportable.exportGoodsPropertyContext();

        if (goodsPropertyContext == null) {
            return null;
        }

        // Returned as a Date with no formatting; GoodsOrderTimeProperty is the variant that
        // renders the same order time as text.
        return goodsPropertyContext.getOrderTime();
    }

}
