package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * 商品报损类型
 *
 */
public enum GoodsBreakageTypeEnum implements org.apache.thrift.TEnum {
  /**
   * 0 is a defined constant, so findByValue(0) returns OLD_VERSION_DEFAULT rather than null.
   */
  OLD_VERSION_DEFAULT(0),
  ALL_BREAKAGE(1),
  NO_BREAKAGE(2),
  INPUT_BREAKAGE_COUNT(3);

  private final int value;

  private GoodsBreakageTypeEnum(int value) {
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
  public static GoodsBreakageTypeEnum findByValue(int value) { 
    // Negative values or values above 3 return null.
    switch (value) {
      case 0:
        return OLD_VERSION_DEFAULT;
      case 1:
        return ALL_BREAKAGE;
      case 2:
        return NO_BREAKAGE;
      case 3:
        return INPUT_BREAKAGE_COUNT;
      default:
        return null;
    }
  }
}
