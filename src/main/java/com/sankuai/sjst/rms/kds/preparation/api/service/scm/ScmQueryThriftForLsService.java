/*
 * Declares four LS-facing Thrift calls over supply-chain data used by preparation. They return a
 * category-to-material tree for device configuration, a material list for the business scene, the
 * top-level categories, and the warehouses together with damage-loss reasons. Three of them share
 * QueryScmMaterialForLsRequest, and the warehouse call takes its own
 * WarehouseAndDamagedReasonQueryReq. queryCategoryAndItemForLs and queryTopCategoryForLs both
 * return AllMaterialCategoryAndItemDTO, so one result type carries both the full tree and the
 * top-category answer. Every result is wrapped in BaseResp.
 */
package com.sankuai.sjst.rms.kds.preparation.api.service.scm;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.ls.AllMaterialCategoryAndItemDTO;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.ls.ScmWarehouseAndDamagedReasonDTO;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.execute.PreparationShowMaterialGoodsDetailDTO;
import com.sankuai.sjst.rms.kds.preparation.api.request.scm.QueryScmMaterialForLsRequest;
import com.sankuai.sjst.rms.kds.preparation.api.request.scm.WarehouseAndDamagedReasonQueryReq;
import com.sankuai.sjst.rms.kds.preparation.api.response.common.BaseResp;

import java.util.List;

/**
 * Thrift does not allow overloaded methods, and Swift uses each Java method name as its wire name
 * by default. A new variant therefore needs a new method name, not an extra signature. Each
 * method's SECURITY_PRIVILEGE extension records that data is isolated by the tenant ID taken from
 * the call context. That rule applies whichever request type the method accepts, including the
 * warehouse query with its separate request class. Changing a parameter or result type changes the
 * Thrift shape every remote caller depends on.
 */
@ThriftService
@InterfaceDoc(displayName = "LS调用：备餐管理场景和备餐thrift服务",
        description = "LS调用：备餐管理场景和备餐thrift服务", scenarios = "LS调用：备餐管理场景和备餐thrift服务", type = "")
public interface ScmQueryThriftForLsService {
    /**
     * 备餐管理场景，供应链分类和物料查询 在门店设备基础配置中选择中的物料 。
     *
     * @param req 查询条件对象{@link QueryScmMaterialForLsRequest}
     * @return 分类-物料树结构对象{@link AllMaterialCategoryAndItemDTO}
     */
    @MethodDoc(displayName = "LS使用：管理场景，供应链分类和物料查询，门店设备基础配置中选择中的",
            description = "LS使用：管理场景，供应链分类和物料查询",
            parameters = {
                    @ParamDoc(name = "req", description = "查询请求对象", requiredness = Requiredness.REQUIRED, type = QueryScmMaterialForLsRequest.class)
            },
            extensions = @ExtensionDoc(
                    name = "SECURITY_PRIVILEGE",
                    content = "数据鉴权：通过上下文获取租户ID，查询条件中使用租户ID隔离"))
    @ThriftMethod
    BaseResp<AllMaterialCategoryAndItemDTO> queryCategoryAndItemForLs(QueryScmMaterialForLsRequest req);

    /**
     * 备餐中-经营场景，供应链物料查询
     *
     * @param req 查询条件对象{@link QueryScmMaterialForLsRequest}
     * @return 物料结构对象{@link PreparationShowMaterialGoodsDetailDTO}
     */
    @MethodDoc(displayName = "LS使用：备餐中-经营场景，供应链物料查询",
            description = "LS使用：备餐中-经营场景，供应链物料查询",
            parameters = {
                    @ParamDoc(name = "req", description = "查询请求对象", requiredness = Requiredness.REQUIRED, type = QueryScmMaterialForLsRequest.class)
            },
            extensions = @ExtensionDoc(
                    name = "SECURITY_PRIVILEGE",
                    content = "数据鉴权：通过上下文获取租户ID，查询条件中使用租户ID隔离"))
    @ThriftMethod
    BaseResp<List<PreparationShowMaterialGoodsDetailDTO>> queryMaterialForLs(QueryScmMaterialForLsRequest req);

    /**
     * 经营场景 ，查询供应链物料所属的一级类目 。
     *
     * @param req 查询条件对象{@link QueryScmMaterialForLsRequest}
     * @return 分类-物料树结构对象{@link AllMaterialCategoryAndItemDTO}
     */
    @MethodDoc(displayName = "LS使用：经营场景，查询供应链分类，",
            description = "LS使用：经营场景",
            parameters = {
                    @ParamDoc(name = "req", description = "查询请求对象", requiredness = Requiredness.REQUIRED, type = QueryScmMaterialForLsRequest.class)
            },
            extensions = @ExtensionDoc(
                    name = "SECURITY_PRIVILEGE",
                    content = "数据鉴权：通过上下文获取租户ID，查询条件中使用租户ID隔离"))
    @ThriftMethod
    BaseResp<AllMaterialCategoryAndItemDTO> queryTopCategoryForLs(QueryScmMaterialForLsRequest req);

    /**
     * 备餐中-经营场景，查询报损原因和仓库
     *
     * @param req 查询条件对象{@link WarehouseAndDamagedReasonQueryReq}
     * @return 仓库和报损原因 {@link ScmWarehouseAndDamagedReasonDTO}
     */
    @MethodDoc(displayName = "LS使用：备餐中-经营场景，查询报损原因和仓库，",
            description = "LS使用：备餐中-经营场景，查询报损原因和仓库",
            parameters = {
                    @ParamDoc(name = "req", description = "查询请求对象", requiredness = Requiredness.REQUIRED, type = QueryScmMaterialForLsRequest.class)
            },
            extensions = @ExtensionDoc(
                    name = "SECURITY_PRIVILEGE",
                    content = "数据鉴权：通过上下文获取租户ID，查询条件中使用租户ID隔离"))
    @ThriftMethod
    BaseResp<ScmWarehouseAndDamagedReasonDTO> queryWarehouseAndDamagedReasonForLs(WarehouseAndDamagedReasonQueryReq req);
}
