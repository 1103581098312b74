package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * 批量操作类型
 *
 */
public enum BatchOperateTypeEnum implements org.apache.thrift.TEnum {
  /**
   * getValue() is the Thrift wire value, so renumbering a constant changes what peers decode.
   */
  BATCH_OPERATE(1),
  SINGLE_OPERATE(2);

  private final int value;

  private BatchOperateTypeEnum(int value) {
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
  public static BatchOperateTypeEnum findByValue(int value) { 
    // Only 1 and 2 resolve; any other int yields null, so callers must null-check.
    switch (value) {
      case 1:
        return BATCH_OPERATE;
      case 2:
        return SINGLE_OPERATE;
      default:
        return null;
    }
  }
}
