/*
 * Lists coupon statuses, normal (1) and deleted (2), each exposing its integer code and display
 * title.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.coupon;

/**
 * 优惠券状态枚举
 */
public enum CouponStatusEnum {

  /**
   * 正常
   */
  NORMAL(1, "正常"),
  /**
   * 削除
   */
  DELETE(2, "已删除");

  /**
   * Read through getCode; there is no lookup from code back to a constant.
   */
  private int code;

  private String title;

  CouponStatusEnum(int code, String title){
    this.code = code;
    this.title = title;
  }

  CouponStatusEnum() {
  }

  public int getCode() {
    return code;
  }

  public String getTitle() {
    return title;
  }

}
