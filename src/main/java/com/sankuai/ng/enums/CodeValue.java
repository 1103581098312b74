/*
 * Generic holder pairing an int code with an optional value of type T, plus three kind constants
 * that TableOperationEnum reuses as codes 1, 2 and 3.
 */
package com.sankuai.ng.enums;

/**
 * 枚举默认实现
 */

public class CodeValue<T> {

    /** 第一类 */
    public static final int KIND_ONE = 0x01;

    /** 第二类 */
    public static final int KIND_TWO = 0x02;

    /** 第三类 */
    public static final int KIND_THREE = 0x03;

    private int code;

    private T value;

    public CodeValue(int code, T value) {
        this.value = value;
        this.code = code;
    }

    /**
     * This constructor leaves value null, so getValue returns null.
     */
    public CodeValue(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public T getValue() {
        return value;
    }

}
