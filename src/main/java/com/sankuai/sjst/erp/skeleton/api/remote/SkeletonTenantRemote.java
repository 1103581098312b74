package com.sankuai.sjst.erp.skeleton.api.remote;

import com.sankuai.sjst.erp.skeleton.core.aspect.remote.Remote;
import com.sankuai.sjst.erp.skeleton.core.aspect.remote.RemoteMethod;
import com.sankuai.sjst.erp.tenant.thrift.model.ErpPoiResp;

import org.apache.thrift.TException;

/**
 * 租户远程接口(租户信息托管在 ERP 租户中)
 *
 */
@Remote
public interface SkeletonTenantRemote {
    /**
     * 获取租户门店列表
     *
     * @param tenantId id
     * @return 返回结果
     * @throws TException thrift exception
     */
    @RemoteMethod(logProd = false)
    ErpPoiResp getErpPoiList(Integer tenantId) throws TException;

    /**
     * 获取门店信息
     *
     * @param poiId 门店id
     * @return 返回结果
     * @throws TException thrift exception
     */
    @RemoteMethod(logProd = false)
    ErpPoiResp getPoi(Integer poiId) throws TException;
}
