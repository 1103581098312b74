package com.sankuai.xm.monitor.cat;

import com.sankuai.xm.extend.CatReporter;

/**
 * CatReporter of the SDK: CatMonitorService.
 */
public class CatReporterImpl implements CatReporter {
    private static final CatReporterImpl INSTANCE = new CatReporterImpl();

    public static CatReporterImpl getInstance() {
        return INSTANCE;
    }

    private CatReporterImpl() {
    }

    @Override
    public void report(String command, int code, long costMillis) {
        CatMonitorService.getInstance().report(command, code, costMillis);
    }
}
