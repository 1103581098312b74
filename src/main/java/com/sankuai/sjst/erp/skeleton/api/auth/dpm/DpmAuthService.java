package com.sankuai.sjst.erp.skeleton.api.auth.dpm;

import com.sankuai.sjst.dpm.service.AuthContext;

/**
 * 数据权限服务
 */
public interface DpmAuthService {

    /**
     * 数据权限实现
     *
     * @return true权限通过 false权限不通过
     */
    boolean doAuth(AuthContext context) throws Exception;
    
}
