package com.sankuai.sjst.rms.kds.preparation.api.service.preparation;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.execute.ExecuteBaseDTO;
import com.sankuai.sjst.rms.kds.preparation.api.request.preparation.execute.PreparationDamagedReq;
import com.sankuai.sjst.rms.kds.preparation.api.request.preparation.execute.PreparationExecuteReq;
import com.sankuai.sjst.rms.kds.preparation.api.response.common.BaseResp;

/**
 * <p>Description: 备餐执行Thrift服务</p>
 */
@ThriftService
@InterfaceDoc(
        displayName = "备餐执行Thrift服务",
        description = "备餐执行",
        scenarios = "",
        type = ""
)
public interface PreparationExecuteThriftService {

    /**
     * 备餐报损
     *
     * @param req {@link PreparationDamagedReq} 备餐报损请求参数
     * @return {@link BaseResp}<{@link ExecuteBaseDTO}> 备餐报损响应信息
     */
    @ThriftMethod
    @MethodDoc(
            displayName = "备餐报损",
            description = "备餐报损",
            parameters = {
                    @ParamDoc(name = "req", description = "备餐报损参数", type = PreparationExecuteReq.class, requiredness = Requiredness.REQUIRED)},
            extensions = {
                    @ExtensionDoc(name = "SECURITY_PRIVILEGE",
                            content = "数据鉴权：通过上下文获取租户ID，查询条件中使用租户ID隔离",
                            properties = {})}
    )
    BaseResp<ExecuteBaseDTO> preparationDamaged(PreparationDamagedReq req);


    /**
     * 备餐执行
     *
     * @param req 备餐执行请求参数
     * @return 备餐执行响应信息
     */
    @ThriftMethod
    @MethodDoc(
            displayName = "备餐执行",
            description = "备餐执行",
            parameters = {
                    @ParamDoc(name = "req", description = "备餐执行对象", type = PreparationExecuteReq.class, requiredness = Requiredness.REQUIRED)},
            extensions = {
                    @ExtensionDoc(name = "SECURITY_PRIVILEGE",
                            content = "数据鉴权：通过上下文获取租户ID，查询条件中使用租户ID隔离",
                            properties = {})}
    )
    BaseResp<ExecuteBaseDTO> preparationExecute(PreparationExecuteReq req);

}
