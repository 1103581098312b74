/*
 * Uses the base checker unchanged, with every hook at its default, through one shared INSTANCE.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.checkers;

/**
 * 默认的匹配器
 *
 */
public class DefaultDiscountPlanChecker extends AbstractDiscountPlanChecker {

    public static final DefaultDiscountPlanChecker INSTANCE = new DefaultDiscountPlanChecker();

    protected DefaultDiscountPlanChecker() {
    }

}
