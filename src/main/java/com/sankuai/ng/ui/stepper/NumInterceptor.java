/*
 * Lets a caller veto a plus or reduce step; returning true cancels it.
 */
package com.sankuai.ng.ui.stepper;

import android.view.View;

public interface NumInterceptor {
    boolean intercept(RMSStepper stepper, View from, int oldNum, int newNum, RMSStepperLimit limit);
}
