/*
 * Lazily created singleton holding the active CatReporter, which falls back to a NoopCatReporter
 * until a real reporter is set.
 */
package com.sankuai.ng.business.common.monitor.cat;

public final class CatReporterManager {

    private CatReporter reporter;

    private CatReporterManager() {
    }

    public static CatReporterManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 修改reporter，不允许为null
     */
    public void setReporter(CatReporter reporter) {
        if (reporter == null) {
            // Rejecting null keeps a previously set reporter in place, so getReporter never
            // returns null.
            throw new IllegalArgumentException("");
        }
        this.reporter = reporter;
    }

    public CatReporter getReporter() {
        // The no-op fallback is stored and reused on later calls until setReporter replaces it.
        if (reporter == null) {
            reporter = new NoopCatReporter();
        }
        return reporter;
    }

    private static final class Holder {

        private static final CatReporterManager INSTANCE = new CatReporterManager();
    }
}
