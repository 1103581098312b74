package com.sankuai.mtmp;

/**
 * A push registration or session step that failed; the message says which.
 */
public class MTMPException extends Exception {

    public MTMPException(String message) {
        super(message);
    }

    public MTMPException(String message, Throwable cause) {
        super(message, cause);
    }
}
