/*
 * Declares the Thrift contract for querying supply-chain material data from the preparation side.
 * It covers a paged material lookup, a paged lookup limited to the estimated materials in the
 * global settings, a category listing and a base-unit lookup. Unlike the LS-facing interfaces,
 * each method returns its own dedicated response type instead of a BaseResp wrapper.
 */
package com.sankuai.sjst.rms.kds.preparation.api.service.scm;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.sjst.rms.kds.preparation.api.request.scm.PageQueryScmMaterialRequest;
import com.sankuai.sjst.rms.kds.preparation.api.request.scm.ScmMaterialUnitQueryReq;
import com.sankuai.sjst.rms.kds.preparation.api.response.scm.PageQueryScmMaterialResp;
import com.sankuai.sjst.rms.kds.preparation.api.response.scm.ScmMaterialCategoryQueryResp;
import com.sankuai.sjst.rms.kds.preparation.api.response.scm.ScmMaterialUnitQueryResp;

/**
 * Swift maps every method below to a Thrift call named after the Java method. Their parameters and
 * results must therefore stay Thrift-serializable structs.
 */
@ThriftService
@InterfaceDoc(displayName = "备餐查询供应链thrift服务",
        description = "",
        scenarios = "",
        type = "",
        authors = {"devuser01"})
public interface ScmQueryThriftService {

    // The plain paged lookup; the next method shares its request and response types.
    @MethodDoc(displayName = "供应链物料查询",
            description = "供应链物料查询",
            parameters = {
                    @ParamDoc(name = "req", description = "查询请求对象", requiredness = Requiredness.REQUIRED, type = PageQueryScmMaterialRequest.class)
            },
            extensions = @ExtensionDoc(
                    name = "SECURITY_PRIVILEGE",
                    content = "数据鉴权：通过上下文获取租户ID，查询条件中使用租户ID隔离"))
    @ThriftMethod
    PageQueryScmMaterialResp pageQueryScmMaterial(PageQueryScmMaterialRequest req);

    // Per its description, this narrows results to the materials set for estimation in the global
    // settings. Because it reuses PageQueryScmMaterialRequest and PageQueryScmMaterialResp,
    // callers can switch between the two lookups without changing types.
    @MethodDoc(displayName = "查询需要预估的物料信息",
            description = "查询需要预估的物料信息-全局设置中的预估物料",
            parameters = {
                    @ParamDoc(name = "req", description = "查询请求对象", requiredness = Requiredness.REQUIRED, type = PageQueryScmMaterialRequest.class)
            },
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE",
                    content = "数据鉴权：通过上下文获取租户ID，查询条件中使用租户ID隔离"))
    @ThriftMethod
    PageQueryScmMaterialResp pageQueryScmMaterialByGlobalFilter(PageQueryScmMaterialRequest req);

    // Takes no argument, so the tenant that scopes the category list comes only from the call
    // context, as the extension states.
    @MethodDoc(displayName = "供应链物料分类查询",
            description = "供应链物料分类查询",
            extensions = @ExtensionDoc(
                    name = "SECURITY_PRIVILEGE",
                    content = "数据鉴权：通过上下文获取租户ID，查询条件中使用租户ID隔离"))
    @ThriftMethod
    ScmMaterialCategoryQueryResp queryScmMaterialCategory();

    // Base-unit lookup driven by ScmMaterialUnitQueryReq and answered in ScmMaterialUnitQueryResp,
    // with tenant isolation taken from the call context.
    @MethodDoc(displayName = "供应链物料基准单位查询",
            description = "供应链物料基准单位查询",
            parameters = {
                    @ParamDoc(name = "req", description = "查询请求对象", requiredness = Requiredness.REQUIRED, type = ScmMaterialUnitQueryReq.class)
            },
            extensions = @ExtensionDoc(
                    name = "SECURITY_PRIVILEGE",
                    content = "数据鉴权：通过上下文获取租户ID，查询条件中使用租户ID隔离"))
    @ThriftMethod
    ScmMaterialUnitQueryResp queryScmMaterialUnit(ScmMaterialUnitQueryReq req);

}
