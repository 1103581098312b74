package com.meituan.android.mrn.engine;

import java.util.Map;

/**
 * The stored custom common instance switches, read from JSON: the common bundle to use, the main
 * switch and a switch per bundle name. Missing values read as off.
 */
public class CustomCommonInstanceControl {
    public String customCommonBundleName;
    public Boolean isUseCustomCommonInstanceMainControl;
    public Map<String, Boolean> isUseCustomCommonInstanceBundleControl;
}
