/*
 * Defines the Thrift contract of the operation log service: writing entries one at a time or in
 * batches, uploading logs, and reading logs, counts, module trees, operation types, app codes and
 * templates. Most methods take a TenantReq first to scope the call to a tenant. The module,
 * app-code and operation-type lookups take no arguments, and queryServeDishOperationsV2 takes only
 * its own request.
 */
package com.sankuai.rmsoperation.log.thrift.service;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.sankuai.rmsoperation.log.thrift.model.req.BatchLogOperationsReq;
import com.sankuai.rmsoperation.log.thrift.model.req.LogOperationReq;
import com.sankuai.rmsoperation.log.thrift.model.req.QueryBizOperationsReq;
import com.sankuai.rmsoperation.log.thrift.model.req.QueryOpReqV2;
import com.sankuai.rmsoperation.log.thrift.model.req.QueryOpTplReq;
import com.sankuai.rmsoperation.log.thrift.model.req.QueryServeDishOperationsReq;
import com.sankuai.rmsoperation.log.thrift.model.req.TenantReq;
import com.sankuai.rmsoperation.log.thrift.model.resp.LogOperationResp;
import com.sankuai.rmsoperation.log.thrift.model.resp.OperationSyncResp;
import com.sankuai.rmsoperation.log.thrift.model.resp.QueryBizOperationsResp;
import com.sankuai.rmsoperation.log.thrift.model.resp.QueryModuleTreeResp;
import com.sankuai.rmsoperation.log.thrift.model.resp.QueryModuleTreeV2Resp;
import com.sankuai.rmsoperation.log.thrift.model.resp.QueryOperationCountResp;
import com.sankuai.rmsoperation.log.thrift.model.resp.QueryOperationResp;
import com.sankuai.rmsoperation.log.thrift.model.resp.QueryOperationTemplateGroupResp;
import com.sankuai.rmsoperation.log.thrift.model.resp.QueryOperationTemplateResp;
import com.sankuai.rmsoperation.log.thrift.model.resp.QuerySysAppCodesResp;
import com.sankuai.rmsoperation.log.thrift.model.resp.QuerySysOperationsResp;
import com.sankuai.rmsoperation.log.thrift.model.resp.QueryTypesResp;
import com.sankuai.rmsoperation.log.thrift.model.resp.QueryWithTenantIdAndOrderLocalIdOperationsResp;
import com.sankuai.sjst.erp.skeleton.thrift.common.BoolResp;

@ThriftService
public interface OperationLogThriftService {

    /**
     * Marked deprecated but still declared, so servers must keep answering it.
     * querySysModuleTreeV2 is a separate method with its own response type, not an overload of
     * this one.
     */
    @Deprecated
    @ThriftMethod
    QueryModuleTreeResp querySysModuleTree();

    @ThriftMethod
    QuerySysAppCodesResp querySysAppCodes();

    /**
     * 上传enroll log
     * @param uniqueTag 唯一性标识尽量组合唯一如 hashToken+日期（yyyyMMdd）
     */
    @ThriftMethod
    OperationSyncResp uploadLog(TenantReq tenantReq, String uniqueTag);

    /**
     * 按时间范围查询操作日志
     *
     * @param tenantReq      租户信息
     * @param dayBeforeToday 距离今天多少天 为0代表当天，
     * @return 操作日志
     */
    @ThriftMethod
    QueryOperationResp queryOpsWithinTimeRange(TenantReq tenantReq, int dayBeforeToday);

    /**
     * 查询操作日志个数 分别为查询日，周、月、年，当日，当月，当年 ：0：查询日个数 1：查询周个数 2：查询月个数，3：查询年个数，4查询当月个数 5，查询当年个数
     */
    @ThriftMethod
    QueryOperationCountResp queryOpsCountWithinTimeRange(TenantReq tenantReq);

    /**
     * 查询系统操作便签
     */
    @ThriftMethod
    QueryTypesResp querySysOperationType();


    /**
     * 记录日志，传入响应中记录的id，操作类型，角色id，操作对象id，然后会查询响应的模版拼接好字段然后存入
     *
     * @param req req请求
     */
    @ThriftMethod
    LogOperationResp log(TenantReq tenantReq, LogOperationReq req);

    /**
     * Sits beside querySysModuleTree rather than replacing it on the wire, so callers choose a
     * tree format by choosing the method.
     */
    @ThriftMethod
    QueryModuleTreeV2Resp querySysModuleTreeV2();

    /**
     * 查询系统模块
     */
    @ThriftMethod
    QueryTypesResp querySysModules();


    /**
     * Shares QueryOpReqV2 with queryOpTemplateByPayge, so any change to that request struct
     * affects both methods.
     */
    @ThriftMethod
    QuerySysOperationsResp querySysOperationsV2(TenantReq tenantReq, QueryOpReqV2 req);



    /**
     * The Java method name becomes the Thrift method name on the wire. Its spelling must stay
     * exactly as is for existing callers to reach it.
     */
    @ThriftMethod
    QueryOperationTemplateResp queryOpTemplateByPayge(TenantReq tenantReq, QueryOpReqV2 req);

    /**
     * 查询枚举值 基本操作和业务操作两个集合
     *
     * @param tenantReq 租户请求
     * @param req       请求
     * @return 结果返回
     */
    @ThriftMethod
    QueryBizOperationsResp queryBizOperations(TenantReq tenantReq, QueryBizOperationsReq req);



    /**
     * 查询操作历史
     */
    @ThriftMethod
    QueryWithTenantIdAndOrderLocalIdOperationsResp queryServeDishOperationsV2(QueryServeDishOperationsReq req);


    /**
     * 根据行为对象和操作ids查询操作模版的对应的组装好的内容
     */
    @ThriftMethod
    QueryOperationTemplateGroupResp queryOpTplByActionTargetIds(TenantReq tenantReq, QueryOpTplReq req);
    /**
     * Takes the same request and returns the same response type as queryOpTplByActionTargetIds.
     * The two differ only by name, so any difference in their results comes from the
     * implementation.
     */
    @ThriftMethod
    QueryOperationTemplateGroupResp queryOpTplByActionTargetIdsForOrder(TenantReq tenantReq, QueryOpTplReq req);






    /**
     * The batch counterpart of log. It answers only with a BoolResp rather than the
     * LogOperationResp that log returns.
     */
    @ThriftMethod
    BoolResp batchLogOperations(TenantReq tenantReq, BatchLogOperationsReq req);

}
