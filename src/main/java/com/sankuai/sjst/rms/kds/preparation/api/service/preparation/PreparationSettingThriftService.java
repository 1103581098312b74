package com.sankuai.sjst.rms.kds.preparation.api.service.preparation;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.sjst.rms.kds.preparation.api.request.preparation.PreparationSettingsModifyReq;
import com.sankuai.sjst.rms.kds.preparation.api.request.preparation.PreparationSettingsQueryReq;
import com.sankuai.sjst.rms.kds.preparation.api.response.common.BooleanResp;
import com.sankuai.sjst.rms.kds.preparation.api.response.preparation.PreparationSettingsQueryResp;

/**
 * <p>Description: 备餐thrift 服务</p>
 */
@ThriftService
@InterfaceDoc(
        displayName = "备餐thrift服务",
        description = "",
        scenarios = "",
        type = "",
        authors = "dev01"
)
public interface PreparationSettingThriftService {
    /**
     * 备餐业务设置编辑
     */
    @MethodDoc(
            displayName = "备餐业务设置编辑",
            description = "备餐业务设置编辑",
            parameters = {
                    @ParamDoc(name = "req", description = "查询请求对象", type =
                            PreparationSettingsQueryReq.class, requiredness = Requiredness.REQUIRED)},
            extensions = {
                    @ExtensionDoc(name = "SECURITY_PRIVILEGE",
                            content = "数据鉴权：通过上下文获取租户ID，查询条件中使用租户ID隔离",
                            properties = {})}
    )
    @ThriftMethod
    BooleanResp modifyPreparationSettings(PreparationSettingsModifyReq req);

    /**
     * 备餐业务设置查询
     */
    @MethodDoc(
            displayName = "备餐业务设置查询",
            description = "备餐业务设置查询",
            parameters = {
                    @ParamDoc(name = "req", description = "查询请求对象", type =
                            PreparationSettingsQueryReq.class, requiredness = Requiredness.REQUIRED)},
            extensions = {
                    @ExtensionDoc(name = "SECURITY_PRIVILEGE",
                            content = "数据鉴权：通过上下文获取租户ID，查询条件中使用租户ID隔离",
                            properties = {})}
    )
    @ThriftMethod
    PreparationSettingsQueryResp queryPreparationSettings();

}
