/*
 * A hook that CheckUpdateManager consults to decide whether an automatic update result is
 * delivered.
 */
package com.sankuai.ng.business.common.update;

public interface CheckUpdateCondition {
    boolean shouldStopCheck();
}
