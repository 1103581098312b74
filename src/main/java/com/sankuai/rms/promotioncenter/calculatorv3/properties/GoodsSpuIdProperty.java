/*
 * Goods-scoped condition property that reports the SPU id of the current goods line itself, not of
 * its root. exportValue returns null when the context holds no goods. Lombok @Data with callSuper
 * equality includes the base Property fields in equals and hashCode.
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
 * @description: 菜品SpuId属性
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsSpuIdProperty extends Property<Long> {
    /**
     * Shared singleton; it is the only instance code outside this class can reach, because the
     * constructor is private.
     */
    public static final GoodsSpuIdProperty INSTANCE = new GoodsSpuIdProperty();

    /**
     * The private constructor forces callers to use INSTANCE.
     */
    private GoodsSpuIdProperty() {
		super(ConditionPropertyNameEnum.SPU_ID.getCode(), PropertyScopeEnum.GOODS.getCode());
		setSerializeName("GoodsSpuIdProperty");
	}

    @Override
    public Long exportValue(PropertyContextExportable propertyContexts) {
        GoodsInfo goodsInfo = propertyContexts.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            return null;
        }
        return goodsInfo.getSpuId();
    }
}
