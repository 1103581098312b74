package com.sankuai.sjst.erp.skeleton.api.auth.login;

import com.sankuai.sjst.erp.skeleton.api.context.LoginUser;
import com.sankuai.sjst.erp.skeleton.api.vo.OAuth2LoginVO;

/**
 * OAuth2登录
 *
 */
public interface OAuth2LoginService {

    /**
     * 登录
     * @param oauth2LoginVO 登录请求
     * @return LoginUser
     * @throws Exception
     */
    LoginUser login(OAuth2LoginVO oauth2LoginVO) throws Exception;

}
