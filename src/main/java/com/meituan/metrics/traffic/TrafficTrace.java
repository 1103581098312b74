/*
 * Named, enable-flagged base for traffic traces that does nothing by default: collectData returns
 * an empty string and reset, filter, collect, stop and onTotals are empty, so subclasses override
 * only the callbacks they need.
 */
package com.meituan.metrics.traffic;

import com.meituan.metrics.NamedFlag;
import com.meituan.metrics.util.TrafficStatsBean;

public class TrafficTrace extends NamedFlag implements NetTrafficHelper.RecordFilter, TrafficStatsHelper.TrafficListener, TrafficCollector {

  public TrafficTrace(String name) {
    super(name);
  }

  @Override
  public Object collectData(String timeStamp, TrafficLogger trafficLogger) {
    return "";
  }

  @Override
  public void reset(String reason) {

  }

  @Override
  public void filter(TrafficRecord record, int filterResult) {

  }

  @Override
  public void collect() {

  }

  @Override
  public void stop() {

  }

  @Override
  public void onTotals(TrafficStatsBean bean) {

  }
}
