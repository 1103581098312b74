package com.meituan.android.common.statistics.utils;

/**
 * Page keys for the statistics: a screen (or fragment, or any page object) is keyed by its class
 * name and identity, so two open instances of one screen stay apart while one instance keeps its
 * key for life. The same key names the page in the page tracker.
 */
public final class PageKeyUtils {

    private PageKeyUtils() {
    }

    /** "class@identity-hash" of the page object, "" for null. */
    public static String getPageKey(Object page) {
        if (page == null) {
            return "";
        }
        return page.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(page));
    }

    /** The key under which the page's info (category, params) is kept; the page key. */
    public static String generatePageInfoKey(Object page) {
        return getPageKey(page);
    }
}
