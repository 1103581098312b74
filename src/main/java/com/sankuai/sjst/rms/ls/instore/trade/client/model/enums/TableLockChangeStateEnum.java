package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * Value 0 means no change, so an int field left at its default maps to TABLE_LOCK_UNCHANGED.
 */
public enum TableLockChangeStateEnum implements org.apache.thrift.TEnum {
  /**
   *  未改变桌台锁定状态
   */
  TABLE_LOCK_UNCHANGED(0),
  /**
   *  锁台
   */
  TABLE_CHANGE_LOCK(1),
  /**
   *  解锁
   */
  TABLE_CHANGE_UNLOCK(2);

  private final int value;

  private TableLockChangeStateEnum(int value) {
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
  public static TableLockChangeStateEnum findByValue(int value) { 
    // Unknown values return null rather than throwing. Keep the cases in step with the constants.
    switch (value) {
      case 0:
        return TABLE_LOCK_UNCHANGED;
      case 1:
        return TABLE_CHANGE_LOCK;
      case 2:
        return TABLE_CHANGE_UNLOCK;
      default:
        return null;
    }
  }
}
