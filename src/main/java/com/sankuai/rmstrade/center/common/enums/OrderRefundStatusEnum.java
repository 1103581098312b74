package com.sankuai.rmstrade.center.common.enums;

/**
 * Codes fall into three bands: 0 to 4, 11 to 14 and 21 to 24. Codes between the bands, such as 5
 * or 15, have no constant.
 */
public enum OrderRefundStatusEnum implements org.apache.thrift.TEnum {
  /**
   * 无退款
   */
  NO_REFUND(0),
  /**
   * 退款进行中
   */
  UNDERWAY(1),
  /**
   * 退款成功
   */
  REGFOUNDED(2),
  /**
   * 退款失败
   */
  REFOUND_FAIL(3),
  /**
   * 退款取消
   */
  CANCELED(4),
  /**
   * 用户申请退款
   */
  USER_REQUEST(11),
  /**
   * 商家拒绝退款
   */
  MERCHANT_REJECT(12),
  /**
   * 商家同意退款
   */
  MERCHANT_AGREE(13),
  /**
   * 免审退款
   */
  DIRECT_REFUND(14),
  /**
   * 用户申请取消退单
   */
  USER_REQUEST_CANCEL(21),
  /**
   * 商家同意取消退单
   */
  MERCHANT_APPROVE_USER_REQUEST_CANCEL(22),
  /**
   * 商家拒绝取消退单
   */
  MERCHANT_REFUSE_USER_REQUEST_CANCEL(23),
  /**
   * 仲裁中
   */
  ARBITRATING(24);

  private final int value;

  private OrderRefundStatusEnum(int value) {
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
  public static OrderRefundStatusEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return NO_REFUND;
      case 1:
        return UNDERWAY;
      case 2:
        return REGFOUNDED;
      case 3:
        return REFOUND_FAIL;
      case 4:
        return CANCELED;
      // Going by the constants' own comments, 11 to 14 cover a refund request and the merchant's
      // handling of it. 21 to 24 cover requests to cancel a refund and arbitration.
      case 11:
        return USER_REQUEST;
      case 12:
        return MERCHANT_REJECT;
      case 13:
        return MERCHANT_AGREE;
      case 14:
        return DIRECT_REFUND;
      case 21:
        return USER_REQUEST_CANCEL;
      case 22:
        return MERCHANT_APPROVE_USER_REQUEST_CANCEL;
      case 23:
        return MERCHANT_REFUSE_USER_REQUEST_CANCEL;
      case 24:
        return ARBITRATING;
      default:
        // Codes in the gaps, 5 to 10 and 15 to 20, land here and return null, as does anything
        // above 24.
        return null;
    }
  }
}
