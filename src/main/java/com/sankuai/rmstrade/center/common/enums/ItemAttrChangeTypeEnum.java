package com.sankuai.rmstrade.center.common.enums;

/**
 * Codes 0 to 3 are contiguous. UNKNOWN (0) and NONE (1) are separate constants with distinct
 * codes.
 */
public enum ItemAttrChangeTypeEnum implements org.apache.thrift.TEnum {
  UNKNOWN(0),
  NONE(1),
  FIX(2),
  PERCENT(3);

  private final int value;

  private ItemAttrChangeTypeEnum(int value) {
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
  public static ItemAttrChangeTypeEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return NONE;
      case 2:
        return FIX;
      case 3:
        return PERCENT;
      default:
        // Codes outside 0 to 3 return null.
        return null;
    }
  }
}
