/*
 * Lists the refund lifecycle states, each with a numeric code, the notify-type string that names
 * it, and a description.
 */
package com.sankuai.sjst.rms.ls.wm.constants;

public enum RefundStatusEnum {

  APPLY(1, "apply", "发起退款"),

  AGREE(2, "agree", "同意退款"),

  REJECT(3, "reject", "拒绝退款"),

  CANCEL_REFUND(4, "cancelRefund", "用户取消退款申请"),

  CANCEL_REFUND_COMPLAINT(5, "cancelRefundComplaint", "取消退款申诉"),
  ;

  private Integer code;
  private String notifyType;
  private String desc;

  RefundStatusEnum(Integer code, String notifyType, String desc) {
    this.code = code;
    this.notifyType = notifyType;
    this.desc = desc;
  }

  public Integer getCode() {
    return code;
  }

  public String getNotifyType() {
    return notifyType;
  }

  public String getDesc() {
    return desc;
  }

  /**
   * Searches linearly by numeric code; for example 3 gives REJECT, while null or an unknown code
   * such as 6 gives null.
   */
  public static RefundStatusEnum getByCode(Integer code) {
    RefundStatusEnum result = null;
    if (code != null) {
      for (RefundStatusEnum statusEnum : RefundStatusEnum.values()) {
        if (statusEnum.getCode().equals(code)) {
          result = statusEnum;
          break;
        }
      }
    }
    return result;
  }
}
