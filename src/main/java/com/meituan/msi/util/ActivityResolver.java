/*
 * Checks whether an activity can handle an intent. A null PackageManager counts as no match.
 */
package com.meituan.msi.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

public class ActivityResolver {

    /**
     * 检查intent是否能被resolve出来
     */
    public static boolean canResolveIntent(PackageManager packageManager, Intent intent) {
        if (packageManager == null) {
            return false;
        }

        // MATCH_DEFAULT_ONLY limits the lookup to activities that accept the default category,
        // which is what startActivity needs.
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfo != null && resolveInfo.activityInfo != null;
    }
}
