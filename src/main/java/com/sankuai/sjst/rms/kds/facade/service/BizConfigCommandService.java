/*
 * Declares the write side of shop-level business configuration: a caller sends one key and value
 * for a shop and gets back a Response whose Boolean data reports the update outcome.
 */
package com.sankuai.sjst.rms.kds.facade.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.request.BizConfigRequest;
import com.sankuai.sjst.rms.kds.facade.response.Response;

/**
 * The documented example shows the request shape: a configKey such as CALL_ORDER_NOTIFY_AHEAD, a
 * string configValue such as "3", an operator name, and a shopCommonRequest carrying the channel
 * tenant. The catalog notes that authorization is done internally.
 */
@InterfaceDoc(displayName = "业务配置相关接口",
        name = "BizConfigCommandService",
        description = "业务配置相关接口，包含业务开通状态等",
        scenarios = "业务配置相关接口，包含业务开通状态等",
        type = "pigeon"
)
public interface BizConfigCommandService {

    /**
     * 更新门店配置
     */
    @MethodDoc(displayName = "更新门店配置接口", description = "更新门店配置,输入参数为配置的key、value",
            name = "updateShopConfig",
            returnType = BizConfigRequest.class,
            example = """
                    {"configKey":"CALL_ORDER_NOTIFY_AHEAD","configValue":"3","operator":"system","shopCommonRequest":{"channelTenant":{"channelCode":1,"tenantId":"QxEkiNIARLW63ICpcJnedQ","valid":true}}}
                    """,
            parameters = {@ParamDoc(name = "bizConfigRequest", type = BizConfigRequest.class, description = "更新门店配置请求结构体")},
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"))
    Response<Boolean> updateShopConfig(BizConfigRequest bizConfigRequest);
}
