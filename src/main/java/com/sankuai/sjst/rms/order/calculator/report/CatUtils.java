/*
 * Forwards an event to the report service registered in ReportFactory, and drops it without error
 * when none has been set.
 */
package com.sankuai.sjst.rms.order.calculator.report;

public class CatUtils {

    public static void logEvent(Event event) {
        IReportService catService = ReportFactory.getCatService();
        if (catService == null){
            return;
        }
        catService.report(event);
    }

}
