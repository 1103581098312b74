package com.sankuai.rmstrade.center.common.enums;

/**
 * Codes 0 to 2 are contiguous, with UNKNOWN on 0.
 */
public enum ItemGroupTypeEnum implements org.apache.thrift.TEnum {
  /**
   * 未定义
   */
  UNKNOWN(0),
  /**
   * 固定组
   */
  FIXED_GROUP(1),
  /**
   * 可选组
   */
  OPTIONAL_GROUP(2);

  private final int value;

  private ItemGroupTypeEnum(int value) {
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
  public static ItemGroupTypeEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return FIXED_GROUP;
      case 2:
        return OPTIONAL_GROUP;
      default:
        // Codes outside 0 to 2, including negatives, return null rather than UNKNOWN.
        return null;
    }
  }
}
