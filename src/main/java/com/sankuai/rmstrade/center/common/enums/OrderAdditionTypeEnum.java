package com.sankuai.rmstrade.center.common.enums;

/**
 * Codes start at 1. No constant holds 0.
 */
public enum OrderAdditionTypeEnum implements org.apache.thrift.TEnum {
  /**
   * 抹零
   */
  ODDMENT(1),
  KEEP(2);

  private final int value;

  private OrderAdditionTypeEnum(int value) {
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
  public static OrderAdditionTypeEnum findByValue(int value) { 
    switch (value) {
      case 1:
        return ODDMENT;
      case 2:
        return KEEP;
      default:
        // Zero, or any code other than 1 or 2, returns null.
        return null;
    }
  }
}
