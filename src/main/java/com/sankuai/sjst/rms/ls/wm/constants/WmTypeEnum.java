/*
 * Names the takeout platforms by int code, with Lombok generating the constructor and getters.
 */
package com.sankuai.sjst.rms.ls.wm.constants;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum WmTypeEnum {
  MT(1, "美团外卖"),
  ELEM(2, "饿了么外卖"),
  ;

  private final int code;
  private final String description;

  /**
   * Overloads the enum's built-in valueOf(String) and returns null for an unknown code; for
   * example 3 gives null.
   */
  public static WmTypeEnum valueOf(int code) {
    WmTypeEnum result = null;
    for (WmTypeEnum wm : WmTypeEnum.values()) {
      if (code == wm.getCode()) {
        result = wm;
        break;
      }
    }
    return result;
  }
}
