package com.sankuai.sjst.erp.skeleton.api.auth.login.poi;

import com.sankuai.sjst.dpm.service.AuthContext;
import com.sankuai.sjst.erp.skeleton.api.context.LoginUser;

public interface TenantAndPoiCheckService {
    /**
     * 租户Check服务
     * @param loginUser 登录信息
     * @param authContext base框架鉴权上下文
     * @return 校验结果
     * @throws Exception e
     */
    boolean isValid(LoginUser loginUser, AuthContext authContext) throws Exception;
}
