/*
 * Sends push business events to LsCat under the push event type. The one-argument form always
 * reports. The topic forms first check the switch in LmqLogCatHornConfig, then attach details as a
 * string map at warning level.
 */
package com.sankuai.sjst.rms.ls.push.util;

import com.sankuai.rmslocalserver.lsvirtual.sdk.LsCat;
import com.sankuai.rmslocalserver.lsvirtual.sdk.enums.LsEventTypeEnum;

import java.util.HashMap;
import java.util.Map;

public class LogCatUtils {

  public static void logEvent(String message) {
    LsCat.logEvent(LsEventTypeEnum.LS_BIZ_PUSH_EVENT.getType(), message);
  }

  public static void logEvent(String event, String topic, int targetDeviceType, int grayType) {
    // A target of exactly 0xFF is never reported; any other value, including 0, is, provided the
    // switch is on.
    if (!LmqLogCatHornConfig.enable() || targetDeviceType == 0xFF) {
      return;
    }
    Map<String, String> katMap = new HashMap<>();
    katMap.put("topic", topic);
    katMap.put("targetDeviceType", String.valueOf(targetDeviceType));
    katMap.put("grayType", String.valueOf(grayType));
    LsCat.logEvent(LsEventTypeEnum.LS_BIZ_PUSH_EVENT.getType(), event, "warning", katMap);
  }


  /**
   * Same path as the four-argument form but without the device filter; the map carries only the
   * topic.
   */
  public static void logEvent(String event, String topic) {
    if (!LmqLogCatHornConfig.enable()) {
      return;
    }
    Map<String, String> katMap = new HashMap<>();
    katMap.put("topic", topic);
    LsCat.logEvent(LsEventTypeEnum.LS_BIZ_PUSH_EVENT.getType(), event, "warning", katMap);
  }
}
