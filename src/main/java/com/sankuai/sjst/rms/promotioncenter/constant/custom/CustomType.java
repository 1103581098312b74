/*
 * Enumerates manual discount kinds with codes 1 to 8 and titles: gifted dishes, free orders, and
 * manual discounts or reductions on items, orders and service fees.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.custom;

/**
 * 手动优惠枚举类 {@link CustomType}
 *
 */
public enum  CustomType {

  /**
   * 赠菜
   */
  GOODS_PRESENT(1, "赠菜"),

  /**
   * 菜品手动折扣
   */
  GOODS_CUSTOM(2, "菜品手动折扣"),

  /**
   * 免单
   */
  ORDER_FREE(3, "免单"),

  /**
   * 订单手动折扣
   */
  ORDER_CUSTOM(4, "订单手动折扣"),

  /**
   * 菜品手动减免
   */
  GOODS_REDUCE(5, "菜品手动减免"),

  /**
   * 订单手动减免
   */
  ORDER_REDUCE(6, "订单手动减免"),

  /**
   * 服务费手动折扣
   */
  SERVICE_FEE_CUSTOM(7, "服务费手动折扣"),

  /**
   * 服务费手动减免
   */
  SERVICE_FEE_REDUCE(8, "服务费手动减免"),

  ;

  /**
   * No lookup from code to constant exists here, so callers scan values() themselves.
   */
  private int value;

  private String title;

  CustomType(int value, String title) {
    this.value = value;
    this.title = title;
  }

  public int getValue() {
    return value;
  }

  public String getTitle() {
    return title;
  }

}
