/*
 * Maps external takeout status codes (1000 to 1500) to constants with a display name.
 */
package com.sankuai.sjst.rms.ls.wm.constants;

public enum ExternalWaimaiStatus {
  WM_RECEIVED(1000, "待接单"),
  WM_CONFIRMED(1100, "待配送"),
  WM_DELIVERING(1200, "配送中"),
  WM_DONE(1400, "已完成"),
  WM_CANCEL(1500, "无效订单"),
  ;

  private String name;
  private Integer status;

  ExternalWaimaiStatus(Integer status, String name) {
    this.name = name;
    this.status = status;
  }

  public String getName() {
    return this.name;
  }

  public Integer getStatus() {
    return this.status;
  }

  /**
   * Searches linearly and returns the first match, or null for a null or unknown code; for example
   * 1100 gives WM_CONFIRMED and 1300 gives null.
   */
  public static ExternalWaimaiStatus getByStatus(Integer status) {
    ExternalWaimaiStatus result = null;
    if (status != null) {
      for (ExternalWaimaiStatus wmStatus : ExternalWaimaiStatus.values()) {
        if (wmStatus.getStatus().equals(status)) {
          result = wmStatus;
          break;
        }
      }
    }
    return result;
  }

}
