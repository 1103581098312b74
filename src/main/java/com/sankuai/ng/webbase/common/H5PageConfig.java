/*
 * Base H5 page settings: an optional title and a required complete URL, built through a builder
 * whose setters carry a set prefix.
 */
package com.sankuai.ng.webbase.common;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.retrofit2.HttpUrl;

import lombok.ToString;
import lombok.experimental.SuperBuilder;

@SuperBuilder(setterPrefix = "set")
@Keep
@ToString
public class H5PageConfig {
    @Nullable
    public String title;

    @NonNull
    public HttpUrl completeUrl;

    public static final String DEFAULT_TITLE = "通用H5容器";
}
