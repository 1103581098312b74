/*
 * Derives a Boolean goods-scoped property that is true only for a goods item flagged as a combo
 * side dish and not as a packing box. The shared INSTANCE carries the property-name code, the
 * GOODS scope code and a serialize name. exportValue reads the goods from the context it is given,
 * and a missing context or missing goods yields false rather than null.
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
 * Description:商品是否是配菜
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsIsComboSideDishProperty extends Property<Boolean> {
    public static final GoodsIsComboSideDishProperty INSTANCE = new GoodsIsComboSideDishProperty();

    public GoodsIsComboSideDishProperty() {
        super(ConditionPropertyNameEnum.GOODS_IS_COMBO_SIDE_DISH_PROPERTY.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsIsComboSideDishProperty");
    }

    @Override
    public Boolean exportValue(PropertyContextExportable propertyContextExportable) {
        if (propertyContextExportable == null) {
            return false;
        }
        GoodsInfo exportGoodsPropertyContext = propertyContextExportable.exportGoodsPropertyContext();
        if (exportGoodsPropertyContext == null) {
            return false;
        }
        // A combo side dish that is also a packing box is excluded: isComboSideDish true with
        // isPackingBox true gives false.
        return exportGoodsPropertyContext.isComboSideDish() && !exportGoodsPropertyContext.isPackingBox();
    }
}
