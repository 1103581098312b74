package com.sankuai.sjst.rms.ls.control.service;

import com.sankuai.sjst.rms.ls.control.model.UpdateQuotaReq;
import com.sankuai.sjst.rms.ls.control.model.UpdateQuotaResp;

import org.apache.thrift.TException;

/**
 * 配额余量服务: the local server's quota service as a Thrift service. Iface is what the server
 * implements (QuotaRemainderServiceImpl) and what other modules call.
 */
public class QuotaRemainderService {

    public interface Iface {

        /**
         * 按配额编号变更配额用量（消费时校验余量），并发布配额变更同步事件
         */
        UpdateQuotaResp updateQuota(UpdateQuotaReq req) throws TException;
    }
}
