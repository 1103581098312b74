/*
 * Declares the LS-facing Thrift contract for the open-for-business preparation scene. One call
 * queries the supply-chain materials that need preparing, and one executes that preparation. Both
 * return their payload inside a BaseResp wrapper.
 */
package com.sankuai.sjst.rms.kds.preparation.api.service.preparation;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.execute.open.OpenBusinessExecuteDTO;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.execute.open.OpenBusinessQueryResultAggregationDTO;
import com.sankuai.sjst.rms.kds.preparation.api.request.preparation.execute.PreparationOpenBusinessExecuteReq;
import com.sankuai.sjst.rms.kds.preparation.api.request.scm.open.OpenBusinessQueryMaterialRequest;
import com.sankuai.sjst.rms.kds.preparation.api.response.common.BaseResp;

/**
 * ThriftService exposes each method below as a Thrift call. Swift takes the wire name from the
 * Java method name by default, so renaming a method changes what remote callers must invoke.
 */
@ThriftService
@InterfaceDoc(displayName = "LS调用的备餐经营中服务",
        description = "LS调用的备餐经营中服务", scenarios = "LS调用的备餐经营中服务", type = "")
public interface ScmQueryOpenBusinessForLsService {


    /**
     * Execute call: takes a PreparationOpenBusinessExecuteReq and answers with an
     * OpenBusinessExecuteDTO. Its SECURITY_PRIVILEGE extension declares that data is isolated by
     * the tenant ID read from the call context.
     */
    @MethodDoc(displayName = "LS使用：备餐营业中-经营场景，执行经营中备餐",
            description = "LS使用：备餐营业中-经营场景，执行经营中备餐",
            parameters = {
                    @ParamDoc(name = "req", description = "查询请求对象", requiredness = Requiredness.REQUIRED, type = OpenBusinessQueryMaterialRequest.class)
            },
            extensions = @ExtensionDoc(
                    name = "SECURITY_PRIVILEGE",
                    content = "数据鉴权：通过上下文获取租户ID，查询条件中使用租户ID隔离"))
    @ThriftMethod
    BaseResp<OpenBusinessExecuteDTO> openBusinessExecuteScmMaterialForLs(PreparationOpenBusinessExecuteReq req);


    /**
     * Query call: the materials to prepare come back as one OpenBusinessQueryResultAggregationDTO,
     * not a list. The same context-tenant isolation as the execute call applies.
     */
    @MethodDoc(displayName = "LS使用：备餐营业中-经营场景，查询需要备餐的物料",
            description = "LS使用：备餐营业中-经营场景，查询需要备餐的物料",
            parameters = {
                    @ParamDoc(name = "req", description = "查询请求对象", requiredness = Requiredness.REQUIRED, type = OpenBusinessQueryMaterialRequest.class)
            },
            extensions = @ExtensionDoc(
                    name = "SECURITY_PRIVILEGE",
                    content = "数据鉴权：通过上下文获取租户ID，查询条件中使用租户ID隔离"))
    @ThriftMethod
    BaseResp<OpenBusinessQueryResultAggregationDTO> openBusinessQueryScmMaterialForLs(OpenBusinessQueryMaterialRequest req);
}
