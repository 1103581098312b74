/*
 * Codes 1 to 4 say which goods get merged when orders are combined: all, condition goods only,
 * discount goods only, or none.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.discount;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 合单情况下，商品执行动作 {@link MergeGoodsActionEnum}
 *
 */
@AllArgsConstructor
@Getter
public enum MergeGoodsActionEnum {

  /**
   * 合菜
   */
  ALL_MERGE(1, "合菜"),

  /**
   * 合条件商品
   */
  CONDITION_MERGE(2, "合条件商品"),

  /**
   * 合优惠商品
   */
  DISCOUNT_MERGE(3, "合优惠商品"),

  /**
   * 不合并
   */
  NO_MERGE(4, "不合并"),
  ;

  private final int code;

  private final String desc;

  /**
   * Null or unmatched codes, such as 0, give null rather than NO_MERGE.
   */
  public static MergeGoodsActionEnum codeOf(Integer code) {
    if (code == null) {
      return null;
    }
    for (MergeGoodsActionEnum mgae : MergeGoodsActionEnum.values()) {
      if (mgae.getCode() == code) {
        return mgae;
      }
    }
    return null;
  }
}
