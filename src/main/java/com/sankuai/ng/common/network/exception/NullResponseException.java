package com.sankuai.ng.common.network.exception;

/**
 * 接口没有返回内容
 */
public class NullResponseException extends ApiException {

    public NullResponseException(String message) {
        super(message);
    }
}
