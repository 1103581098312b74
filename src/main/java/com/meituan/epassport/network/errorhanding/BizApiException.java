package com.meituan.epassport.network.errorhanding;

/**
 * A BizApiResponse that came back with an error: the server's code and the message to show.
 */
public class BizApiException extends RuntimeException {
    private final int code;
    private final String showMessage;

    public BizApiException(int code, String showMessage) {
        super(showMessage);
        this.code = code;
        this.showMessage = showMessage;
    }

    public int getCode() {
        return code;
    }

    public String getShowMessage() {
        return showMessage;
    }
}
