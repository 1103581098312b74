/*
 * Response shape read by Gson: top-level code and message, plus nested data and extra objects.
 */
package com.meituan.android.sdkmanager;

public class SDKManageResult {
    public int code;
    public String message;
    public Data2 data;
    //extra,data字段对使用者透明，请不要对这两个字段进行解析，对这两个字段解析会造成错误！！！
    public Extra extra;

    public static class Data2 {
        int code;
        String message;
    }

    public static class Extra {
        int code;
        String message;
    }
}
