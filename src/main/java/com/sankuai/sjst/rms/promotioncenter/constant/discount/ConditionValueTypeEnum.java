/*
 * Names what quantity a goods condition part measures, from item counts to amounts and customer
 * count, and classifies which codes are monetary.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.discount;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 促销活动，叠加优惠，商品条件Part判定，金额类型 {@link ConditionValueTypeEnum}
 *
 */
@AllArgsConstructor
@Getter
public enum ConditionValueTypeEnum {

  /**
   * 商品数量
   */
  QUANTITY(1, "商品数量"),

  /**
   * 商品可优惠数量
   */
  DISCOUNTABLE_QUANTITY(2, "商品可优惠数量"),

  /**
   * 实际金额
   */
  ACTUAL_AMOUNT(3, "实际金额"),

  /**
   * 原始金额
   */
  ORIGINAL_AMOUNT(4, "原始金额"),

  /**
   * 门槛分摊金额
   */
  THRESHOLD_APPORTION_AMOUNT(5, "门槛分摊金额"),

  /**
   * 顾客数量
   */
  CUSTOMER_COUNT(6, "顾客数量"),
  ;

  /**
   * 编码
   */
  private final int code;

  /**
   * 描述
   */
  private final String desc;

  /**
   * An unmatched code such as 7 throws IllegalArgumentException rather than returning null.
   */
  public static ConditionValueTypeEnum codeOf(int conditionValueType) {
    for (ConditionValueTypeEnum cvte : ConditionValueTypeEnum.values()) {
      if (cvte.getCode() == conditionValueType) {
        return cvte;
      }
    }
    throw new IllegalArgumentException("Invalid ConditionValueTypeEnum code: " + conditionValueType);
  }

  /**
   * 判断是否为金额类的数量类型
   *
   * @param conditionValueType conditionValueType
   * @return boolean
   */
  public static boolean isAmountType(Integer conditionValueType) {
    // Null counts as not an amount; the check also keeps the unboxing comparisons below from
    // throwing.
    if (conditionValueType == null) {
      return false;
    }
    // True only for codes 3, 4 and 5; the quantity codes 1 and 2 and customer count 6 give false.
    return ACTUAL_AMOUNT.getCode() == conditionValueType
        || ORIGINAL_AMOUNT.getCode() == conditionValueType
        || THRESHOLD_APPORTION_AMOUNT.getCode() == conditionValueType;
  }

}
