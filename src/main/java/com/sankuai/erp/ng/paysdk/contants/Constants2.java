/*
 * Holds two int constants; the private constructor prevents instances.
 */
package com.sankuai.erp.ng.paysdk.contants;

public final class Constants2 {

    private Constants2() {
    }

    /**
     * 定长数字常量
     */
    public static final int VALUE_SEVEN = 7;
    public static final int VALUE_FOUR = 4;

}
