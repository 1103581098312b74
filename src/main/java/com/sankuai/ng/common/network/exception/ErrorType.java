package com.sankuai.ng.common.network.exception;

/**
 * 接口异常的类型，各带一条默认提示文案
 */
public enum ErrorType {
    /**
     * 无错误
     */
    NONE(""),
    /**
     * 网络异常：断网、超时、HTTP错误
     */
    NETWORK("网络连接失败，请检查网络后重试"),
    /**
     * 业务异常：服务端返回失败或本地处理失败
     */
    BUSINESS("系统内部错误，请联系收银系统工作人员");

    private final String errorMsg;

    ErrorType(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
