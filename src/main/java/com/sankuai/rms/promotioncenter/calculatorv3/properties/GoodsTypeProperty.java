/*
 * Goods-scoped condition property that exposes the current goods line's type code. It returns null
 * when the context holds no goods. Lombok @Data with callSuper equality includes the base Property
 * fields in equals and hashCode.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>Title: GoodsTypeProperty.java<／p>
 * <p>Description: 菜品类型属性<／p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsTypeProperty extends Property<Integer> {
    public static final GoodsTypeProperty INSTANCE = new GoodsTypeProperty();

    public GoodsTypeProperty() {
		super(ConditionPropertyNameEnum.GOODS_TYPE.getCode(), PropertyScopeEnum.GOODS.getCode());
		setSerializeName("GoodsTypeProperty");
	}

    @Override
    public Integer exportValue(PropertyContextExportable propertyContexts) {
        GoodsInfo goodsInfo = propertyContexts.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            // Missing goods yields null rather than a default type, so callers must handle
            // absence.
            return null;
        }
        // This reads the type of the current line itself, with no root lookup.
        return goodsInfo.getGoodsType();
    }
}
