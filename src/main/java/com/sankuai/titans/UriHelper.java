/*
 * Deprecated helpers whose two methods both return ProviderUtils.getPath for the given Uri.
 */
package com.sankuai.titans;

import android.net.Uri;

import com.sankuai.titans.protocol.utils.ProviderUtils;

@Deprecated
public class UriHelper {

    @Deprecated
    public static String getUriText(Uri uri) {
        return ProviderUtils.getPath(uri);
    }

    @Deprecated
    public static String getUriPath(Uri uri) {
        return ProviderUtils.getPath(uri);
    }

}
