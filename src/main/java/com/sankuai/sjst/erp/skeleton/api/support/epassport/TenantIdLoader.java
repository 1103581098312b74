package com.sankuai.sjst.erp.skeleton.api.support.epassport;

import org.apache.thrift.TException;

public interface TenantIdLoader {

    /**
     * 根据租户组编码获取租户ID
     *
     * @param partKey 租户组编码
     * @param created 找不到是否创建
     * @return tenantId
     */
    Integer load(String partKey, boolean created) throws TException;
}
