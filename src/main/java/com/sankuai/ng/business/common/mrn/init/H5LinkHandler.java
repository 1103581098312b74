/*
 * Contract for handling an H5 Uri with the Activity that received it.
 */
package com.sankuai.ng.business.common.mrn.init;

import android.app.Activity;
import android.net.Uri;

public interface H5LinkHandler {
    void handleUri(Activity activity, Uri uri);
}
