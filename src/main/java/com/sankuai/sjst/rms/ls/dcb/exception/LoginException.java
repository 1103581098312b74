package com.sankuai.sjst.rms.ls.dcb.exception;

/**
 * 账号未登录或登录失效
 *
 */
public class LoginException extends RuntimeException {
    /**
     * Thrown when the caller's token resolves to no user; the interceptor turns it into a
     * login-failure response carrying this message.
     */
    public LoginException() {
        super();
    }

    public LoginException(String message) {
        super(message);
    }

    public LoginException(String message, Throwable cause) {
        super(message, cause);
    }

    public LoginException(Throwable cause) {
        super(cause);
    }
}
