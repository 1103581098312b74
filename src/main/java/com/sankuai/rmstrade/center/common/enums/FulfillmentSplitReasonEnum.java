package com.sankuai.rmstrade.center.common.enums;

/**
 * Codes 0 to 4 are contiguous. The three DISCOUNT_CHANGE_ constants take 2, 3 and 4.
 */
public enum FulfillmentSplitReasonEnum implements org.apache.thrift.TEnum {
  /**
   * 未知
   */
  UNKNOWN(0),
  /**
   * 赠品
   */
  GIFT(1),
  /**
   * 会员券
   */
  DISCOUNT_CHANGE_MEMBER_COUPON(2),
  /**
   * 团购券
   */
  DISCOUNT_CHANGE_GROUP_COUPON(3),
  /**
   * 商品券
   */
  DISCOUNT_CHANGE_GOODS_COUPON(4);

  private final int value;

  private FulfillmentSplitReasonEnum(int value) {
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
  public static FulfillmentSplitReasonEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return GIFT;
      case 2:
        return DISCOUNT_CHANGE_MEMBER_COUPON;
      case 3:
        return DISCOUNT_CHANGE_GROUP_COUPON;
      case 4:
        return DISCOUNT_CHANGE_GOODS_COUPON;
      default:
        // Any other code, including a negative one, returns null rather than UNKNOWN. UNKNOWN
        // comes back only for 0.
        return null;
    }
  }
}
