package com.sankuai.sjst.rms.ls.wm.constants;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 外卖接单模式, as cached per tenant by ConfirmModeCache.
 */
@AllArgsConstructor
@Getter
public enum ConfirmModeEnum {
  MANUAL_CONFIRM(1, "手动接单"),
  AUTO_CONFIRM(2, "自动接单"),
  ;

  private final Integer mode;
  private final String description;
}
