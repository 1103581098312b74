/*
 * Holds process-wide lists of traffic listeners, one list per listener interface. A listener is
 * sorted into lists by the interfaces it implements, and other code reads the lists to notify
 * them. The lists are copy-on-write, so a thread can iterate a snapshot while another registers or
 * unregisters.
 */
package com.meituan.metrics.traffic;

import com.meituan.metrics.traffic.trace.TrafficListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TrafficListenerRegistry {

  /**
   * Eagerly created singleton; the private constructor keeps it the only instance.
   */
  private static final TrafficListenerRegistry INSTANCE = new TrafficListenerRegistry();

  private final List<RequestTrafficListener> requestTrafficListeners = new CopyOnWriteArrayList<>();
  private final List<DailyTrafficListener> dailyTrafficListeners = new CopyOnWriteArrayList<>();
  private final List<TrafficRecordListener> trafficRecordListeners = new CopyOnWriteArrayList<>();
  private final List<TrafficReportListener> trafficReportListeners = new CopyOnWriteArrayList<>();
  private final List<NetTrafficHelper.Listener> netTrafficListeners = new CopyOnWriteArrayList<>();
  private final List<TrafficStatsHelper.TrafficListener> trafficStatsListeners = new CopyOnWriteArrayList<>();

  private TrafficListenerRegistry() {

  }

  public static TrafficListenerRegistry getInstance() {
    return INSTANCE;
  }

  /**
   * A listener implementing several interfaces is added to each matching list. Registering it
   * twice adds it twice, since the lists allow duplicates, and null matches nothing and is
   * ignored.
   */
  public void register(TrafficListener listener) {

    if (listener instanceof RequestTrafficListener) {
      requestTrafficListeners.add((RequestTrafficListener) listener);
    }

    if (listener instanceof DailyTrafficListener) {
      dailyTrafficListeners.add((DailyTrafficListener) listener);
    }

    if (listener instanceof TrafficRecordListener) {
      trafficRecordListeners.add((TrafficRecordListener) listener);
    }

    if (listener instanceof TrafficReportListener) {
      trafficReportListeners.add((TrafficReportListener) listener);
    }

    if (listener instanceof NetTrafficHelper.Listener) {
      netTrafficListeners.add((NetTrafficHelper.Listener) listener);
    }

    if (listener instanceof TrafficStatsHelper.TrafficListener) {
      trafficStatsListeners.add((TrafficStatsHelper.TrafficListener) listener);
    }
  }

  /**
   * remove drops only the first matching entry, so a listener registered twice stays in each list
   * once.
   */
  public void unregister(TrafficListener listener) {
    if (listener instanceof RequestTrafficListener) {
      requestTrafficListeners.remove(listener);
    }

    if (listener instanceof DailyTrafficListener) {
      dailyTrafficListeners.remove(listener);
    }

    if (listener instanceof TrafficRecordListener) {
      trafficRecordListeners.remove(listener);
    }

    if (listener instanceof TrafficReportListener) {
      trafficReportListeners.remove(listener);
    }

    if (listener instanceof NetTrafficHelper.Listener) {
      netTrafficListeners.remove(listener);
    }

    if (listener instanceof TrafficStatsHelper.TrafficListener) {
      trafficStatsListeners.remove(listener);
    }
  }

  /**
   * Each getter returns the live list, not a copy, so changes made by callers affect the registry.
   */
  public final List<RequestTrafficListener> getRequestTrafficListeners() {
    return requestTrafficListeners;
  }

  public final List<DailyTrafficListener> getDailyTrafficListeners() {
    return dailyTrafficListeners;
  }

  public final List<TrafficRecordListener> getTrafficRecordListeners() {
    return trafficRecordListeners;
  }

  public final List<TrafficReportListener> getTrafficReportListeners() {
    return trafficReportListeners;
  }

  public final List<NetTrafficHelper.Listener> getNetTrafficListeners() {
    return netTrafficListeners;
  }

  public final List<TrafficStatsHelper.TrafficListener> getTrafficStatsListeners() {
    return trafficStatsListeners;
  }
}
