/*
 * Reply made of a message and a status code. Each ReturnCode pairs a name with a number: 200 for
 * success, 400 and 401 for a rejected command or command version, and 500 for an internal error.
 */
package com.meituan.mtrace.instrument.remote.protocol;

public class Result {

    private String message;

    private ReturnCode code;

    @Override
    public String toString() {
        return "Result{" +
                "message='" + message + '\'' +
                ", code=" + code +
                '}';
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ReturnCode getCode() {
        return code;
    }

    public void setCode(ReturnCode code) {
        this.code = code;
    }

    public enum ReturnCode {

        SUCCESS(200),

        INVALID_COMMAND(400),

        UNSUPPORTED_COMMAND_VERSION(401),

        INTERNAL_ERROR(500);

        /**
         * The numeric value is read directly as the CODE field, since the enum has no getter.
         */
        public int CODE;

        ReturnCode(int code) {
            this.CODE = code;
        }
    }
}
