package com.sankuai.rmstrade.center.common.enums;

/**
 * Codes 0 to 11 are contiguous, with one constant per code and UNKNOWN on 0.
 */
public enum OrderPeopleTypeEnum implements org.apache.thrift.TEnum {
  /**
   * 未知
   */
  UNKNOWN(0),
  /**
   * 下单操作人
   */
  ORDER_OPERATOR(1),
  /**
   * 用户
   */
  USER(2),
  /**
   * 会员
   */
  MEMBER(3),
  /**
   * 第三方会员
   */
  THIRD_MEMBER(4),
  /**
   * 收银员
   */
  CASHIER(5),
  /**
   * STRIKE_OPERATOR holds 6 and is returned by findByValue(6).
   */
  STRIKE_OPERATOR(6),
  /**
   * 佣金员工
   */
  COMMISSION_STAFF(7),
  /**
   * 退款操作人
   */
  REFUND_OPERATOR(8),
  /**
   * 取消操作人
   */
  CANCEL_OPERATOR(9),
  /**
   * 锁单操作人
   */
  LOCK_OPERATOR(10),
  /**
   * 预订员
   */
  BOOKER(11);

  private final int value;

  private OrderPeopleTypeEnum(int value) {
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
  public static OrderPeopleTypeEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return ORDER_OPERATOR;
      case 2:
        return USER;
      case 3:
        return MEMBER;
      case 4:
        return THIRD_MEMBER;
      case 5:
        return CASHIER;
      case 6:
        return STRIKE_OPERATOR;
      case 7:
        return COMMISSION_STAFF;
      case 8:
        return REFUND_OPERATOR;
      case 9:
        return CANCEL_OPERATOR;
      case 10:
        return LOCK_OPERATOR;
      case 11:
        return BOOKER;
      default:
        // Codes outside 0 to 11 return null. UNKNOWN comes back only for 0.
        return null;
    }
  }
}
