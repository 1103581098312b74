/*
 * Supplies PermissionHelper instances through a single enum constant, since the helper needs no
 * dependencies.
 */
package com.sankuai.sjst.rms.ls.permission.helper;

import dagger.internal.Factory;

/**
 * @see com.sankuai.sjst.rms.ls.permission.helper.PermissionHelper
 */
public enum PermissionHelper_Factory implements Factory<PermissionHelper> {
    /**
     * Factory的单例
     */
    INSTANCE;

    @Override
    public PermissionHelper get ( ) {
        // Builds a new helper on each call rather than caching one.
        return new PermissionHelper();
    }

    /**
     * 获取Factory单例的工厂方法
     *
     * @return Factory单例
     */
    public static Factory<PermissionHelper> create ( ) {
        return INSTANCE;
    }
}
