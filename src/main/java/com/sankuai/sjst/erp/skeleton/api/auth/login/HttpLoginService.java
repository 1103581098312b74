package com.sankuai.sjst.erp.skeleton.api.auth.login;

import com.sankuai.sjst.dpm.service.AuthContext;
import com.sankuai.sjst.erp.skeleton.api.context.LoginUser;

import javax.servlet.http.HttpServletRequest;

/**
 * 网关鉴权
 *
 */
public interface HttpLoginService {

    /**
     * 登录
     * @param request 登录请求
     * @return LoginUser
     * @throws Exception
     */
    LoginUser login(HttpServletRequest request, AuthContext context) throws Exception;

    /**
     * 获取请求登录唯一标识
     * @param request
     * @return
     */
    String fetchLoginToken(HttpServletRequest request, AuthContext context);

    /**
     * 获取门店ID
     * @param request
     * @param context
     * @return
     */
    Integer fetchPoiId(HttpServletRequest request, AuthContext context);
}
