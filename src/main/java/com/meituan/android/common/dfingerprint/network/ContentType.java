package com.meituan.android.common.dfingerprint.network;

/**
 * The body types the reporters post.
 */
public enum ContentType {
    application_json("application/json; charset=utf-8");

    private final String mediaType;

    ContentType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaType() {
        return mediaType;
    }
}
