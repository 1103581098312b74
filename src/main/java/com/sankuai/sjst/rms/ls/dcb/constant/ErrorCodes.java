package com.sankuai.sjst.rms.ls.dcb.constant;

/**
 * 错误码定义
 *
 */
public interface ErrorCodes {

    /**
     * 未知错误
     */
    public static final Integer UNKNOWN_ERROR = 500;


}
