package com.sankuai.ng.business.common.monitor.reporter.db;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/** The row key of a failed report saved for a later upload. */
public class LeopardReportDBEventTest {

    // 100 reports made back to back, well within 100 ms, each get their own key (100 distinct keys).
    @Test
    public void reportsMadeBackToBackGetDistinctKeys() {
        Set<Long> keys = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            keys.add(new LeopardReportDBEvent("report " + i).getInsertTime());
        }

        assertEquals(100, keys.size());
    }
}
