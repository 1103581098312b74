/*
 * Exposes a goods-scoped boolean condition property that is true only when the goods in the
 * property context is a combo whose combo-total record, looked up through
 * GoodsUtilV2.getComboTotal, reports that the combo contains side-goods prices. A shared INSTANCE
 * can be reused, and the constructor registers the property code, the GOODS scope and a fixed
 * serialize name.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionPropertyNameEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PropertyScopeEnum;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
public class SideGoodsPriceContainedByComboProperty extends Property<Boolean> {

    public static SideGoodsPriceContainedByComboProperty INSTANCE = new SideGoodsPriceContainedByComboProperty();

    public SideGoodsPriceContainedByComboProperty() {
        super(ConditionPropertyNameEnum.SIDE_GOODS_PRICE_CONTAINED_BY_COMB.getCode(), PropertyScopeEnum.GOODS.getCode());
        setSerializeName("SideGoodsPriceContainedByComboProperty");
    }

    @Override
    public Boolean exportValue(PropertyContextExportable exportable) {
        GoodsInfo goodsInfo = exportable.exportGoodsPropertyContext();
        // A missing goods context, a non-combo goods and a null combo total all give false, so
        // callers never receive null.
        if (goodsInfo == null) {
            return false;
        }
        if (!goodsInfo.isCombo()) {
            return false;
        }
        // The flag is read from the object getComboTotal returns, not from goodsInfo itself.
        GoodsInfo comboTotal = GoodsUtilV2.getComboTotal(goodsInfo);
        if (comboTotal != null && comboTotal.isComboContainSidePrice()) {
            return true;
        } else {
            return false;
        }
    }

}
