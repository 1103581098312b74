package com.sankuai.rmstrade.center.common.enums;

/**
 * Codes 0 to 3 are contiguous, with UNKNOWN on 0.
 */
public enum OrderSaleChannelEnum implements org.apache.thrift.TEnum {
  /**
   * 默认值
   */
  UNKNOWN(0),
  /**
   * 到店销售
   */
  INSTORE_SALE(1),
  /**
   * 自有商城
   */
  SELF_MALL(2),
  /**
   * 第三方平台
   */
  THIRD_PLATFORM(3);

  private final int value;

  private OrderSaleChannelEnum(int value) {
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
  public static OrderSaleChannelEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return INSTORE_SALE;
      case 2:
        return SELF_MALL;
      case 3:
        return THIRD_PLATFORM;
      default:
        // Codes outside 0 to 3 return null, not UNKNOWN.
        return null;
    }
  }
}
