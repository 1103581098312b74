/*
 * Holder with a private constructor and no members, so it has no instances.
 */
package com.sankuai.ng.business.monitor.metrics.android;

public final class AndroidMetricsUtils {

    private AndroidMetricsUtils() {
    }
}
