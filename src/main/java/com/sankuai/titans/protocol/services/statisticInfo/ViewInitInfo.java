package com.sankuai.titans.protocol.services.statisticInfo;

/**
 * Statistics record of the creation of the web view, handed to StatisticsReporter.report.
 */
public class ViewInitInfo {
}
