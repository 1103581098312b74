/*
 * Creates a StatisticsAnalysis already tagged with cid through withTag, so its channel-based
 * methods can be used right away.
 */
package com.sankuai.ng.monitor.analysis.android;

import com.sankuai.ng.business.monitor.analysis.Reporter2;
import com.sankuai.ng.business.monitor.analysis.ReporterFactory;

public class StatisticsAnalysisFactory implements ReporterFactory {

    @Override
    public Reporter2 createReporter(String cid) {
        return new StatisticsAnalysis().withTag(cid);
    }
}
