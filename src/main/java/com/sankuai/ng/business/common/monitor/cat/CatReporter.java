/*
 * Contract for sending HTTP records, logs, DNS results and tags to a monitoring backend. isEnabled
 * tells callers whether reporting is active.
 */
package com.sankuai.ng.business.common.monitor.cat;

import java.util.HashMap;
import java.util.List;

/**
 * Cat 相关工具
 */
public interface CatReporter {

    /**
     * 上报 hta 数据
     */
    void report(CatHttpInfo ctx);

    void logInfo(String tag, String msg);

    void logError(String tag, String msg, Throwable tr);

    void uploadDns(String domain, List<String> ipAddrList);

    void reportTags(HashMap<String, Object> tags);

    boolean isEnabled();
}
