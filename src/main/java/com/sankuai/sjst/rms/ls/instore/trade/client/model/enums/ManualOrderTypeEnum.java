package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * 人工打单类型：饿了么、美团外卖
 */
public enum ManualOrderTypeEnum implements org.apache.thrift.TEnum {
  WQ_ELM(1),
  WQ_MT(2);
  private final int value;

  private ManualOrderTypeEnum(int value) {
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
   *
   * @return null if the value is not found.
   */
  public static ManualOrderTypeEnum findByValue(int value) {
    // No constant has 0, so an unset value of 0 returns null here rather than either platform.
    switch (value) {
      case 1:
        return WQ_ELM;
      case 2:
        return WQ_MT;
      default:
        return null;
    }
  }
}
