package com.sankuai.sjst.rms.ls.control.service;

import com.sankuai.sjst.rms.ls.control.model.UpdateQuotaReq;
import com.sankuai.sjst.rms.ls.control.model.UpdateQuotaResp;

import org.apache.thrift.TException;

/**
 * 配额余量服务: the local server's quota remainder service as a Thrift service. Iface is what the
 * server implements (QuotaRemainderServiceImpl).
 */
public class QuotaRemainderService {

    public interface Iface {

        /**
         * 配额变更: consumes or returns quota of the store by quota number.
         */
        UpdateQuotaResp updateQuota(UpdateQuotaReq req) throws TException;
    }
}
