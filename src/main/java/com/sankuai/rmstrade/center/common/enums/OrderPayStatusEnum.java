package com.sankuai.rmstrade.center.common.enums;

/**
 * UNPAID holds the negative code -1 and UNKNOWN holds 0. An int left at 0 therefore maps to
 * UNKNOWN, not UNPAID.
 */
public enum OrderPayStatusEnum implements org.apache.thrift.TEnum {
  UNPAID(-1),
  /**
   * 默认
   */
  UNKNOWN(0),
  /**
   * 已支付
   */
  PAID(1),
  /**
   * 已取消
   */
  CANCEL(2),
  /**
   * 支付中
   */
  PAYING(3),
  /**
   * 退款中
   */
  REFUNDING(4),
  /**
   * 支付失败
   */
  PAY_FAIL(5),
  /**
   * 退款失败
   */
  REFUND_FAIL(6);

  private final int value;

  private OrderPayStatusEnum(int value) {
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
  public static OrderPayStatusEnum findByValue(int value) { 
    switch (value) {
      // -1 is matched explicitly. Codes below -1 fall through to the default branch.
      case -1:
        return UNPAID;
      case 0:
        return UNKNOWN;
      case 1:
        return PAID;
      case 2:
        return CANCEL;
      case 3:
        return PAYING;
      case 4:
        return REFUNDING;
      case 5:
        return PAY_FAIL;
      case 6:
        return REFUND_FAIL;
      default:
        // Codes outside -1 to 6 return null.
        return null;
    }
  }
}
