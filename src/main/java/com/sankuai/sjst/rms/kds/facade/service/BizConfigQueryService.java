/*
 * Declares read access to shop-level business configuration through three lookups: one setting by
 * key via loadShopConfig, the full set of shop settings via loadAllShopConfig, and the call-order
 * settings via loadCallOrderShopConfig. The first takes a BizConfigRequest naming the key, while
 * the other two take only a ShopCommonRequest identifying the shop. Every result arrives inside a
 * Response wrapper, and the catalog notes that each method does its authorization internally.
 */
package com.sankuai.sjst.rms.kds.facade.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.dto.BizConfigDTO;
import com.sankuai.sjst.rms.kds.facade.dto.CallOrderShopConfigDTO;
import com.sankuai.sjst.rms.kds.facade.dto.ShopConfigDTO;
import com.sankuai.sjst.rms.kds.facade.request.BizConfigRequest;
import com.sankuai.sjst.rms.kds.facade.request.ShopCommonRequest;
import com.sankuai.sjst.rms.kds.facade.response.Response;

/**
 * Registers the interface in the service catalog as a "pigeon" RPC service. The loadShopConfig
 * example returns a code 200 response whose data holds configKey, configValue, operator and
 * shopCommonRequest, the same fields that the update example sends.
 */
@InterfaceDoc(displayName = "业务配置相关接口",
        name = "业务配置相关接口",
        description = "业务配置相关接口，包含业务开通状态等",
        scenarios = "业务配置相关接口，包含业务开通状态等",
        type = "pigeon"
)
public interface BizConfigQueryService {

    /**
     * 查询门店维度的配置
     */
    @MethodDoc(name = "查询门店维度的配置",
            description = "根据业务key查询门店维度的通用配置",
            returnType = BizConfigDTO.class,
            example = "{}",
            returnValueDescription = "查询门店业务配置",
            returnExample = """
                    {
                        "code":200,
                        "msg":"成功",
                        "data":{
                            "configKey":"CALL_ORDER_NOTIFY_AHEAD",
                            "configValue":"3",
                            "operator":"system",
                            "shopCommonRequest":{
                                "channelTenant":{
                                    "channelCode":1,
                                    "tenantId":"QxEkiNIARLW63ICpcJnedQ",
                                    "valid":true
                                }
                            }
                        }
                    }""",
            parameters = {@ParamDoc(name = "bizConfigRequest", type = BizConfigRequest.class, description = "请求")},
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"))
    Response<BizConfigDTO> loadShopConfig(BizConfigRequest bizConfigRequest);

    /**
     * Returns ShopConfigDTO, whose field names are agreed with the front end, and its catalog name
     * says the settings are not limited to call-order ones. The documented success example has
     * null data, so callers should handle an empty result.
     */
    @MethodDoc(displayName = "查询门店叫号相关业务配置",
            name = "查询门店相关业务配置（不限于叫号业务）",
            description = "查询门店叫号相关业务配置,此处是的field是和前端约定的",
            returnValueDescription = "门店叫号配置结构体",
            returnType = ShopConfigDTO.class,
            example = "{}",
            returnExample = """
                    {
                        "code":200,
                        "msg":"成功",
                        "data":null
                    }""",
            parameters = {@ParamDoc(name = "shopCommonRequest", description = "门店通用请求")},
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"))
    Response<ShopConfigDTO> loadAllShopConfig(ShopCommonRequest shopCommonRequest);

    /**
     * A narrower lookup than loadAllShopConfig that returns only the call-order settings as
     * CallOrderShopConfigDTO; its example likewise shows code 200 with null data.
     */
    @MethodDoc(displayName = "查询门店叫号相关业务配置",
            name = "查询门店叫号相关业务配置",
            description = "查询门店叫号相关业务配置,此处是的field是和前端约定的",
            returnValueDescription = "门店叫号配置结构体",
            returnType = CallOrderShopConfigDTO.class,
            example = "{}",
            returnExample = """
                    {
                        "code":200,
                        "msg":"成功",
                        "data":null
                    }""",
            parameters = {@ParamDoc(name = "shopCommonRequest", description = "门店通用请求")},
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"))
    Response<CallOrderShopConfigDTO> loadCallOrderShopConfig(ShopCommonRequest shopCommonRequest);

}
