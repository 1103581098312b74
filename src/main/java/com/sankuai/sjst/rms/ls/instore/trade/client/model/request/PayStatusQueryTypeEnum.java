package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import org.apache.thrift.TEnum;

public enum PayStatusQueryTypeEnum implements TEnum {
  QUERY_PAY_STATUS(1),
  QUERY_REFUND_PAY_STATUS(2);

  private final int value;

  private PayStatusQueryTypeEnum(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static PayStatusQueryTypeEnum findByValue(int value) { 
    switch (value) {
      case 1:
        return QUERY_PAY_STATUS;
      case 2:
        return QUERY_REFUND_PAY_STATUS;
      default:
        return null;
    }
  }
}
