package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * 若失败是否强制执行处理确认
 */
public enum PayForceOperate implements org.apache.thrift.TEnum {
  /**
   * 忽略异常，强制操作
   */
  FORCE(1),
  /**
   * 不强制
   */
  NOT_FORCE(2);

  private final int value;

  private PayForceOperate(int value) {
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
  public static PayForceOperate findByValue(int value) {
    // 1 forces and 2 does not; 0 matches neither and returns null, so the caller must choose a
    // default.
    switch (value) {
      case 1:
        return FORCE;
      case 2:
        return NOT_FORCE;
      default:
        return null;
    }
  }
}
