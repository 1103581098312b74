/*
 * Integer error codes carried by ApiException: ExceptionCenter assigns the 1000–1004 codes to
 * local failures, while a ServerException passes its own code through unchanged.
 */
package com.sankuai.erp.platform.component.net.errorhanding;

/**
 * 错误码定义
 */
public class ErrorCode {

    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1001;

    /**
     * 网络异常
     */
    public static final int NETWORD_ERROR = 1002;

    /**
     * 协议出错
     */
    public static final int HTTP_ERROR = 1003;

    /**
     * 服务超时
     */
    public static final int TIME_OUT = 1004;

    public static final int BIND_POI_FORCE_NEW = 11100;

    public static final int BIND_POI_FORCE_OLD = 11104;
}
