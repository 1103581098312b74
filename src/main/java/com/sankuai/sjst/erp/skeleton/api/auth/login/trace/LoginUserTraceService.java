package com.sankuai.sjst.erp.skeleton.api.auth.login.trace;

import com.sankuai.sjst.dpm.service.AuthContext;
import com.sankuai.sjst.erp.skeleton.api.context.LoginUser;

public interface LoginUserTraceService {
    /**
     * 埋点
     * @param loginUser 登录信息
     * @param authContext base框架鉴权上下文
     * @throws Exception e
     */
    void doTrace(LoginUser loginUser, AuthContext authContext) throws Exception;
}
