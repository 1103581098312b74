package com.sankuai.titans.protocol.services.statisticInfo;

/**
 * Statistics record of a page load, handed to StatisticsReporter.report.
 */
public class LoadInfo {
}
