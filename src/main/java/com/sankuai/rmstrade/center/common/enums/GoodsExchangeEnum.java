package com.sankuai.rmstrade.center.common.enums;

/**
 * Codes start at 1. No constant holds 0, so findByValue(0) returns null.
 */
public enum GoodsExchangeEnum implements org.apache.thrift.TEnum {
  /**
   * 退换
   */
  EXCHANGE_RETREAT(1),
  /**
   * 退单
   */
  RETREAT(2);

  private final int value;

  private GoodsExchangeEnum(int value) {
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
  public static GoodsExchangeEnum findByValue(int value) { 
    switch (value) {
      case 1:
        return EXCHANGE_RETREAT;
      case 2:
        return RETREAT;
      default:
        // Any code other than 1 or 2 gives null.
        return null;
    }
  }
}
