package com.sankuai.titans.protocol.services.statisticInfo;

/**
 * Statistics record of the start of a page request, handed to StatisticsReporter.report.
 */
public class RequestInitInfo {
}
