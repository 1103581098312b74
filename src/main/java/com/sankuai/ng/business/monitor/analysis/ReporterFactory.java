/*
 * Builds the Reporter2 for a tag; AnalysisManager caches each result per tag.
 */
package com.sankuai.ng.business.monitor.analysis;

public interface ReporterFactory {
    Reporter2 createReporter(String tag);
}
