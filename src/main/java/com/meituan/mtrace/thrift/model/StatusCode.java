package com.meituan.mtrace.thrift.model;

import org.apache.thrift.TEnum;

public enum StatusCode implements TEnum {
  SUCCESS(0);

  private final int value;

  private StatusCode(int value) {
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
  public static StatusCode findByValue(int value) { 
    switch (value) {
      case 0:
        return SUCCESS;
      default:
        return null;
    }
  }
}
