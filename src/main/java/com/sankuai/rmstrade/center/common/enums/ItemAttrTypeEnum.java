package com.sankuai.rmstrade.center.common.enums;

/**
 * NORMAL holds 0, so an int code left at Java's default resolves to NORMAL rather than null.
 */
public enum ItemAttrTypeEnum implements org.apache.thrift.TEnum {
  /**
   * 普通
   */
  NORMAL(0),
  /**
   * 做法
   */
  METHOD(1);

  private final int value;

  private ItemAttrTypeEnum(int value) {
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
  public static ItemAttrTypeEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return NORMAL;
      case 1:
        return METHOD;
      default:
        // Only 0 and 1 map to a constant. All other codes return null.
        return null;
    }
  }
}
