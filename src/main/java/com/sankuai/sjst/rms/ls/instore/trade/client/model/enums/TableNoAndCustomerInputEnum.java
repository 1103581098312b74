package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/** 开台相关项选择 */
public enum TableNoAndCustomerInputEnum implements org.apache.thrift.TEnum {
  /**
   * No constant uses 0, so an unset int field gets null from findByValue.
   */
  TABLE_NO_AND_CUSTOMER_COUNT(1),
  ONLY_TABLE_NO(2),
  ONLY_CUSTOMER_COUNT(3);

  private final int value;

  private TableNoAndCustomerInputEnum(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static TableNoAndCustomerInputEnum findByValue(int value) { 
    // Any value outside 1 to 3 returns null, so callers must handle a null result.
    switch (value) {
      case 1:
        return TABLE_NO_AND_CUSTOMER_COUNT;
      case 2:
        return ONLY_TABLE_NO;
      case 3:
        return ONLY_CUSTOMER_COUNT;
      default:
        return null;
    }
  }
}
