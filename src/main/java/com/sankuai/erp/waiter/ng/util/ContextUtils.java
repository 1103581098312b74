package com.sankuai.erp.waiter.ng.util;

import android.content.Context;

import com.sankuai.ng.common.utils.AppContext;

/**
 * The application context, for work that has no screen at hand.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static Context getAppContext() {
        return AppContext.getContext();
    }
}
