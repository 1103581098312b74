/*
 * Reports whether a goods item is a delivery-fee line by comparing its goods type code with
 * GoodsType.DELIVERY_FEE. It also supplies a delivery-fee-specific failure reason when a condition
 * on this property does not match. exportValue turns a missing context or missing goods into
 * false. getMatchFailReason picks its reason from the operation values and otherwise defers to
 * Property.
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
 * 商品是否为配送费
 */
public class GoodsIsDeliveryFeeProperty extends Property<Boolean> {

    public static final GoodsIsDeliveryFeeProperty INSTANCE = new GoodsIsDeliveryFeeProperty();

    public GoodsIsDeliveryFeeProperty() {
        super(ConditionPropertyNameEnum.GOODS_IS_DELIVERY_FEE.getCode(), PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsIsDeliveryFeeProperty");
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

        // Decided by goods type alone, with no look at price, so a zero-priced delivery fee still
        // gives true.
        return GoodsType.DELIVERY_FEE.getValue() == goodsPropertyContext.getGoodsType();
    }

    @Override
    public UnusableReason getMatchFailReason(Collection<Boolean> operationValues) {
        // Example: operation values {true} give DELIVERY_FEE_NOT_SUITABLE with its code and
        // message, while {false} or an empty collection fall through to Property's reason. A null
        // collection throws NullPointerException here.
        if (operationValues.contains(Boolean.TRUE)) {
            return new UnusableReason(CouponUnusableReason.DELIVERY_FEE_NOT_SUITABLE.getCode(),
                    CouponUnusableReason.DELIVERY_FEE_NOT_SUITABLE.getMessage());
        }
        return super.getMatchFailReason(operationValues);
    }

}
