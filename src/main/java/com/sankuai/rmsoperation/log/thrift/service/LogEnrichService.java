/*
 * Declares a one-method Thrift service: callers send a CallbackReq to callback and receive a
 * CallbackResp.
 */
package com.sankuai.rmsoperation.log.thrift.service;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.sankuai.rmsoperation.log.thrift.model.req.CallbackReq;
import com.sankuai.rmsoperation.log.thrift.model.resp.CallbackResp;

@ThriftService
public interface LogEnrichService {
    @ThriftMethod
    CallbackResp callback(CallbackReq req);
}
