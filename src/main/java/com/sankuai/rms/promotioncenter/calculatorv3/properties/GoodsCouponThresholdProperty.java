/*
 * Exposes the amount of a goods line that counts toward a coupon threshold. It is the sum of the
 * base apportioned amount and the add-on apportioned amount, both from the goods context.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * 销售品券门槛金额
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class GoodsCouponThresholdProperty extends Property<BigDecimal> {

    public static final GoodsCouponThresholdProperty INSTANCE = new GoodsCouponThresholdProperty();

    public GoodsCouponThresholdProperty() {
        super(ConditionPropertyNameEnum.GOODS_COUPON_THRESHOLD.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsCouponThresholdProperty");
    }

    @Override
    public BigDecimal exportValue(PropertyContextExportable exportable) {
        GoodsInfo goodsInfo = exportable.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            // A missing goods context yields zero rather than null, so this branch always returns
            // a number.
            return BigDecimal.ZERO;
        }
        // Example: a base apportion of 800 and an add-on apportion of 200 give 1000.
        // GoodsCouponTotalThresholdProperty computes the same sum.
        return BigDecimal.valueOf(goodsInfo.getApportionForCouponThreshold()).add(BigDecimal.valueOf(goodsInfo.getAttrApportionForCouponThreshold()));
    }
}
