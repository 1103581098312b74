package com.sankuai.sjst.erp.skeleton.core.auth.data.thrift;

import org.apache.thrift.TException;

/**
 * The data-permission service each business application serves and the skeleton calls.
 */
public class DataAuthThriftService {

    private DataAuthThriftService() {
    }

    public interface Iface {
        AuthResp auth(AuthReq req) throws TException;
    }
}
