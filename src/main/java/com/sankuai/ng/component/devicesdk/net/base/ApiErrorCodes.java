/*
 * Server error codes that response handling compares against. ApiResponseTransformer treats
 * ERROR_CODE_SKIP as a non-failure, so such a response flows on as normal data.
 */
package com.sankuai.ng.component.devicesdk.net.base;

public class ApiErrorCodes {

    /**
     * 直连能力不通过、鉴权码无效
     */
    public static final int ERROR_CODE_INVALID = 11103;
    /**
     * 挂失
     */
    public static final int ERROR_CODE_UNBOUND = 11105;
    /**
     * 直连能力跳过
     */
    public static final int ERROR_CODE_SKIP = 11100;
}
