package com.sankuai.rmstrade.center.common.enums;

/**
 * Codes are 1, 2, 4, 5 and 6. Neither 3 nor 0 has a constant, so findByValue returns null for
 * both.
 */
public enum GoodsTypeEnum implements org.apache.thrift.TEnum {
  /**
   * 普通
   */
  NORMAL(1),
  FEEDING(2),
  /**
   * 套餐
   */
  COMBO(4),
  /**
   * 饭盒
   */
  BOX(5),
  /**
   * 宴会套餐
   */
  BANQUET_COMBO(6);

  private final int value;

  private GoodsTypeEnum(int value) {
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
  public static GoodsTypeEnum findByValue(int value) { 
    switch (value) {
      case 1:
        return NORMAL;
      case 2:
        return FEEDING;
      case 4:
        return COMBO;
      case 5:
        return BOX;
      case 6:
        return BANQUET_COMBO;
      default:
        // This branch is also reached for 3 and 0, so callers must handle null.
        return null;
    }
  }
}
