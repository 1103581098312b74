package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

public enum BookStatusEnum implements TEnum {
  UNKNOWN(0),
  BOOK_START(100),
  BOOK_DONE(200),
  BOOK_CANCEL(300),
  BOOK_REJECT(400),
  BOOK_TIMEOUT(500),
  BOOK_EXCEPTION(600);

  private final int value;

  private BookStatusEnum(int value) {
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
  public static BookStatusEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return UNKNOWN;
      case 100:
        return BOOK_START;
      case 200:
        return BOOK_DONE;
      case 300:
        return BOOK_CANCEL;
      case 400:
        return BOOK_REJECT;
      case 500:
        return BOOK_TIMEOUT;
      case 600:
        return BOOK_EXCEPTION;
      default:
        return null;
    }
  }
}
