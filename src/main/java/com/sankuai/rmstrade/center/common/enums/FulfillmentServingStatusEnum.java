package com.sankuai.rmstrade.center.common.enums;

/**
 * Codes 0 to 2 map one-to-one to constants. Any other code has no constant.
 */
public enum FulfillmentServingStatusEnum implements org.apache.thrift.TEnum {
  /**
   * 立即配送
   */
  NOW(0),
  /**
   * 预约配送
   */
  LATER(1),
  /**
   * 服务开始
   */
  START(2);

  private final int value;

  private FulfillmentServingStatusEnum(int value) {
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
  public static FulfillmentServingStatusEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return NOW;
      case 1:
        return LATER;
      case 2:
        return START;
      default:
        // An unknown code yields null rather than an exception, so callers must check for null.
        return null;
    }
  }
}
