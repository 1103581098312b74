/*
 * Compile-time defaults for the logging package: level names, size and row limits, feature
 * switches and the upload address. All fields are protected, so only this package and subclasses
 * read them.
 */
package com.dianping.codelog.Utils;

import com.sankuai.ng.common.env.HostSetting;

public class LogDefaults {
    protected static final String emptyText = "";

    protected static final String uploadUrl = HostSetting.url("http://logs.example/broker-service/applog");

    protected static final String levelNormal = "normal";
    protected static final String levelError = "error";

    /**
     * 400 KB in total, divided by segmentCount in `LogConfig.getPartSize`.
     */
    protected static final long maxLogSize = 400L * 1024;
    /**
     * Row cap enforced by `DBHelper.insertLog`.
     */
    protected static final int maxRows = 5000;

    protected static final int timeoutMillis = 3000;
    protected static final int batchSize = 50;

    protected static final int segmentCount = 2;

    protected static final boolean enableFileLog = true;
    protected static final boolean enableDbLog = true;
    protected static final boolean enableUpload = true;

    protected static final boolean enableDebug = true;

    protected static final int[] levelCodes = new int[] { 0, 1 };
}
