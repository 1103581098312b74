package com.sankuai.rmstrade.center.common.enums;

/**
 * Codes are 0 to 3 and 5. No constant holds 4.
 */
public enum ItemStatusEnum implements org.apache.thrift.TEnum {
  /**
   * 初始化
   */
  INIT(0),
  /**
   * 暂存
   */
  TEMP(1),
  /**
   * 已下单
   */
  ORDER(2),
  /**
   * 取消
   */
  CANCEL(3),
  /**
   * ORDERCANCEL uses 5, not 4.
   */
  ORDERCANCEL(5);

  private final int value;

  private ItemStatusEnum(int value) {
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
  public static ItemStatusEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return INIT;
      case 1:
        return TEMP;
      case 2:
        return ORDER;
      case 3:
        return CANCEL;
      case 5:
        return ORDERCANCEL;
      default:
        // This branch is reached for 4 as well, which returns null.
        return null;
    }
  }
}
