/*
 * Exposes a goods item's main category id as a Long goods-scoped property. It hands the goods
 * exported by the context to GoodsUtilV2.getMainCateId for the lookup.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;

/**
 * Description:商品主品类属性
 */
public class GoodsMainCateIdProperty extends Property<Long> {

    public static final GoodsMainCateIdProperty INSTANCE = new GoodsMainCateIdProperty();

    public static final Long DEFAULT_SKU_ID = -9999_9999L;

    public GoodsMainCateIdProperty() {
        super(ConditionPropertyNameEnum.GOODS_MAIN_CATE_ID.getCode(), PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsMainCateIdProperty");
    }

    @Override
    public Long exportValue(PropertyContextExportable propertyContextExportable) {
        // The context is dereferenced without a check, so a null context throws
        // NullPointerException. How missing goods are handled is left to GoodsUtilV2.
        return GoodsUtilV2.getMainCateId(propertyContextExportable.exportGoodsPropertyContext());
    }

}
