package com.sankuai.sjst.erp.skeleton.api.auth.failure;

import com.sankuai.sjst.dpm.service.AuthContext;

/**
 * dpm鉴权失败时处理
 *
 */
public interface AuthFailHandler {

    /**
     * 前置处理是否放行
     * @param context 鉴权上下文
     * @return true 放行 false 阻断
     */
    Boolean preFailure(AuthContext context);

    /**
     * 鉴权失败后置处理
     * @param context 鉴权上下文
     * @param returnType 方法返回值
     * @return 默认鉴权失败响应
     */
    Object postFailure(AuthContext context, Class<?> returnType);

    /**
     * 鉴权过程中出现异常
     *
     * @param context 鉴权上下文
     * @param returnType 方法返回值
     * @param throwable 异常
     * @return 是否放行
     */
    Boolean postException(AuthContext context, Class<?> returnType, Throwable throwable);
}
