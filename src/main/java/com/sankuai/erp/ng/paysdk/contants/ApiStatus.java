/*
 * Negative error codes paired with user-facing messages; toString appends the code to the message
 * in parentheses.
 */
package com.sankuai.erp.ng.paysdk.contants;

public enum ApiStatus {
    /**
     * 错误信息
     */
    ERROR_UNKNOW(-1, "系统内部错误，请联系收银系统工作人员"),
    ERROR_NETWORK_DISABLE(-100, "网络不可用，请检查网络设置"),

    /**
     * Shares its message with ERROR_NETWORK_DISABLE, so only the code tells the two apart.
     */
    ERROR_NETWORK_DISCONNECTED(-300, "网络不可用，请检查网络设置"),
    ERROR_API(-400, "服务器内部错误，请联系收银系统工作人员"),
    ERROR_API_NULL(-500, "系统内部错误，请联系收银系统工作人员");

    private int mCode;
    private String mMsg;

    ApiStatus(int code, String msg) {
        this.mCode = code;
        this.mMsg = msg;
    }

    public int getCode() {
        return mCode;
    }

    public String getMsg() {
        return mMsg;
    }

    @Override
    public String toString() {
        return mMsg + "(错误码" + mCode + ")";
    }
}
