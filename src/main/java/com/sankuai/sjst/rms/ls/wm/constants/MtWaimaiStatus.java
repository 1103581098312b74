/*
 * Maps takeout order status codes to constants, each with a short code, a description and a
 * display label. For each real status the code is 100 times the short code, for example 400 and 4.
 */
package com.sankuai.sjst.rms.ls.wm.constants;

public enum MtWaimaiStatus {
  SUBMIT_ORDER(100, 1, "提交订单", "待接单"),
  PUSH_ORDER(200, 2, "推送订单", "待接单"),
  RECEIVE_ORDER(300, 3, "接收到订单", "待接单"),
  CONFIRMED_ORDER(400, 4, "已确认", "待配送"),
  IN_DELIVERY(600, 6, "配送中", "配送中"),
  DELIVERRED_ORDER(700, 7, "已送达", "已送达"),
  FINISHED_ORDER(800, 8, "已完成", "已完成"),
  CANCELLED_ORDER(900, 9, "已取消", "无效订单"),

  /**
   * UNKNOWN uses the negative codes -100 and -1, so it never matches a real status.
   */
  UNKNOWN(-100, -1, "未知状态", "错误状态"),
  ;

  private String show;
  private String desc;
  private Integer wmCode;
  private Integer code;

  /**
   * The arguments come in the order code, wmCode, desc, show, which is not the order the fields
   * are declared in.
   */
  MtWaimaiStatus(Integer code, Integer wmCode, String desc, String show) {
    this.show = show;
    this.desc = desc;
    this.wmCode = wmCode;
    this.code = code;
  }

  public String getShow() {
    return show;
  }

  public String getDesc() {
    return desc;
  }

  public Integer getCode() {
    return code;
  }

  public Integer getWmCode() {
    return wmCode;
  }

  /**
   * Returns true for any defined code, including UNKNOWN's -100.
   */
  public static boolean isValid(Integer mtStatus) {
    return getByCode(mtStatus) != null;
  }

  /**
   * Matches only the long code, so 400 gives CONFIRMED_ORDER while 4 gives null. A null or unknown
   * code also gives null.
   */
  public static MtWaimaiStatus getByCode(Integer mtCode) {
    MtWaimaiStatus result = null;
    if (mtCode != null) {
      for (MtWaimaiStatus status : MtWaimaiStatus.values()) {
        if (status.getCode().equals(mtCode)) {
          result = status;
          break;
        }
      }
    }
    return result;
  }
}
