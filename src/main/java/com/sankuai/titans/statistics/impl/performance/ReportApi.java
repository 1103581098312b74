/*
 * Declares the titans-timing report call, taking a time value marked @Time and a PerfReport marked
 * @Body.
 */
package com.sankuai.titans.statistics.impl.performance;

import com.sankuai.titans.statistics.annotation.Body;
import com.sankuai.titans.statistics.annotation.NAME;
import com.sankuai.titans.statistics.annotation.Time;

public interface ReportApi {

    @NAME("titans-timing")
    void report(@Time Long uptime, @Body PerfReport record);

}
