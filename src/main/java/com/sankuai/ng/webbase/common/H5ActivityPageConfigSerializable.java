/*
 * Serializable copy of the activity page settings that stores the URL as text. create copies the
 * menu flags, title page id, title and URL string from a live config, and of rebuilds a live
 * config by parsing that string back. cid is not carried over, so it is null after a round trip.
 */
package com.sankuai.ng.webbase.common;

import android.support.annotation.NonNull;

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
public class H5ActivityPageConfigSerializable extends H5PageConfigSerializable implements Serializable {
    public boolean showTitleMenu;
    public String titlePageId;
    public boolean showTitleRight;

    /**
     * toString is called on completeUrl, so pageConfig must hold a non-null URL.
     */
    public static H5ActivityPageConfigSerializable create(@NonNull H5ActivityPageConfig pageConfig) {
        return builder()
                .setShowTitleMenu(pageConfig.showTitleMenu)
                .setShowTitleRight(pageConfig.showTitleRight)
                .setTitlePageId(pageConfig.titlePageId)
                .setTitle(pageConfig.title)
                .setCompleteUrlString(pageConfig.completeUrl.toString())
                .build();
    }

    @Override
    @NonNull
    public H5ActivityPageConfig of() {
        // completeUrlString must be text that HttpUrl.get accepts.
        return H5ActivityPageConfig.builder()
                .setShowTitleMenu(showTitleMenu)
                .setShowTitleRight(showTitleRight)
                .setTitlePageId(titlePageId)
                .setTitle(title)
                .setCompleteUrl(HttpUrl.get(completeUrlString))
                .build();
    }
}
