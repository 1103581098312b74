package com.sankuai.rmstrade.center.common.enums;

/**
 * Codes step by ten: 0, 10 and 20. Codes in between, such as 1 or 15, have no constant.
 */
public enum ItemAllowManualDiscountEnum implements org.apache.thrift.TEnum {
  /**
   * 未知
   */
  UNKNOWN(0),
  /**
   * 不允许手动改折
   */
  NOT_ALLOW_MANUAL_DISCOUNT(10),
  /**
   * 允许手动改折
   */
  ALLOW_MANUAL_DISCOUNT(20);

  private final int value;

  private ItemAllowManualDiscountEnum(int value) {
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
  public static ItemAllowManualDiscountEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return UNKNOWN;
      case 10:
        return NOT_ALLOW_MANUAL_DISCOUNT;
      case 20:
        return ALLOW_MANUAL_DISCOUNT;
      default:
        // Those in-between codes land here and return null, not UNKNOWN.
        return null;
    }
  }
}
