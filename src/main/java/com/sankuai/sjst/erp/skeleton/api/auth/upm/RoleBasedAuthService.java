package com.sankuai.sjst.erp.skeleton.api.auth.upm;

import java.util.Set;

/**
 * 基于角色的权限验证服务
 *
 */
public interface RoleBasedAuthService {
    /**
     * 权限验证
     * @param tenantId 租户Id
     * @param roleCodes 角色Code集合
     * @param poiId 门店Id
     * @param userId user id
     * @return 校验结果，true 有权限
     * @throws Exception e
     */
    boolean authByRole(Integer tenantId, Integer poiId, Integer userId, Set<String> roleCodes) throws Exception;
}
