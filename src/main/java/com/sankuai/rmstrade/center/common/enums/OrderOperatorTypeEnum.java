package com.sankuai.rmstrade.center.common.enums;

/**
 * Codes run 0 to 2: UNKNOWN is 0, CUSTOMER is 1 and WAITER is 2.
 */
public enum OrderOperatorTypeEnum implements org.apache.thrift.TEnum {
  /**
   * 未知
   */
  UNKNOWN(0),
  /**
   * 顾客
   */
  CUSTOMER(1),
  /**
   * 服务员
   */
  WAITER(2);

  private final int value;

  private OrderOperatorTypeEnum(int value) {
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
  public static OrderOperatorTypeEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return CUSTOMER;
      case 2:
        return WAITER;
      default:
        // Any other code returns null instead of UNKNOWN.
        return null;
    }
  }
}
