/*
 * Gson-serialized envelope carrying tenant and request together, the payload written by both
 * log-channel paths.
 */
package com.sankuai.rmsoperation.log.sdk;

import com.sankuai.rmsoperation.log.thrift.model.req.LogOperationReq;
import com.sankuai.rmsoperation.log.thrift.model.req.TenantReq;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ReporterMQ {

    private TenantReq tenantReq;

    private LogOperationReq req;

}
