/*
 * Deprecated shim that forwards the version lookup to ActivityUtils2.getTitansVersion with the
 * same context and returns its result unchanged.
 */
package com.sankuai.meituan.android.knb.util;

import android.content.Context;

import com.sankuai.titans.protocol.utils.ActivityUtils2;

@Deprecated
public final class CompatUtil {

    /**
     * @param context Context
     * @return 返回获取的Titans版本号
     */
    @Deprecated
    public static int getTitansVersion(Context context) {
        return ActivityUtils2.getTitansVersion(context);
    }
}
