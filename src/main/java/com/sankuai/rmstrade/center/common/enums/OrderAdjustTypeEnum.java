package com.sankuai.rmstrade.center.common.enums;

/**
 * NORMAL holds 0. The enum stores only the kind of adjustment; no amount is kept here.
 */
public enum OrderAdjustTypeEnum implements org.apache.thrift.TEnum {
  /**
   * 默认
   */
  NORMAL(0),
  /**
   * 加价
   */
  POSITIVE(1),
  /**
   * 改折
   */
  NEGATIVE(2);

  private final int value;

  private OrderAdjustTypeEnum(int value) {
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
  public static OrderAdjustTypeEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return NORMAL;
      case 1:
        return POSITIVE;
      case 2:
        return NEGATIVE;
      default:
        // Codes outside 0 to 2 return null.
        return null;
    }
  }
}
