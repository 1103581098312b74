package com.meituan.android.mrn.config;

import com.meituan.android.mrn.common.MrnStorage;
import com.sankuai.ng.common.utils.AppContext;

/**
 * MRN's runtime switches (the runtime switch and bundle shrinking) as last received, kept in MRN's
 * storage; off until a value is stored.
 */
public class RuntimeConfig {

    private static final RuntimeConfig INSTANCE = new RuntimeConfig();

    static final String KEY_SWITCH_ON = "runtime_switchOn";
    static final String KEY_SHRINK = "runtime_enableShrink";

    public static RuntimeConfig getInstance() {
        return INSTANCE;
    }

    public boolean isSwitchOn() {
        return MrnStorage.getBoolean(AppContext.getContext(), KEY_SWITCH_ON, false);
    }

    public boolean isShrinkEnabled() {
        return MrnStorage.getBoolean(AppContext.getContext(), KEY_SHRINK, false);
    }
}
