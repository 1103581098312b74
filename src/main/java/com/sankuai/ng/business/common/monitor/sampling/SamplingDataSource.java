/*
 * Declares reading and replacing a MonitorSamplingData snapshot.
 */
package com.sankuai.ng.business.common.monitor.sampling;

public interface SamplingDataSource {

    MonitorSamplingData getSamplingData();

    void setSamplingData(MonitorSamplingData data);
}
