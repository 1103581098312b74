/*
 * Declares the single sink through which CatUtils hands off events; an implementation is installed
 * with ReportFactory.setCatService.
 */
package com.sankuai.sjst.rms.order.calculator.report;

public interface IReportService {

    /**
     * 上报报警事件到cat
     */
    void report(Event event);
}
