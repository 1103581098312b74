/*
 * Contract for traffic sources that collect, report data per date, reset and stop.
 */
package com.meituan.metrics.traffic;

public interface TrafficCollector {

  Object collectData(String date, TrafficLogger trafficLogger);

  void reset(String reason);

  void collect();

  void stop();

}
