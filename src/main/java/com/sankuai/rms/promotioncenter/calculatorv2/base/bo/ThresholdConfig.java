/*
 * Holds a discount's threshold settings, and compatibleAdaptor copies the three inclusion flags
 * onto the base config through its inherited setters.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.sankuai.rms.promotioncenter.calculatorv3.discount.AbstractDiscountConfig;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 门槛配置
 */
@NoArgsConstructor
@Data
@AllArgsConstructor
public class ThresholdConfig extends AbstractDiscountConfig {

    private int thresholdType = 1;  // 门槛类型

    private boolean sideContainThreshold = true;  // 侧单是否统计满额门槛

    private boolean packingBoxContainThreshold = true;  // 是否包含购物袋/包材费

    private boolean deliveryFeeContainThreshold = false; // 是否包含配送费

    /**
     * 兼容字段赋值
     */
    public void compatibleAdaptor() {
        // Copies only the current values, so call it after the flags are set; later changes to
        // them are not carried over.
        setSideContains(sideContainThreshold);
        setPackingBoxContains(packingBoxContainThreshold);
        setDeliveryFeeContains(deliveryFeeContainThreshold);
    }

    @Override
    public ThresholdConfig clone() {
        return (ThresholdConfig) super.clone();
    }

}
