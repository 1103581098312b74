/*
 * Opens an image stored under a local id by fetching an input stream for the bubble id and tagging
 * it as a local-id stream of any image type.
 */
package com.sankuai.meituan.android.knb.resource;

import android.content.Context;

import com.dianping.titans.cache.MimeTypeInputStream;
import com.dianping.titans.cache.LocalResourceProvider;
import com.dianping.titans.utils.LocalIdUtils;

import java.io.InputStream;

public final class LocalResourceLoader implements LocalResourceProvider {
    Context context;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public MimeTypeInputStream openLocalImage(Context context, String url, String bubbleId) {
        InputStream is = LocalIdUtils.getLocalIdInputStream(context, bubbleId);
        // When no stream exists for the bubble id, null is returned instead of a wrapped stream.
        return is == null ? null : new MimeTypeInputStream("image/*", is, MimeTypeInputStream.Type.LOCAL_ID);
    }
}
