/*
 * Holds an ApiException's code, message, error type, extra map and handled flag in plain fields.
 * The object can be built from an ApiException or read from JSON, and convertApiException turns it
 * back into an ApiException.
 */
package com.sankuai.ng.business.common.mrnbridge.network.exception.ng;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.ErrorType;

import java.util.HashMap;
import java.util.Map;

public class RNApiException extends Throwable {
    // RN的ErrorType
    private RNErrorType errorType = new RNErrorType(ErrorType.BUSINESS.name(), "系统内部错误，请联系收银系统工作人员");
    private String errorMsg;
    // 错误返回码
    private int errorCode = -1;
    // 额外信息
    private Map<String, Object> extra = new HashMap<>();

    private boolean isHandle = false;

    /**
     * With a null apiException the defaults stay: BUSINESS type with its fixed message, code -1,
     * an empty extra map and not handled.
     */
    public RNApiException(ApiException apiException) {
        super(apiException);
        if(apiException != null){
            this.errorCode = apiException.getErrorCode();
            this.errorMsg = apiException.getErrorMsg("");
            // The type is kept as its enum name so that convertErrorType can map it back with
            // valueOf.
            this.errorType = new RNErrorType(apiException.getErrorType().name(), apiException.getErrorType().getErrorMsg());
            this.extra = apiException.getExtra();
            this.isHandle = apiException.isHandle();
        }
    }

    public static ApiException convertApiException(RNApiException rnApiException){
        ApiException apiException = ApiException.builder(rnApiException).errorCode(rnApiException.errorCode).errorMsg(rnApiException.errorMsg)
                .errorType(convertErrorType(rnApiException.errorType));
        apiException.addExtra(rnApiException.extra);
        apiException.setHandle(rnApiException.isHandle);
        return apiException;
    }

    public static com.sankuai.ng.common.network.exception.ErrorType convertErrorType(RNErrorType rnErrorType){
        com.sankuai.ng.common.network.exception.ErrorType errorType;
        try{
            // valueOf throws for an unknown or null name, and a null rnErrorType throws here too;
            // each case falls back to BUSINESS, e.g. name "FOO" gives BUSINESS.
            errorType = com.sankuai.ng.common.network.exception.ErrorType.valueOf(rnErrorType.name);
        }catch (Throwable throwable){
            errorType = com.sankuai.ng.common.network.exception.ErrorType.BUSINESS;
        }
        return errorType;
    }

    public static class RNErrorType{
        String name;
        String errorMsg;
        public RNErrorType(String name, String errorMsg){
            this.name = name;
            this.errorMsg = errorMsg;
        }
    }

}
