/*
 * Goods-scoped condition property that returns the category id of the current goods' root goods. A
 * child line is therefore judged by its parent's category rather than its own. exportValue takes
 * the goods from the context and walks to the root through GoodsUtilV2. A missing goods or a
 * missing root gives null, not a default id. Lombok @Data with callSuper equality folds the base
 * Property fields into equals and hashCode.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>Title: GoodsRootCateIdProperty.java<／p>
 * <p>Description: 父级菜品分类id <／p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsRootCateIdProperty extends Property<Long> {
    public static final GoodsRootCateIdProperty INSTANCE = new GoodsRootCateIdProperty();

    public GoodsRootCateIdProperty() {
		super(ConditionPropertyNameEnum.GOODS_ROOT_CATE_ID.getCode(), PropertyScopeEnum.GOODS.getCode());
		setSerializeName("GoodsRootCateIdProperty");
	}

    @Override
    public Long exportValue(PropertyContextExportable propertyContexts) {
        GoodsInfo goodsInfo = propertyContexts.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            // Null signals "no goods in context", unlike the price properties, which fall back to
            // zero.
            return null;
        }
        GoodsInfo rootGoods = GoodsUtilV2.getRootGoods(goodsInfo);
        // A null root also propagates as null, so no category is reported.
        if (rootGoods == null) {
            return null;
        }
        return rootGoods.getCateId();
    }
}
