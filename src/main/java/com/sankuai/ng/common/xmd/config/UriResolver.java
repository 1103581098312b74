/*
 * Maps a string key to an android Uri and takes change notices per key.
 */
package com.sankuai.ng.common.xmd.config;

import android.net.Uri;

public interface UriResolver {

    Uri resolveUri(String key);

    void notifyUriChanged(String key);

}
