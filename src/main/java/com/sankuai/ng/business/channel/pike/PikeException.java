package com.sankuai.ng.business.channel.pike;

/**
 * Unchecked failure of a request sent over the Pike channel. code is the HTTP status, the Pike
 * status, or -1 for the heartbeat request (which callers then do not treat as a lost connection).
 */
public class PikeException extends RuntimeException {

    private final int code;

    public PikeException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "PikeException{" +
                "code=" + code +
                ", message='" + getMessage() + '\'' +
                '}';
    }
}
