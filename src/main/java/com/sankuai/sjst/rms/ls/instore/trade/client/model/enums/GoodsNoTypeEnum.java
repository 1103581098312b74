package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * 商品编号类型
 *
 */
public enum GoodsNoTypeEnum implements org.apache.thrift.TEnum {
  ORDER_GOODS_NO(1),
  ORDER_GOODS_UNION_GROUP_NO(2);

  private final int value;

  private GoodsNoTypeEnum(int value) {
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
  public static GoodsNoTypeEnum findByValue(int value) { 
    // Only 1 and 2 resolve; 0 and every other value return null, so check before use.
    switch (value) {
      case 1:
        return ORDER_GOODS_NO;
      case 2:
        return ORDER_GOODS_UNION_GROUP_NO;
      default:
        return null;
    }
  }
}
