/*
 * Enum of three supported methods, each carrying an int code, plus a lookup from code to constant.
 */
package com.sankuai.ng.config.sdk.pay;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 支持的方式
 * 1 app
 * 2 h5
 * 3 其他设备
 */
public enum PayConfigByMethod implements TypeCode {

    APP(1),
    H5(2),
    OTHER_DEVICE(3);

    private int method;

    PayConfigByMethod(int method) {
        this.method = method;
    }
    /**
     * Maps 1, 2 and 3 to their constants and any other value, such as 0 or 9, to APP, so it never
     * returns null.
     */
    public static PayConfigByMethod getType(int throwsIn) {
        switch (throwsIn) {
            case 1:
                return APP;
            case 2:
                return H5;
            case 3:
                return OTHER_DEVICE;
            default:
                return APP;
        }
    }

    /**
     * 获取 method
     *
     * @return value method
     */
    @Override
    public int getType() {
        return method;
    }
}
