/*
 * Supplies the current order's area id list as a condition value. When matching against configured
 * areas fails, it reports the campaign-area-not-suitable reason regardless of the values checked.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.property.OrderPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Collection;
import java.util.List;

/**
 * 点餐区域属性
 *
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class RegionProperty extends Property<List<Long>> {

    public static final RegionProperty INSTANCE = new RegionProperty();


    public RegionProperty() {
        super(ConditionPropertyNameEnum.AREA.getCode(), PropertyScopeEnum.ORDER.getCode());
        setSerializeName("RegionProperty");
    }

    @Override
    public List<Long> exportValue(PropertyContextExportable propertyContext) {
        // There is no null guard on the context itself, so callers must pass a non-null one. When
        // the order context or its order info is absent, the method returns null rather than an
        // empty list, and callers must handle that.
        OrderPropertyContext orderPropertyContext = propertyContext.exportOrderPropertyContext();
        if (orderPropertyContext == null || orderPropertyContext.getOrderInfo() == null) {
            return null;
        }
        return orderPropertyContext.getOrderInfo().getAreaIdList();

    }

    /**
     * The checked values are ignored, so every failure maps to the same area reason.
     */
    @Override
    public UnusableReason getMatchFailReason(Collection<List<Long>> checkValues) {
        return new UnusableReason(PromotionUnusableReason.CAMPAIGN_AREA_NOT_SUITABLE);
    }
}
