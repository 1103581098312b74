/*
 * Pairs a CommonDiscountDetail with a default check time in two private fields, with no
 * constructor or accessors declared.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.property;

import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;

import java.util.Date;

public class DiscountFlowPropertyContext {
    private CommonDiscountDetail commonDiscountDetail;

    private Date defaultCheckTime;
}
