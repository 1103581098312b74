/*
 * Declares storage for LeopardReportDBEvent rows keyed by insert time: reading them, saving one or
 * many, counting, and deleting.
 */
package com.sankuai.ng.business.common.monitor.reporter.db;

import java.util.List;

public interface LeopardReportDao {
    List<LeopardReportDBEvent> getEventsSince(long insertTime);
    boolean saveEvent(LeopardReportDBEvent event);
    boolean saveEvents(List<LeopardReportDBEvent> events);
    long getEventCount();
    void deleteByInsertTime(long insertTime);
    LeopardReportDBEvent getFirstEvent();
}
