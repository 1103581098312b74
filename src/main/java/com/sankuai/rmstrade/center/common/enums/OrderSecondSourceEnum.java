package com.sankuai.rmstrade.center.common.enums;

/**
 * Codes 0 to 6 are contiguous, with one constant per code and UNKNOWN on 0.
 */
public enum OrderSecondSourceEnum implements org.apache.thrift.TEnum {
  UNKNOWN(0),
  WECHAT(1),
  ALIPAY(2),
  MEITUAN(3),
  DIANPING(4),
  YUNSHANFU(5),
  DOUYIN(6);

  private final int value;

  private OrderSecondSourceEnum(int value) {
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
  public static OrderSecondSourceEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return WECHAT;
      case 2:
        return ALIPAY;
      case 3:
        return MEITUAN;
      case 4:
        return DIANPING;
      case 5:
        return YUNSHANFU;
      case 6:
        return DOUYIN;
      default:
        // Codes outside 0 to 6 return null rather than UNKNOWN, so callers must check for null.
        return null;
    }
  }
}
