/*
 * Shifts raw permission result codes by a fixed base, so -7 becomes 893 and 2 becomes 902.
 */
package com.sankuai.titans.result;

public class ResultCodes {
    private static final int BASE_CODE = 900;

    public static int offsetCode(int originalCode) {
        return BASE_CODE + originalCode;
    }
}
