package com.sankuai.rmstrade.center.common.enums;

/**
 * Codes 1 to 6 match GoodsTypeEnum's codes for the same names, and 3 is likewise skipped. The
 * VIRTUAL_ constants sit apart at 100 to 102.
 */
public enum ItemTypeEnum implements org.apache.thrift.TEnum {
  /**
   * 普通商品
   */
  NORMAL(1),
  FEEDING(2),
  /**
   * 套餐
   */
  COMBO(4),
  /**
   * 饭盒
   */
  BOX(5),
  /**
   * 宴会套餐
   */
  BANQUET_COMBO(6),
  /**
   * 虚拟商品-套餐券
   */
  VIRTUAL_PACKAGE_COUPON(100),
  /**
   * 虚拟商品-权益卡
   */
  VIRTUAL_BENEFIT_CARD(101),
  /**
   * 虚拟商品-折扣券
   */
  VIRTUAL_DISCOUNT_COUPON(102);

  private final int value;

  private ItemTypeEnum(int value) {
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
  public static ItemTypeEnum findByValue(int value) { 
    switch (value) {
      case 1:
        return NORMAL;
      case 2:
        return FEEDING;
      case 4:
        return COMBO;
      case 5:
        return BOX;
      case 6:
        return BANQUET_COMBO;
      case 100:
        return VIRTUAL_PACKAGE_COUPON;
      case 101:
        return VIRTUAL_BENEFIT_CARD;
      case 102:
        return VIRTUAL_DISCOUNT_COUPON;
      default:
        // Codes 0, 3 and 7 to 99 all return null, as do codes above 102.
        return null;
    }
  }
}
