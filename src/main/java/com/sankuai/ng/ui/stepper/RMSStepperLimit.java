package com.sankuai.ng.ui.stepper;

/**
 * Where a proposed value falls relative to minNum and maxNum.
 */
public enum RMSStepperLimit {
    LIMIT_MIN,
    LIMIT_VALIDATE,
    LIMIT_MAX
}
