package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/** 退菜方式 */
public enum RefundDiscountDishEnum implements org.apache.thrift.TEnum {
  /** 退菜 */
  DISCOUNT_DISH_REFUND(1),
  /** 恢复原价 */
  RESTORE_ORIGINAL_PRICE(2);

  /**
   * Wire value from the Thrift IDL. Every value must also have a case in findByValue.
   */
  private final int value;

  private RefundDiscountDishEnum(int value) {
    this.value = value;
  }

  /** Get the integer value of this enum value, as defined in the Thrift IDL. */
  public int getValue() {
    return value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static RefundDiscountDishEnum findByValue(int value) {
    // An unknown value returns null instead of throwing, so callers must check.
    switch (value) {
      case 1:
        return DISCOUNT_DISH_REFUND;
      case 2:
        return RESTORE_ORIGINAL_PRICE;
      default:
        return null;
    }
  }
}
