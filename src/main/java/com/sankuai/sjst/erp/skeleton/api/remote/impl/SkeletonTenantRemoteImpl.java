/*
 * Implements the tenant remote by handing each lookup to the injected cashier-tenant Thrift
 * client. A tenant id maps to the client's by-tenant POI query and a POI id maps to its by-POI
 * query, with the response and any TException returned unchanged.
 */
package com.sankuai.sjst.erp.skeleton.api.remote.impl;

import com.sankuai.sjst.erp.skeleton.api.remote.SkeletonTenantRemote;
import com.sankuai.sjst.erp.tenant.thrift.model.ErpPoiResp;
import com.sankuai.sjst.erp.tenant.thrift.service.MCashierTenantThriftService;

import javax.annotation.Resource;

import org.apache.thrift.TException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 远程租户接口实现
 *
 */
@Component
public class SkeletonTenantRemoteImpl implements SkeletonTenantRemote {

    private static final Logger log = LoggerFactory.getLogger(SkeletonTenantRemoteImpl.class);

    @Resource
    private MCashierTenantThriftService.Iface mCashierTenantThriftService;

    /**
     * 获取租户poi列表
     *
     * @param tenantId id
     * @return ErpPoiResp
     * @throws TException 异常
     */
    @Override
    public ErpPoiResp getErpPoiList(Integer tenantId) throws TException {
        // The tenant id, even a null Integer, is forwarded without any local check.
        return mCashierTenantThriftService.getPoiByTenantId(tenantId);
    }

    /**
     * 获取门店信息
     *
     * @param poiId 门店ID
     * @return ErpPoiResp
     * @throws TException 异常
     */
    @Override
    public ErpPoiResp getPoi(Integer poiId) throws TException {
        // Forwards the POI id unchanged and returns the client's response as is.
        return mCashierTenantThriftService.getPoiByPoiId(poiId);
    }

}
