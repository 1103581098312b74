/*
 * Converts the threshold configuration that says whether side, packing-box and delivery fees count
 * toward a spending threshold. Only the flags that are present are copied.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ThresholdConfig;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.ThresholdConfigTO;

/**
 * @Description 餐盒费、物流配送费、包厢费参加满额计算配置转换器
 */
public class ThresholdConfigConverter implements IConverter<ThresholdConfigTO, ThresholdConfig> {

    public static final ThresholdConfigConverter INSTANCE = new ThresholdConfigConverter();

    private ThresholdConfigConverter() {

    }

    @Override
    public ThresholdConfig convert(ThresholdConfigTO thresholdConfigTO) {
        if (thresholdConfigTO == null) {
            return null;
        }
        ThresholdConfig thresholdConfig = new ThresholdConfig();
        if (thresholdConfigTO.getSideContainThreshold() != null) {
            thresholdConfig.setSideContainThreshold(thresholdConfigTO.getSideContainThreshold());
        }
        if (thresholdConfigTO.getPackingBoxContainThreshold() != null) {
            thresholdConfig.setPackingBoxContainThreshold(thresholdConfigTO.getPackingBoxContainThreshold());
        }
        if (thresholdConfigTO.getDeliveryFeeContainThreshold() != null) {
            thresholdConfig.setDeliveryFeeContainThreshold(thresholdConfigTO.getDeliveryFeeContainThreshold());
        }
        return thresholdConfig;
    }

}
