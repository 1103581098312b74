/*
 * Holds a count of conflicting union ids, which defaults to 0.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class UnionIdConflictTO {
    /** 冲突个数 */
    public int conflictCount;
}
