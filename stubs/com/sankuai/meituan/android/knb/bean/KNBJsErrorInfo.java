// Stand-in for the older web container engine's KNBJsErrorInfo (com.sankuai.meituan.android.knb.bean): the engine is not in the tree.
package com.sankuai.meituan.android.knb.bean;

/** Error codes of bridge answers. */
public enum KNBJsErrorInfo {
    Error_7_Api_Not_Support(7, "api not supported");

    private final int errorCode;
    private final String errorMsg;

    KNBJsErrorInfo(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
