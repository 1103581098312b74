package com.sankuai.sjst.erp.skeleton.auth;

/**
 * 数据权限鉴权服务
 */
public interface DataAuthService {
    /**
     * 数据权限鉴权接口
     *
     * @param context 鉴权请求信息
     * @return Boolean true表示有权限 false表示无权限
     */
    Boolean auth(DataAuthContext context);
}
