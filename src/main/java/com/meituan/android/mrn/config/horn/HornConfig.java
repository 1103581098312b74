package com.meituan.android.mrn.config.horn;

import com.meituan.android.mrn.common.MrnStorage;
import com.sankuai.ng.common.utils.AppContext;

/**
 * MRN's remote switches as last received, kept in MRN's storage; off until a value is stored.
 */
public class HornConfig {

    public static final HornConfig INSTANCE = new HornConfig();

    static final String KEY_V8_GC_WHEN_PAGE_EXIT = "horn_enableV8GCWhenPageExit";

    private HornConfig() {
    }

    public boolean enableV8GCWhenPageExit() {
        return MrnStorage.getBoolean(AppContext.getContext(), KEY_V8_GC_WHEN_PAGE_EXIT, false);
    }
}
