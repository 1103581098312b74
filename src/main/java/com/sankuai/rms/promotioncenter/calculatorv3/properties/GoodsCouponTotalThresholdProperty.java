/*
 * Exposes the goods line's total coupon threshold amount under its own name code. It adds the base
 * apportioned threshold amount to the add-on apportioned threshold amount, both taken from the
 * goods context.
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
 * 销售品券实际总门槛金额
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class GoodsCouponTotalThresholdProperty extends Property<BigDecimal> {

    public static final GoodsCouponTotalThresholdProperty INSTANCE = new GoodsCouponTotalThresholdProperty();

    public GoodsCouponTotalThresholdProperty() {
        // Only the name code and the serialize name differ from GoodsCouponThresholdProperty; the
        // computed value is identical.
        super(ConditionPropertyNameEnum.GOODS_COUPON_TOTAL_THRESHOLD.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsCouponTotalThresholdProperty");
    }

    @Override
    public BigDecimal exportValue(PropertyContextExportable exportable) {
        GoodsInfo goodsInfo = exportable.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            // Returns zero when no goods context exists.
            return BigDecimal.ZERO;
        }
        // Example: a base apportion of 0 and an add-on apportion of 350 give 350, so an amount
        // apportioned only to add-ons still counts.
        return BigDecimal.valueOf(goodsInfo.getApportionForCouponThreshold()).add(BigDecimal.valueOf(goodsInfo.getAttrApportionForCouponThreshold()));
    }
}
