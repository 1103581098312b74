package com.sankuai.rmstrade.center.common.enums;

/**
 * Codes run 0 to 3 with no gaps. INITIAL holds 0, which is Java's default int, so an int code that
 * was never assigned resolves to INITIAL.
 */
public enum FulfillmentShippingStatusEnum implements org.apache.thrift.TEnum {
  /**
   * 默认
   */
  INITIAL(0),
  /**
   * 配送中
   */
  PROCESS(1),
  /**
   * 已送达
   */
  COMPLETED(2),
  /**
   * 已取消
   */
  CANCELLED(3);

  private final int value;

  private FulfillmentShippingStatusEnum(int value) {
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
  public static FulfillmentShippingStatusEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return INITIAL;
      case 1:
        return PROCESS;
      case 2:
        return COMPLETED;
      case 3:
        return CANCELLED;
      default:
        // Codes outside 0 to 3 return null.
        return null;
    }
  }
}
