/*
 * Reporter that ignores every call and reports itself disabled. CatReporterManager hands it out
 * when no reporter has been set, so callers need no null check.
 */
package com.sankuai.ng.business.common.monitor.cat;

import java.util.HashMap;
import java.util.List;

public final class NoopCatReporter implements CatReporter {
    @Override
    public void report(CatHttpInfo info) {

    }

    @Override
    public void logInfo(String tag, String msg) {

    }

    @Override
    public void logError(String tag, String msg, Throwable tr) {

    }

    @Override
    public void uploadDns(String domain, List<String> ipAddrList) {

    }

    @Override
    public void reportTags(HashMap<String, Object> tags) {

    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
