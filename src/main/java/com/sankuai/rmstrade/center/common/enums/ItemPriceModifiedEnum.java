package com.sankuai.rmstrade.center.common.enums;

/**
 * NO is 2, not 0. 0 is UNKNOWN, so a zero code means neither YES nor NO.
 */
public enum ItemPriceModifiedEnum implements org.apache.thrift.TEnum {
  /**
   * 未知
   */
  UNKNOWN(0),
  /**
   * 是
   */
  YES(1),
  /**
   * 否
   */
  NO(2);

  private final int value;

  private ItemPriceModifiedEnum(int value) {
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
  public static ItemPriceModifiedEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return YES;
      case 2:
        return NO;
      default:
        // Codes outside 0 to 2 return null.
        return null;
    }
  }
}
