package com.sankuai.titans.protocol.services.statisticInfo;

/**
 * Statistics record of the headers callback of a page request, handed to StatisticsReporter.report.
 */
public class HeadersCallBackInfo {
}
