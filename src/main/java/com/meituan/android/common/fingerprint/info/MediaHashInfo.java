package com.meituan.android.common.fingerprint.info;

import java.util.List;

/**
 * The hashed media files of one kind (audio or images) with the number of rows the query returned.
 */
public class MediaHashInfo {
    public final List<HashInfo> hashInfos;
    public final int count;

    public MediaHashInfo(List<HashInfo> hashInfos, int count) {
        this.hashInfos = hashInfos;
        this.count = count;
    }
}
