/*
 * Reports whether a goods item is a delivery-fee line with a positive actual price, and gives a
 * delivery-fee failure reason when a condition on it fails. exportValue checks in order that the
 * context is present, the goods is present, the goods type equals DELIVERY_FEE and the price is
 * above zero, and any failed step returns false. getMatchFailReason behaves as in
 * GoodsIsDeliveryFeeProperty.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;

import java.util.Collection;

/**
 * 是否为有效配送费商品
 */
public class GoodsIsValidDeliveryFeeProperty extends Property<Boolean> {

    public static final GoodsIsValidDeliveryFeeProperty INSTANCE = new GoodsIsValidDeliveryFeeProperty();

    public GoodsIsValidDeliveryFeeProperty() {
        super(ConditionPropertyNameEnum.GOODS_IS_VALID_DELIVERY_FEE.getCode(), PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsIsValidDeliveryFeeProperty");
    }

    @Override
    public Boolean exportValue(PropertyContextExportable propertyContextExportable) {
        if (propertyContextExportable == null) {
            return false;
        }

        GoodsInfo goodsPropertyContext = propertyContextExportable.exportGoodsPropertyContext();
        if (goodsPropertyContext == null) {
            return false;
        }

        // Goods that are not delivery fees stop here whatever their price, so a regular dish
        // priced 500 gives false.
        if (GoodsType.DELIVERY_FEE.getValue() != goodsPropertyContext.getGoodsType()) {
            return false;
        }

        // Example: a delivery fee with actual price 500 gives true, while one priced 0 or below
        // gives false, unlike GoodsIsDeliveryFeeProperty, which ignores price.
        return goodsPropertyContext.getActualPrice() > 0;
    }

    @Override
    public UnusableReason getMatchFailReason(Collection<Boolean> operationValues) {
        // TRUE among the operation values selects DELIVERY_FEE_NOT_SUITABLE; otherwise Property
        // supplies the reason. A null collection throws NullPointerException.
        if (operationValues.contains(Boolean.TRUE)) {
            return new UnusableReason(CouponUnusableReason.DELIVERY_FEE_NOT_SUITABLE.getCode(),
                    CouponUnusableReason.DELIVERY_FEE_NOT_SUITABLE.getMessage());
        }
        return super.getMatchFailReason(operationValues);
    }

}
