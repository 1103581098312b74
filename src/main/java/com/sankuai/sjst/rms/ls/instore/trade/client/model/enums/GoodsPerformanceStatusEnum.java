package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * 描述商品出品状态枚举
 *
 */
public enum GoodsPerformanceStatusEnum implements org.apache.thrift.TEnum {
  UNKNOWN(0),
  SERVED(1);

  private final int value;

  private GoodsPerformanceStatusEnum(int value) {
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
  public static GoodsPerformanceStatusEnum findByValue(int value) { 
    // 0 resolves to UNKNOWN rather than null; values other than 0 and 1 return null.
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return SERVED;
      default:
        return null;
    }
  }
}
