package com.sankuai.rmstrade.center.common.enums;

/**
 * Codes run 1 to 6 and no constant holds 0, so an int left at 0 yields null.
 */
public enum OrderPickupTypeEnum implements org.apache.thrift.TEnum {
  TABLE_NO(1),
  FLOW_NO(2),
  BRAND_NO(3),
  DELIVERY_BY_SHIPPER(4),
  IN_PERSON(5),
  IN_COMPANY(6);

  private final int value;

  private OrderPickupTypeEnum(int value) {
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
  public static OrderPickupTypeEnum findByValue(int value) { 
    switch (value) {
      case 1:
        return TABLE_NO;
      case 2:
        return FLOW_NO;
      case 3:
        return BRAND_NO;
      case 4:
        return DELIVERY_BY_SHIPPER;
      case 5:
        return IN_PERSON;
      case 6:
        return IN_COMPANY;
      default:
        // Any code outside 1 to 6 returns null.
        return null;
    }
  }
}
