/*
 * Contract for handling a link Uri with the Activity that received it.
 */
package com.sankuai.ng.business.common.mrn.init;

import android.app.Activity;
import android.net.Uri;

public interface LinkHandler {
    void handleUri(Activity activity, Uri uri);
}
