/*
 * A mutable int holder whose public value field callers can read and overwrite in place; the
 * no-arg constructor starts it at 0.
 */
package com.sankuai.erp.core.bean;

public class DataLength {

    public int value;

    public DataLength(int value) {
        this.value = value;
    }
    public DataLength(){
        this(0);
    }

    @Override
    public String toString() {
        return "DataLength{" +
                "value=" + value +
                '}';
    }
}
