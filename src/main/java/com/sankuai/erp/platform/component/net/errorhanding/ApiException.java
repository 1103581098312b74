package com.sankuai.erp.platform.component.net.errorhanding;

/**
 * 统一的网络请求异常：原始异常、错误码（{@link ErrorCode} 或服务端错误码）和给用户看的提示
 */
public class ApiException extends Exception {

    private final int code;
    private String showMessage;

    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getShowMessage() {
        return showMessage;
    }

    public void setShowMessage(String showMessage) {
        this.showMessage = showMessage;
    }

    @Override
    public String getMessage() {
        return showMessage != null ? showMessage : super.getMessage();
    }
}
