package com.meituan.android.common.statistics.utils;

/**
 * Page keys for statistics events: a page (activity or fragment) is keyed by its class and
 * instance, so two open instances of the same page report separately.
 */
public final class TimeUtils2 {

    private TimeUtils2() {
    }

    /**
     * The key of the page object; "" for null.
     */
    public static String getPageKey(Object page) {
        if (page == null) {
            return "";
        }
        return page.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(page));
    }
}
