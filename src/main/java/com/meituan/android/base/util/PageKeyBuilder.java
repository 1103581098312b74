/*
 * Builds a page key string from BaseConfig2 values read at call time. With groupName "g", uuid
 * "u", unionId "x", subCategory 3 and deviceIdentifier "d", it yields "AgroupBgCuD3ExGd".
 */
package com.meituan.android.base.util;

import android.text.TextUtils;

import com.meituan.android.base.BaseConfig2;

public class PageKeyBuilder {
    private final static String KEY_TEMPLATE = "A%sB%sC%s%sE%s";

    public static String buildPageKey(int subCategory) {
        String pageKey = String
                .format(KEY_TEMPLATE, "group", BaseConfig2.groupName, BaseConfig2.uuid,
                        subCategory > 0 ? ("D" + subCategory) : "", BaseConfig2.unionId);
        if (!TextUtils.isEmpty(BaseConfig2.deviceIdentifier)) {
            pageKey += "G" + BaseConfig2.deviceIdentifier;
        }
        if (!TextUtils.isEmpty(BaseConfig2.extraParams)) {
            pageKey += "H" + BaseConfig2.extraParams;
        }
        return pageKey;
    }
}
