package com.meituan.android.common.dfingerprint.collection.models;

import java.util.List;

/**
 * The hashed media files (at most a few) with the number of files the query returned.
 * Serialized by Gson under these field names.
 */
public class HashInfoWithNumber {
    private List<HashInfo> list;
    private int count;

    public HashInfoWithNumber(List<HashInfo> list, int count) {
        this.list = list;
        this.count = count;
    }

    public List<HashInfo> getList() {
        return list;
    }

    public int getCount() {
        return count;
    }
}
