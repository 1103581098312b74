package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * 商品校对
 *
 */
public enum GoodsDoubleCheckBeforeMakeEnum implements org.apache.thrift.TEnum {
  /**
   * 0 is a defined value, so it resolves to NO_NEED_CHECK rather than null.
   */
  NO_NEED_CHECK(0),
  /**
   * Value 1 is unused, so findByValue(1) returns null.
   */
  NOT_YET_CHECK(2),
  ALREADY_CHECKED(3);

  private final int value;

  private GoodsDoubleCheckBeforeMakeEnum(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find the enum type by its integer value.
   * @return null if the value is not found.
   */
  public static GoodsDoubleCheckBeforeMakeEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return NO_NEED_CHECK;
      case 2:
        return NOT_YET_CHECK;
      case 3:
        return ALREADY_CHECKED;
      default:
        return null;
    }
  }
}
