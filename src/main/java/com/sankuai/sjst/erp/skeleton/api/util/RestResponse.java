package com.sankuai.sjst.erp.skeleton.api.util;

import com.sankuai.sjst.erp.skeleton.core.enums.ErrorCodes;
import lombok.Data;

/**
 * A REST answer: its code is 0 for success, else the ErrorCodes code or an HTTP status. The
 * factories build a {@link Body} (code, message, data); the failure answers without a message
 * carry their code's description. (AsyncResponse is the answer that is set later.)
 */
public interface RestResponse {
    /** Codes with no ErrorCodes entry: HTTP statuses of the same meaning. */
    int BAD_REQUEST = 400;
    int STATE_INVALID = 409;
    int SERVER_BUSY = 503;
    int GATEWAY_TIMEOUT = 504;

    int getCode();

    /** The answer written as JSON: code, message and data. */
    @Data
    class Body implements RestResponse {
        private int code;
        private String msg;
        private Object data;

        public Body() {
        }

        public Body(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    static RestResponse success(Object data) {
        return new Body(ErrorCodes.OK.getCode(), ErrorCodes.OK.getDescription(), data);
    }

    static RestResponse error(Integer code, String msg) {
        return new Body(code, msg, null);
    }

    static RestResponse error(Integer code, String msg, Object data) {
        return new Body(code, msg, data);
    }

    static RestResponse badRequest(String msg) {
        return error(BAD_REQUEST, msg);
    }

    static RestResponse serverError(String msg) {
        return error(ErrorCodes.SERVER_ERROR.getCode(), msg);
    }

    static RestResponse serverBusy() {
        return error(SERVER_BUSY, ErrorCodes.REQUEST_TOO_MANY.getDescription());
    }

    static RestResponse gatewayTimeout(String msg) {
        return error(GATEWAY_TIMEOUT, msg);
    }

    static RestResponse stateInvalid(String msg) {
        return error(STATE_INVALID, msg);
    }

    static RestResponse paramInvalid(String msg) {
        return error(ErrorCodes.PARAM_INVALID.getCode(), msg);
    }

    static RestResponse requestTooMany() {
        return error(ErrorCodes.REQUEST_TOO_MANY.getCode(), ErrorCodes.REQUEST_TOO_MANY.getDescription());
    }

    static RestResponse circuitBreak() {
        return error(ErrorCodes.CIRCUIT_BROKEN.getCode(), ErrorCodes.CIRCUIT_BROKEN.getDescription());
    }

    static RestResponse loginAuthFailed() {
        return loginAuthFailed(ErrorCodes.LOGIN_AUTH_FAIL.getDescription());
    }

    static RestResponse loginAuthFailed(String msg) {
        return error(ErrorCodes.LOGIN_AUTH_FAIL.getCode(), msg);
    }

    static RestResponse upmAuthFailed() {
        return upmAuthFailed(ErrorCodes.UPM_AUTH_FAIL.getDescription());
    }

    static RestResponse upmAuthFailed(String msg) {
        return error(ErrorCodes.UPM_AUTH_FAIL.getCode(), msg);
    }

    static RestResponse dpmAuthFailed() {
        return dpmAuthFailed(ErrorCodes.DPM_AUTH_FAIL.getDescription());
    }

    static RestResponse dpmAuthFailed(String msg) {
        return error(ErrorCodes.DPM_AUTH_FAIL.getCode(), msg);
    }

    /** Field (data) permission refused: a data access refusal. */
    static RestResponse fieldAuthFailed() {
        return fieldAuthFailed(ErrorCodes.DPM_AUTH_FAIL.getDescription());
    }

    static RestResponse fieldAuthFailed(String msg) {
        return error(ErrorCodes.DPM_AUTH_FAIL.getCode(), msg);
    }
}
