/*
 * Exposes the queryChannel call under module "common" to the local RPC layer. handle forwards each
 * request to XmLsRpcService through a Lazy, so the service is resolved on first use rather than at
 * construction.
 */
package com.sankuai.sjst.rms.ls.common.service;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.ls.rpc.proxy.AbstractLsRpcApi;
import com.sankuai.sjst.rms.ls.common.to.QueryChannelReq;
import com.sankuai.sjst.rms.ls.common.to.QueryChannelResp;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@BeanMap
public class CommonQueryChannelLsRpcApi extends AbstractLsRpcApi<QueryChannelReq, QueryChannelResp> {

    @Inject
    CommonQueryChannelLsRpcApi() {

    }

    /**
     * The field is not private so the MembersInjector in this package can assign it; it is null
     * until injection runs.
     */
    @Inject
    protected Lazy<XmLsRpcService> service;

    @Override
    public QueryChannelResp handle(QueryChannelReq req) {
        // The first get() resolves the service, and later calls reuse that same instance.
        return service.get().queryChannel(req);
    }

    @Override
    public String getMethod() {
        return "queryChannel";
    }

    @Override
    public String getModule() {
        return "common";
    }
}
