/*
 * Holds the current user info and the latest event record in static fields for the whole process,
 * with set, get and clear methods. The user info methods synchronize on the StatisticsState class.
 */
package com.meituan.android.common.statistics;

import org.json.JSONObject;

public class StatisticsState {
  /**
   * A plain mutable holder. The setter stores the reference it is given, so later changes to the
   * object are visible through getUserInfo().
   */
  public static class UserInfo2 {
    public String userId;
    public String userToken;
  }

  public static class EventRecord {
    public long timestamp;
    public String pageName;
    public String category;
    public String action;
    public String label;
    public String value;
    public String referrer;
    public String sessionId;
    public String deviceId;
    public String userId;
    public String appVersion;
    public String channel;
    public JSONObject tags;
    public JSONObject extras;
    public JSONObject payload;
  }

  /**
   * Both fields are null until they are first set and again after they are cleared, and the
   * getters return null in those states.
   */
  private static UserInfo2 userInfo;
  private static EventRecord eventRecord;

  public static synchronized void setUserInfo(UserInfo2 userInfo) {
    StatisticsState.userInfo = userInfo;
  }

  public static synchronized UserInfo2 getUserInfo() {
    return userInfo;
  }

  public static synchronized void clearUserInfo() {
    userInfo = null;
  }

  /**
   * The caller's object itself is stored, so changes the caller makes afterwards show up in
   * getEventRecord().
   */
  public static void setEventRecord(EventRecord eventRecord) {
    StatisticsState.eventRecord = eventRecord;
  }

  public static EventRecord getEventRecord() {
    return eventRecord;
  }

  public static void clearEventRecord() {
    eventRecord = null;
  }
}
