/*
 * Serializable form of the base page settings that keeps the URL as a string. create converts a
 * live config, and of converts it back by parsing that string.
 */
package com.sankuai.ng.webbase.common;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.retrofit2.HttpUrl;

import java.io.Serializable;

import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * @deprecated 后续逐渐弃用
 */
@Deprecated
@SuperBuilder(setterPrefix = "set")
@Keep
@ToString
public class H5PageConfigSerializable implements Serializable {
    @Nullable
    public String title;

    @NonNull
    public String completeUrlString;

    /**
     * toString is called on completeUrl, so pageConfig must have a non-null URL.
     */
    public static H5PageConfigSerializable create(@NonNull H5PageConfig pageConfig) {
        return builder()
                .setTitle(pageConfig.title)
                .setCompleteUrlString(pageConfig.completeUrl.toString())
                .build();
    }

    @NonNull
    public H5PageConfig of() {
        // completeUrlString must parse with HttpUrl.get.
        return H5PageConfig.builder()
                .setTitle(title)
                .setCompleteUrl(HttpUrl.get(completeUrlString))
                .build();
    }
}
