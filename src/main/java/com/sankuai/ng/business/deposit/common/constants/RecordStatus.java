/*
 * Lists the four states of a record entry, waiting, executing, success and failed, with
 * consecutive values 0 to 3.
 */
package com.sankuai.ng.business.deposit.common.constants;

/**
 * 流水状态
 **/
public enum RecordStatus {
    WAITING(0, "待执行"),
    EXECUTING(1, "进行中"),
    SUCCESS(2, "成功"),
    FAILED(3, "失败"),
    ;

    private int value;

    private String name;

    RecordStatus(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Takes a boxed Integer, so a missing status maps to null here instead of failing later when
     * it is unboxed.
     */
    public static RecordStatus fromValue(Integer status) {
        if (status == null) {
            return null;
        }
        for (RecordStatus memberRecordStatus : values()) {
            // The comparison unboxes status to an int; it cannot be null at this point because of
            // the check above.
            if (memberRecordStatus.getValue() == status) {
                return memberRecordStatus;
            }
        }
        return null;
    }
}
