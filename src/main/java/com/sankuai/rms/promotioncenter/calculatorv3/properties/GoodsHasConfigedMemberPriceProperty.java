/*
 * Decides whether a goods line has a usable member price configured. The answer is true only when
 * a member price exists, is not negative, and differs from the unit price.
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
 * @brief 商品是否配置会员价
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class GoodsHasConfigedMemberPriceProperty extends Property<Boolean> {

    public static final GoodsHasConfigedMemberPriceProperty INSTANCE = new GoodsHasConfigedMemberPriceProperty();

    private GoodsHasConfigedMemberPriceProperty() {
        super(ConditionPropertyNameEnum.GOODS_HAS_CONFIGED_MEMBER_PRICE.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsHasConfigedMemberPriceProperty");
    }

    @Override
    public Boolean exportValue(PropertyContextExportable exportable) {
        // A null exportable and a null goods context both answer false instead of throwing.
        if (exportable == null) {
            return false;
        }
        GoodsInfo goodsInfo = exportable.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            return false;
        }
        // A null or negative member price counts as not configured; a zero price passes this
        // check.
        if (goodsInfo.getMemberPrice() == null || goodsInfo.getMemberPrice() < 0) {
            return false;
        }
        // A member price equal to the unit price also counts as not configured. For example,
        // member price 1800 with unit price 2000 gives true, and 2000 with 2000 gives false.
        if (goodsInfo.getMemberPrice() != null && goodsInfo.getMemberPrice().equals(goodsInfo.getUnitPrice())) {
            return false;
        }
        return true;
    }
}
