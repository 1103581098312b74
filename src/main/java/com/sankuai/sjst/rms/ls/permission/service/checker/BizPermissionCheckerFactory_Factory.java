/*
 * Dagger provider for the dispatcher: its single enum constant creates a new
 * BizPermissionCheckerFactory on every get call.
 */
package com.sankuai.sjst.rms.ls.permission.service.checker;

import dagger.internal.Factory;

public enum BizPermissionCheckerFactory_Factory implements Factory<BizPermissionCheckerFactory> {
    INSTANCE;

    @Override
    public BizPermissionCheckerFactory get() {
        return new BizPermissionCheckerFactory();
    }

    public static Factory<BizPermissionCheckerFactory> create() {
        return INSTANCE;
    }
}
