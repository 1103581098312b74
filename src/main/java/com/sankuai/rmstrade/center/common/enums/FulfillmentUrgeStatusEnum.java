package com.sankuai.rmstrade.center.common.enums;

/**
 * Only two codes exist: 0 for UNKNOWN and 1 for URGED.
 */
public enum FulfillmentUrgeStatusEnum implements org.apache.thrift.TEnum {
  /**
   * 未知
   */
  UNKNOWN(0),
  /**
   * 已催
   */
  URGED(1);

  private final int value;

  private FulfillmentUrgeStatusEnum(int value) {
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
  public static FulfillmentUrgeStatusEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return URGED;
      default:
        // Codes other than 0 and 1 return null, not UNKNOWN.
        return null;
    }
  }
}
