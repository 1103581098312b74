/*
 * Exposes the order time of a goods item as text, formatted with TimeLimitUtilV2.TIME_FORMATTER,
 * for goods-scoped time conditions. It reports a time-not-suitable reason when such a condition
 * fails. exportValue goes from context to goods to order time and returns null if the goods or its
 * time is missing. getMatchFailReason ignores the values it is given.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.TimeLimitUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Collection;
import java.util.Date;

/**
 * Description:下单时间属性
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsOrderTimeProperty extends Property<String> {

    public static final GoodsOrderTimeProperty INSTANCE = new GoodsOrderTimeProperty();

    public GoodsOrderTimeProperty() {
        super(ConditionPropertyNameEnum.ORDER_TIME.getCode(), PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsOrderTimeProperty");
    }

    @Override
    public String exportValue(PropertyContextExportable propertyContextExportable) {
        // The context is not null-checked, so a null argument throws NullPointerException.
        GoodsInfo goodsPropertyContext = propertyContextExportable.exportGoodsPropertyContext();

        if (goodsPropertyContext == null) {
            return null;
        }

        Date orderTime = goodsPropertyContext.getOrderTime();
        if (orderTime == null) {
            return null;
        }

        // The formatter is fetched through get() on each call rather than held in a field, and the
        // layout of the resulting string is fixed by that formatter.
        return TimeLimitUtilV2.TIME_FORMATTER.get().format(orderTime);
    }

    @Override
    public UnusableReason getMatchFailReason(Collection<String> operationValues) {
        // Every failure maps to TIME_NOT_SUITABLE, whatever the operation values, even an empty or
        // null collection, since the values are never read.
        return new UnusableReason(PromotionUnusableReason.TIME_NOT_SUITABLE);
    }
}
