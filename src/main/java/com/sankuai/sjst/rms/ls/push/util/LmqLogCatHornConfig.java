/*
 * Reads a single boolean gray switch from HornSettingManager; LogCatUtils checks it before sending
 * topic-level push events.
 */
package com.sankuai.sjst.rms.ls.push.util;

import com.sankuai.sjst.rms.ls.common.common.HornSettingManager;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class LmqLogCatHornConfig {

  private static final Logger log = LoggerFactory.getLogger(LmqLogCatHornConfig.class);

  private static final String KEY_CONFIG = "lmq_log_cat_gray_config";

  /**
   * The second argument is the default, so the switch reads as off when the key is absent.
   */
  public static boolean enable() {
    return HornSettingManager.getInstance().getBoolean(KEY_CONFIG, false);
  }
}
