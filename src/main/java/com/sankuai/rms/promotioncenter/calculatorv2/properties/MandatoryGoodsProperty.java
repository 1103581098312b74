/*
 * Reports whether a goods line is mandatory goods as a Boolean goods-scope condition value.
 * exportValue returns the goods info's mandatory flag and falls back to DEFAULT_MANDATORY_GOODS,
 * which is false, when no goods info is present. The constructor passes the customer-quantity name
 * code. Property's constructor does not store that code, so equality rests on class, scope and the
 * serialize name.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionPropertyNameEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PropertyScopeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Objects;

@Data
@EqualsAndHashCode(callSuper = true)
public class MandatoryGoodsProperty extends Property<Boolean> {

    public static final MandatoryGoodsProperty INSTANCE = new MandatoryGoodsProperty();

    public static final Boolean DEFAULT_MANDATORY_GOODS = Boolean.FALSE;

    public MandatoryGoodsProperty() {
        super(ConditionPropertyNameEnum.CUSTOMER_QUANTITY.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        setSerializeName("MandatoryGoodsProperty");
    }

    /**
     * 从上下文中导出属性的值
     *
     * @param contextExportable 属性可提供的上下文
     * @return 属性的值
     */
    @Override
    public Boolean exportValue(PropertyContextExportable contextExportable) {
        GoodsInfo goodsInfo = contextExportable.exportGoodsPropertyContext();
        if (Objects.isNull(goodsInfo)) {
            return DEFAULT_MANDATORY_GOODS;
        }
        return goodsInfo.isMandatoryGoods();
    }
}
