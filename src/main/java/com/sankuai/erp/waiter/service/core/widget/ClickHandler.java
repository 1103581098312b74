package com.sankuai.erp.waiter.service.core.widget;

import android.view.View;

/**
 * Gets a David* widget's click before the platform does; returning true consumes it.
 */
public interface ClickHandler {
    boolean handleClick(View view);
}
