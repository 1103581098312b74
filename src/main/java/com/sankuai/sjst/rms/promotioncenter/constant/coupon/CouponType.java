/*
 * Enumerates coupon kinds by integer value and title, with a reverse lookup from value to
 * constant.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.coupon;

/**
 * 优惠券类型
 *
 */
public enum CouponType {


  /**
   * 代金券
   */
  CASH(1, "代金券"),
  /**
   * 商品兑换券
   */
  GOODS(2, "商品兑换券"),
  /**
   * 折扣券
   */
  DISCOUNT(3, "折扣券"),

  /**
   * 配送券 --- md 固定值
   */
  DELIVERY(6, "配送券"),

  /**
   * 加价兑换券 --- md 固定值
   */
  GOODS_ADDITION(7, "加价兑换券"),

  /**
   * 加料券 --- md 固定值
   */
  GOODS_SIDE(8, "加料券"),

  /**
   * 第三方会员券
   */
  THIRD_MEMBER(999999, "第三方会员券"),
  ;

  private int value;

  private String title;

  CouponType(int value, String title) {
    this.value = value;
    this.title = title;
  }

  /**
   * Linear scan that returns null for values with no constant, such as 4, 5 or anything between 8
   * and 999999, since the codes are not contiguous.
   */
  public static CouponType valueOf(int value) {
    for (CouponType type : CouponType.values()) {
      if (type.getValue() == value) {
        return type;
      }
    }
    return null;
  }

  public int getValue() {
    return value;
  }

  public String getTitle() {
    return title;
  }
}
