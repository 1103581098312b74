/*
 * Names which goods in a discount may be edited, all, only normal, only weighed, or none, under
 * codes 1 to 4.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.discount;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 可优惠商品类型枚举类 {@link DiscountGoodsModifiedTypeEnum}
 *
 */
@AllArgsConstructor
@Getter
public enum DiscountGoodsModifiedTypeEnum {

  /**
   * 全部优惠商品可编辑
   */
  ALL_MODIFIED(1, "全部优惠商品可编辑"),

  /**
   * 仅普通商品可编辑
   */
  NORMAL_MODIFIED(2, "仅普通商品可编辑"),

  /**
   * 仅称重商品可编辑
   */
  WEIGHT_MODIFIED(3, "仅称重商品可编辑"),

  /**
   * 所有类型商品不可编辑
   */
  NO_MODIFIED(4, "所有类型商品不可编辑"),
  ;

  private final int code;

  private final String desc;

  /**
   * Returns null for a null code or an unmatched one such as 5; the null check keeps the unboxing
   * below from throwing.
   */
  public static DiscountGoodsModifiedTypeEnum codeOf(Integer code) {
    if (code == null) {
      return null;
    }
    for (DiscountGoodsModifiedTypeEnum dgmte : DiscountGoodsModifiedTypeEnum.values()) {
      if (dgmte.getCode() == code) {
        return dgmte;
      }
    }
    return null;
  }

}
