package com.sankuai.erp.waiter.utils;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * View helpers of the waiter screens.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** The feedback of a handled tap (a short vibration where the device gives one). */
    public static void handleClick(View view) {
        if (view != null) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }
}
