/*
 * Called when the stepper's number view is clicked, with the current value.
 */
package com.sankuai.ng.ui.stepper;

import android.view.View;

public interface OnNumClickListener {
    void onNumClick(RMSStepper stepper, View view, int num);
}
