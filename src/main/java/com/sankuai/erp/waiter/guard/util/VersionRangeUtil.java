/*
 * Checks an app version against optional inclusive bounds using VersionComparator. An empty bound
 * leaves that side open, and an empty current version is never in range.
 */
package com.sankuai.erp.waiter.guard.util;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.VersionComparator;

public class VersionRangeUtil {

    public static boolean isInRange(String currentVersion, String minVersion, String maxVersion) {

        if (StringUtils.isEmpty(currentVersion)) {
            return false;
        }

        // Example: current "2.3", min "" and max "2.5" take the upper-bound branch only. The
        // result is true when compareVersions("2.3", "2.5") is at most 0.
        if (StringUtils.isEmpty(minVersion) && StringUtils.isEmpty(maxVersion)) {
            return true;
        } else if (StringUtils.isEmpty(minVersion)) {
            // 只有上限：currentVersion <= maxVersion
            return VersionComparator.compareVersions(currentVersion, maxVersion) <= 0;
        } else if (StringUtils.isEmpty(maxVersion)) {
            // 只有下限：currentVersion >= minVersion
            return VersionComparator.compareVersions(currentVersion, minVersion) >= 0;
        } else {
            // minVersion <= currentVersion <= maxVersion
            return VersionComparator.compareVersions(currentVersion, minVersion) >= 0
                    && VersionComparator.compareVersions(currentVersion, maxVersion) <= 0;
        }
    }
}
