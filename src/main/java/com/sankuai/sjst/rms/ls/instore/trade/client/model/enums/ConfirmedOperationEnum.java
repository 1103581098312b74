/*
 * Thrift enum of the checks on an invalid order that need a second confirmation, such as mandatory
 * dishes, stock, expired campaigns, table locks, goods limits, parallel operation, waiting or
 * unserved dishes, and abnormal, non-member or third-party payment. Values run from 1 to 18
 * without gaps; getValue gives the integer sent over Thrift and findByValue maps it back.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * 不合法单二次确认项
 *
 */
public enum ConfirmedOperationEnum implements org.apache.thrift.TEnum {
  MANDATORY_DISH(1),
  STOCK_CHECK(2),
  EXPIRE_CAMPAIGN(3),
  LOCK_TABLE(4),
  SPECIAL_GOODS_LIMIT(5),
  ORDER_GOODS_LIMIT(6),
  SERVICE_FEE_STOP(7),
  ACCEPT_ORDER(8),
  EXIST_WAITING_DISH(9),
  EXIST_ABNORMAL_PAY(10),
  UN_CHECK_COUNT_GOODS_CONFIRMED(11),
  TABLE_NO_INPUT_CONFIRMED(12),
  CUSTOMER_COUNT_INPUT_SKIPED(13),
  PARALLEL_OPERATE(14),
  UN_SERVING_GOODS(15),
  TRANSFER_GOODS_PRICE_CHANGE_CONFIRMED(16),
  NOT_MEMBER_PAY(17),
  THIRD_PAY(18);

  /**
   * Integer sent over Thrift; each value must stay unique and match one case in findByValue.
   */
  private final int value;

  private ConfirmedOperationEnum(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find the enum type by its integer value.
   * @return null if the value is not found.
   */
  public static ConfirmedOperationEnum findByValue(int value) { 
    // The switch mirrors the constructor values one to one, so a new constant needs a matching
    // case here; values outside 1 to 18, such as 0 or 19, return null.
    switch (value) {
      case 1:
        return MANDATORY_DISH;
      case 2:
        return STOCK_CHECK;
      case 3:
        return EXPIRE_CAMPAIGN;
      case 4:
        return LOCK_TABLE;
      case 5:
        return SPECIAL_GOODS_LIMIT;
      case 6:
        return ORDER_GOODS_LIMIT;
      case 7:
        return SERVICE_FEE_STOP;
      case 8:
        return ACCEPT_ORDER;
      case 9:
        return EXIST_WAITING_DISH;
      case 10:
        return EXIST_ABNORMAL_PAY;
      case 11:
        return UN_CHECK_COUNT_GOODS_CONFIRMED;
      case 12:
        return TABLE_NO_INPUT_CONFIRMED;
      case 13:
        return CUSTOMER_COUNT_INPUT_SKIPED;
      case 14:
        return PARALLEL_OPERATE;
      case 15:
        return UN_SERVING_GOODS;
      case 16:
        return TRANSFER_GOODS_PRICE_CHANGE_CONFIRMED;
      case 17:
        return NOT_MEMBER_PAY;
      case 18:
        return THIRD_PAY;
      default:
        return null;
    }
  }
}
