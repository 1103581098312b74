package com.meituan.android.mrn.module.utils;

import com.meituan.android.mrn.engine.MRNInstance;

/**
 * Helpers for native modules about the instance that calls them.
 */
public class ModuleUtils {

    /**
     * The version of the bundle the instance runs, or "" when it is not known.
     */
    public static String getBundleVersion(MRNInstance instance) {
        return instance == null || instance.bundle == null || instance.bundle.version == null ? "" : instance.bundle.version;
    }
}
