package com.sankuai.rmstrade.center.common.enums;

/**
 * Codes 0 to 4 are contiguous. CHANGE_CANCEL holds 4, separate from CHANGE at 2.
 */
public enum OrderPayTypeEnum implements org.apache.thrift.TEnum {
  /**
   * 未知
   */
  UNKNOWN(0),
  /**
   * 支付
   */
  PAY(1),
  /**
   * 改支付
   */
  CHANGE(2),
  /**
   * 退款
   */
  REFUND(3),
  /**
   * 取消改支付
   */
  CHANGE_CANCEL(4);

  private final int value;

  private OrderPayTypeEnum(int value) {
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
  public static OrderPayTypeEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return PAY;
      case 2:
        return CHANGE;
      case 3:
        return REFUND;
      case 4:
        return CHANGE_CANCEL;
      default:
        // Codes outside 0 to 4 return null rather than UNKNOWN.
        return null;
    }
  }
}
