package com.sankuai.sjst.erp.skeleton.api.auth.upm;

import com.sankuai.sjst.dpm.service.AuthContext;

/**
 * UPM鉴权服务
 *
 */
public interface UpmAuthService {
    /**
     * 鉴权
     * @param authContext 上下文
     * @return 校验结果，true 有权限
     * @throws Exception e
     */
    boolean doAuth(AuthContext authContext) throws Exception;
}
