/*
 * Measures request durations. recordStart stores the current time under a key in a static map.
 * reportCost reads the time recorded under from, subtracts it from now, and reports the elapsed
 * milliseconds with scene, from and key to the default analysis reporter.
 */
package com.sankuai.ng.account.util;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.HashMap;

final public class RequestTimer {

    private static HashMap<String, Long> startTimes = new HashMap<>();

    private RequestTimer() {
    }

    public static void recordStart(String key) {
        if (StringUtils.isEmpty(key)) {
            return;
        }

        startTimes.put(key, System.currentTimeMillis());
    }

    public static void reportCost(String key, String from, String scene) {
        if (StringUtils.isEmpty(from) || StringUtils.isEmpty(key)) {
            return;
        }

        // The lookup uses from, not key, and nothing is reported without a recorded start. Entries
        // are never removed, so a later report reuses the same start time.
        Long start = startTimes.get(from);
        if(start == null || start == 0L) {
            return;
        }

        long cost = System.currentTimeMillis() - start;
        AnalysisManager.getInstance().getDefaultReporter().endTimerWithDuration(scene, from, key, null, cost);
    }
}
