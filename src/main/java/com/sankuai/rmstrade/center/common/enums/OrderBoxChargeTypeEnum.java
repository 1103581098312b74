package com.sankuai.rmstrade.center.common.enums;

/**
 * GOODS (1) and ORDER (2) are separate codes. UNKNOWN (0) is neither of them.
 */
public enum OrderBoxChargeTypeEnum implements org.apache.thrift.TEnum {
  /**
   * 默认
   */
  UNKNOWN(0),
  /**
   * 按商品计算的餐盒费
   */
  GOODS(1),
  /**
   * 按整单计算的餐盒费
   */
  ORDER(2);

  private final int value;

  private OrderBoxChargeTypeEnum(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  @Override
  public int getValue() {
    return value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static OrderBoxChargeTypeEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return GOODS;
      case 2:
        return ORDER;
      default:
        // Other codes, including negatives, return null.
        return null;
    }
  }
}
