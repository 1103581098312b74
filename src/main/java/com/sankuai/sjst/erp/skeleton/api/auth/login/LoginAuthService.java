package com.sankuai.sjst.erp.skeleton.api.auth.login;

import com.sankuai.sjst.dpm.service.AuthContext;

/**
 * 鉴权
 *
 */
public interface LoginAuthService {

    /**
     * 鉴权
     * @param context 鉴权上下文
     * @return true 通过、false不通过
     */
    boolean doAuth(AuthContext context) throws Exception;
}
