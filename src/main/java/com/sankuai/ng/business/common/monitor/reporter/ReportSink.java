package com.sankuai.ng.business.common.monitor.reporter;

import java.util.List;

/**
 * 日志实际写入落点
 */
public interface ReportSink {
    // 日志Log输出
    void logInfo(String msg);

    // CAT上报
    void reportCat(String msg, String catPath);

    // Analysis单条上报
    void reportAnalysis(String msg, String clientType, String analysisUrl, String authorization);

    // Analysis批量上报
    void reportAnalysisBatch(List<String> msgs, boolean isV3, String clientType, String analysisUrl, String authorization);

    // 本地文件输出
    void saveToFile(String msg);
}
