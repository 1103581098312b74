package com.sankuai.rmstrade.center.common.enums;

/**
 * Codes run 1 to 18 with 10 skipped. No constant holds 0 or 10.
 */
public enum OrderBusinessTypeEnum implements org.apache.thrift.TEnum {
  FAST_FOOD(1),
  DINNER(2),
  MT_WM(3),
  ELE_WM(4),
  RECEIPT(5),
  TAIKA(6),
  RETAIL(7),
  MT_COUPON(8),
  BANQUET(9),
  /**
   * SELF_WM takes 11, the code right after the skipped 10.
   */
  SELF_WM(11),
  SELF_PICKUP(12),
  TRADE_ORDER(13),
  DY_WM(14),
  SELF_VIP(15),
  MT_GROUP(16),
  KEETA_WM(17),
  ALI_COUPON(18);

  private final int value;

  private OrderBusinessTypeEnum(int value) {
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
  public static OrderBusinessTypeEnum findByValue(int value) { 
    switch (value) {
      case 1:
        return FAST_FOOD;
      case 2:
        return DINNER;
      case 3:
        return MT_WM;
      case 4:
        return ELE_WM;
      case 5:
        return RECEIPT;
      case 6:
        return TAIKA;
      case 7:
        return RETAIL;
      case 8:
        return MT_COUPON;
      case 9:
        return BANQUET;
      case 11:
        return SELF_WM;
      case 12:
        return SELF_PICKUP;
      case 13:
        return TRADE_ORDER;
      case 14:
        return DY_WM;
      case 15:
        return SELF_VIP;
      case 16:
        return MT_GROUP;
      case 17:
        return KEETA_WM;
      case 18:
        return ALI_COUPON;
      default:
        // This branch is reached for 0, for 10 and for anything above 18, so the result must be
        // null-checked before use.
        return null;
    }
  }
}
