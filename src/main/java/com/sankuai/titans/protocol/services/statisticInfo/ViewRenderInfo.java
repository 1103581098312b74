package com.sankuai.titans.protocol.services.statisticInfo;

/**
 * Statistics record of the first render of the page, handed to StatisticsReporter.report.
 */
public class ViewRenderInfo {
}
