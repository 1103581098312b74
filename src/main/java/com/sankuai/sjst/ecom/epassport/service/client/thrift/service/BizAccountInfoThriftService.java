package com.sankuai.sjst.ecom.epassport.service.client.thrift.service;

import com.sankuai.sjst.ecom.epassport.service.client.thrift.model.GetBizAccountByTokenReq;
import com.sankuai.sjst.ecom.epassport.service.client.thrift.model.GetBizAccountByTokenResp;
import org.apache.thrift.TException;

/**
 * The account service: who a login token signs in.
 */
public class BizAccountInfoThriftService {

    private BizAccountInfoThriftService() {
    }

    public interface Iface {
        GetBizAccountByTokenResp getBizAccountByToken(GetBizAccountByTokenReq req) throws TException;
    }
}
