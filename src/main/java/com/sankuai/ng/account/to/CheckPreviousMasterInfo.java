/*
 * Holds a restore flag, a version code and a compatibility flag together.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class CheckPreviousMasterInfo {
    public boolean needRestore;
    public int versionCode;
    public boolean isCompatible;
}
