/*
 * Thrift contract with five remote calls covering estimate plan lists, estimate result query and
 * save, and revenue and sale estimates. Each call takes one request type and returns its matching
 * response type. The interface holds no state and requires no call order. The annotations give no
 * names, so Swift derives the service and method names from the Java names.
 */
package com.sankuai.sjst.rms.kds.preparation.api.service.estimate;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.sankuai.sjst.rms.kds.preparation.api.request.estimate.EstimatePlanListQueryReq;
import com.sankuai.sjst.rms.kds.preparation.api.request.estimate.EstimateResultQueryReq;
import com.sankuai.sjst.rms.kds.preparation.api.request.estimate.EstimateResultSaveReq;
import com.sankuai.sjst.rms.kds.preparation.api.request.estimate.RevenueEstimateReq;
import com.sankuai.sjst.rms.kds.preparation.api.request.estimate.SaleEstimateReq;
import com.sankuai.sjst.rms.kds.preparation.api.response.estimate.EstimatePlanListQueryResp;
import com.sankuai.sjst.rms.kds.preparation.api.response.estimate.EstimateResultQueryResp;
import com.sankuai.sjst.rms.kds.preparation.api.response.estimate.EstimateResultSaveResp;
import com.sankuai.sjst.rms.kds.preparation.api.response.estimate.RevenueEstimateResp;
import com.sankuai.sjst.rms.kds.preparation.api.response.estimate.SaleEstimateResp;

/**
 * <p>Description: 精准备货预估方案thrift服务</p>
 */
@ThriftService()
public interface EstimateThriftService {

    @ThriftMethod
    EstimatePlanListQueryResp estimatePlanListQuery(EstimatePlanListQueryReq req);

    @ThriftMethod
    EstimateResultQueryResp estimateResultQuery(EstimateResultQueryReq req);

    @ThriftMethod
    EstimateResultSaveResp estimateResultSave(EstimateResultSaveReq req);

    @ThriftMethod
    RevenueEstimateResp estimateRevenue(RevenueEstimateReq req);

    @ThriftMethod
    SaleEstimateResp estimateSale(SaleEstimateReq req);
}
