/*
 * Coupon-scoped boolean condition value that always exports false. A failed match reports "coupon
 * rule invalid". Its serialize name ends in "Condition", not "Property", so anything that looks it
 * up by name must use that exact string.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 券规则是否不合法
 *
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class CouponRuleInvalidProperty extends Property<Boolean> {

    /**
     * Shared instance; the public constructor also allows other instances.
     */
    public static final CouponRuleInvalidProperty INSTANCE = new CouponRuleInvalidProperty();

    public CouponRuleInvalidProperty() {
        super(ConditionPropertyNameEnum.COUPON_RULE_INVALID.getCode(), PropertyScopeEnum.COUPON.getCode());
        super.setSerializeName("CouponRuleInvalidCondition");
    }

    @Override
    public Boolean exportValue(PropertyContextExportable contextExportable) {
        // The context is never read, so the result is FALSE even for a null context.
        return Boolean.FALSE;
    }

    /**
     * Overrides the no-argument variant of getMatchFailReason, while the time properties override
     * the variant that takes a collection.
     */
    @Override
    public UnusableReason getMatchFailReason() {
        return new UnusableReason(PromotionUnusableReason.COUPON_RULE_INVALID);
    }

}
