/*
 * Called after a stepper's value actually changes, with the old and new values.
 */
package com.sankuai.ng.ui.stepper;

public interface OnNumChangedListener {
    void onChanged(int oldNum, int newNum);
}
