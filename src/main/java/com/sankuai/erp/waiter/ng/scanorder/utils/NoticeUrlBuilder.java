package com.sankuai.erp.waiter.ng.scanorder.utils;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

/**
 * Addresses and paging of the notice and message lists.
 */
public final class NoticeUrlBuilder {

    private static final String PARAM_POI_ID = "poiId";

    private NoticeUrlBuilder() {
    }

    /**
     * The page to open for a notice: its own redirect address when it has one, else the address
     * fetched for it; the store id is added as poiId. Empty when there is neither address or the
     * screen is gone.
     */
    public static String buildUrl(Activity activity, String redirectUrl, String fetchedUrl, int poiId) {
        if (activity == null || activity.isFinishing()) {
            return "";
        }
        String base = !TextUtils.isEmpty(redirectUrl) ? redirectUrl : fetchedUrl;
        if (TextUtils.isEmpty(base)) {
            return "";
        }
        Uri uri = Uri.parse(base);
        if (uri.getQueryParameter(PARAM_POI_ID) != null) {
            return base;
        }
        return uri.buildUpon().appendQueryParameter(PARAM_POI_ID, String.valueOf(poiId)).build().toString();
    }

    /**
     * The page after the ones held (pages are numbered from 1): 25 items held with pages of 10
     * gives page 3.
     */
    public static int getNextPageNo(List<?> loaded, int pageSize) {
        int size = loaded == null ? 0 : loaded.size();
        if (pageSize <= 0) {
            return 1;
        }
        return size / pageSize + 1;
    }
}
