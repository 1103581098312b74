package com.sankuai.rmstrade.center.common.enums;

/**
 * PACK and UN_PACK are the distinct codes 1 and 2. 0 is UNKNOWN, which is neither of them.
 */
public enum ItemPackEnum implements org.apache.thrift.TEnum {
  /**
   * 默认
   */
  UNKNOWN(0),
  /**
   * 打包
   */
  PACK(1),
  /**
   * 不打包
   */
  UN_PACK(2);

  private final int value;

  private ItemPackEnum(int value) {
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
  public static ItemPackEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return PACK;
      case 2:
        return UN_PACK;
      default:
        // Other codes give null.
        return null;
    }
  }
}
