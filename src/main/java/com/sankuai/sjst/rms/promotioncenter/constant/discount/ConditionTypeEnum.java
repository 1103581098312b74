/*
 * Lists the condition kinds a goods condition part can carry, with UNKNOWN (-1) as the fallback of
 * codeOf.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.discount;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 促销活动，叠加优惠，商品条件Part条件类型 {@link ConditionTypeEnum}
 *
 */
@AllArgsConstructor
@Getter
public enum ConditionTypeEnum {

  /**
   * 过滤条件
   */
  FILTER(1, "过滤条件"),

  /**
   * 校验条件
   */
  CHECK(2, "校验条件"),

  /**
   * 梯度条件
   */
  LEVEL(3, "梯度条件"),

  /**
   * 券门槛条件
   */
  COUPON_AMOUNT(4, "券门槛条件"),

  UNKNOWN(-1, "未知"),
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
   * Unmatched codes give UNKNOWN, and -1 matches UNKNOWN itself; a null code throws
   * NullPointerException when unboxed for the comparison.
   */
  public static ConditionTypeEnum codeOf(Integer code) {
    for (ConditionTypeEnum cte : ConditionTypeEnum.values()) {
      if (cte.getCode() == code) {
        return cte;
      }
    }
    return UNKNOWN;
  }
}
