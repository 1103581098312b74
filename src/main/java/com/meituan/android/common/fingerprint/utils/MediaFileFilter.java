/*
 * Shared, stateless FileFilter that accepts exactly the files MediaFileUtils.isMediaFile accepts,
 * reached through getInstance instead of a public constructor.
 */
package com.meituan.android.common.fingerprint.utils;

import java.io.File;
import java.io.FileFilter;

final class MediaFileFilter implements FileFilter {

    private final static MediaFileFilter INSTANCE = new MediaFileFilter();

    private MediaFileFilter() {
    }

    public static final FileFilter getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean accept(final File file) {
        return MediaFileUtils.isMediaFile(file);
    }
}
