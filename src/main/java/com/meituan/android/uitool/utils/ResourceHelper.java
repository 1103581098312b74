package com.meituan.android.uitool.utils;

import android.content.res.Resources;

public class ResourceHelper {

    private ResourceHelper() {
    }

    /** The tool's resources (dimensions, colours), from its application context. */
    public static Resources getResources() {
        return AppContextUtils.getContext().getResources();
    }
}
