/*
 * Process-wide holder of the active params. One OverridableParams is served both as read-only
 * RequiredParams and as the ParamsUpdater for overrides, so updates show up in later reads.
 */
package com.meituan.epassport.base;

public enum ParamsManager {
    INSTANCE;

    private OverridableParams ParamsDelegate;

    public void setParams(RequiredParams params) {
        // Each call wraps a new delegate, discarding overrides set earlier; both getters return
        // null until this runs.
        this.ParamsDelegate = new OverridableParams(params);
    }

    public RequiredParams getRequiredParams() {
        return ParamsDelegate;
    }

    public ParamsUpdater getParamsUpdater() {
        return ParamsDelegate;
    }
}
