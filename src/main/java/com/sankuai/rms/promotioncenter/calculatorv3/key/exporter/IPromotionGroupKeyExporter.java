/*
 * Declares one operation that turns an implementing object into the PromotionGroupKey that applies
 * under a given DiscountMode.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.key.exporter;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;

public interface IPromotionGroupKeyExporter {

    /**
     * 抽取
     */
    PromotionGroupKey exportPromotionGroupKey(DiscountMode discountMode);
}
