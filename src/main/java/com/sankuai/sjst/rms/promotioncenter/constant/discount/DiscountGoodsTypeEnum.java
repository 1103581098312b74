/*
 * Tags the role goods play in a discount, as condition, discounted, result or payment-linked
 * goods, under codes 1 to 4, with no reverse lookup.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.discount;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 优惠类活动，满足条件（满多少+倍数）的商品类 {@link DiscountGoodsTypeEnum}
 *
 */
@AllArgsConstructor
@Getter
public enum DiscountGoodsTypeEnum {

  /**
   * 条件商品
   */
  CONDITION_GOODS(1, "条件商品"),

  /**
   * 优惠商品
   */
  DISCOUNT_GOODS(2, "优惠商品"),

  /**
   * 结果商品
   */
  RESULT_GOODS(3, "结果商品"),

  /**
   * 支付关联商品
   */
  PAY_GOODS(4, "支付关联商品"),
  ;

  private final int code;

  private final String desc;

}
