/*
 * Holds one bizType's sampling settings, filled in by KiteFlyConfig.applyConfig from the "direct"
 * object.
 */
package com.meituan.android.common.kitefly;

import java.util.ArrayList;
import java.util.List;

public class  KiteFlyRule {
    static class SampleRule {
        boolean enabled;
        int sampleRateType;
        boolean userSampleRate;
        int countSampleRate;
        List<String> processBlacklist = new ArrayList<>();
    }
    SampleRule rule;

}
