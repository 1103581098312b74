/*
 * Keeps running counters in three string-keyed maps, along with a version, an SDK type, the local
 * host name and a report timestamp, and turns them into a JSON string with Jackson. Each record
 * method passes the shared default count to its matching add method, which creates or increments
 * the key unless that map has grown past maxSize. The appender's metrics task calls
 * updateTimestamp and then toJson to build each report.
 */
package org.apache.logging.log4j.scribe.appender;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

public class MetricsCollector {

  public String version = RTAsyncScribeAppender.VERSION;
  public String sdkType = "sdk";
  /**
   * Resolved once, when the object is built; falls back to the literal Unknown when the local host
   * lookup throws.
   */
  public String hostname = resolveHostname();
  public Map<String, Long> eventCounts = new HashMap<String, Long>();
  public Map<String, Long> typeCounts = new HashMap<String, Long>();
  public Map<String, Long> sourceCounts = new HashMap<String, Long>();
  /**
   * Epoch milliseconds from the last updateTimestamp call; 0 until then.
   */
  public long timestamp;

  /**
   * Key cap shared by all three maps. It is private with no getter, so Jackson leaves it out of
   * the JSON.
   */
  private long maxSize;
  private ObjectMapper mapper = new ObjectMapper();

  public MetricsCollector(long maxSize) {
    this.maxSize = maxSize;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public Map<String, Long> getEventCounts() {
	    return eventCounts;
	}

  public String getHostname() {
	    return hostname;
  }

  public void setEventCounts(Map<String, Long> eventCounts) {
	    this.eventCounts = eventCounts;
  }

  public void setHostname(String hostname) {
	    this.hostname = hostname;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public void recordEvent(String eventType) {
    addEventCount(eventType, RTAsyncScribeAppender.DEFAULT_COUNT);
  }

  /**
   * The size check runs before any update, so with maxSize 50 a map can reach 51 keys, and after
   * that every call returns early, even for a key already present. A null count throws
   * NullPointerException during unboxing.
   */
  public void addEventCount(String eventType, Integer count) {
    if (eventCounts.size() > maxSize) {
      return;
    }

    if (!eventCounts.containsKey(eventType)) {
		eventCounts.put(eventType, count.longValue());
	} else {
		eventCounts.put(eventType, eventCounts.get(eventType) + count);
	}
  }

  public void recordType(String eventType) {
    addTypeCount(eventType, RTAsyncScribeAppender.DEFAULT_COUNT);
  }

  /**
   * Same capped create-or-increment rule, applied to typeCounts.
   */
  public void addTypeCount(String typeName, Integer count) {
    if (typeCounts.size() > maxSize) {
      return;
    }

    if (!typeCounts.containsKey(typeName)) {
      typeCounts.put(typeName, count.longValue());
    } else {
      typeCounts.put(typeName, typeCounts.get(typeName) + count);
    }
  }

  public void recordSource(String eventType) {
    addSourceCount(eventType, RTAsyncScribeAppender.DEFAULT_COUNT);
  }

  public void updateTimestamp() {
    timestamp = System.currentTimeMillis();
  }

  public boolean isEventCountsEmpty() {
    return eventCounts.isEmpty();
  }

  private String resolveHostname() {
    try {
      return InetAddress.getLocalHost().getHostName();
    } catch (Exception e) {
      return "Unknown";
    }
  }

  /**
   * Jackson writes the public fields and getters, including isEventCountsEmpty as an
   * eventCountsEmpty property. Any failure is printed to standard output and yields an empty
   * string.
   */
  public String toJson() {
    try {
      return mapper.writeValueAsString(this);
    } catch (Exception e) {
        System.out.println(e);
        return "";
    }
  }

  /**
   * Same capped rule, applied to sourceCounts.
   */
  public void addSourceCount(String sourceName, Integer count) {
    if (sourceCounts.size() > maxSize) {
      return;
    }

    if (!sourceCounts.containsKey(sourceName)) {
      sourceCounts.put(sourceName, count.longValue());
    } else {
      sourceCounts.put(sourceName, sourceCounts.get(sourceName) + count);
    }
  }

    /**
     * Trace: 1 after recordEvent, 21 after adding 20, then 22 and 29 in the second printout,
     * because nothing resets the counts between reports.
     */
    public static void main(String[] args) {
      MetricsCollector mc = new MetricsCollector(10);
      mc.recordEvent("data_update_test");

      mc.addEventCount("data_update_test", 20);
      mc.updateTimestamp();
      System.out.println(mc.toJson());

      mc.recordEvent("data_update_test");
      mc.addEventCount("data_update_test", 7);
      mc.updateTimestamp();
      System.out.println(mc.toJson());
    }
}
