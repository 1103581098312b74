package com.sankuai.sjst.erp.tenant.thrift.service;

import com.sankuai.sjst.erp.tenant.thrift.model.ErpPoiResp;
import org.apache.thrift.TException;

/**
 * The tenant service: the store of a tenant, or a store by its id.
 */
public class MCashierTenantThriftService {

    private MCashierTenantThriftService() {
    }

    public interface Iface {
        ErpPoiResp getPoiByTenantId(Integer tenantId) throws TException;

        ErpPoiResp getPoiByPoiId(Integer poiId) throws TException;
    }
}
