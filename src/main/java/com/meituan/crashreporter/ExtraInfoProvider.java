/*
 * Supplies key-value pairs that ReportInfo.collectProviderData merges into one JSON object.
 */
package com.meituan.crashreporter;

import java.util.Map;

public interface ExtraInfoProvider {

    Map<String, Object> collect(String processName,boolean isCrash);
}
