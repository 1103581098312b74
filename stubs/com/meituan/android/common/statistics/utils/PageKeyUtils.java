// Stand-in for the analytics host SDK's page key helper (not served): the key that tells one page
// instance (activity, fragment, view model) from another in the events.
package com.meituan.android.common.statistics.utils;

public final class PageKeyUtils {
    private PageKeyUtils() {
    }

    public static String getPageKey(Object page) {
        return page == null ? "" : page.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(page));
    }

    public static String generatePageInfoKey(Object page) {
        return getPageKey(page);
    }
}
