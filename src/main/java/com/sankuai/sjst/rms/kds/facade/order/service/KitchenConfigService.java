package com.sankuai.sjst.rms.kds.facade.order.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.export.ExportReportDataDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenConfigLsDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.rule.KitchenRuleDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2.KitchenGlobalConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig.KdsConfigDeviceBindReq;
import com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig.KdsDeviceConfigCloudQueryReq;
import com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig.KdsRuleDeviceConfigCloudModifyReq;
import com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig.KitchenConfigModifyReq;
import com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig.KitchenWhiteListReq;
import com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig.ResetKitchenDefaultReq;
import com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig.rule.KitchenRuleBindReq;
import com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig.rule.KitchenRuleDeleteReq;
import com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig.rule.KitchenRuleQueryReq;
import com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig.rule.KitchenRuleUnbindReq;
import com.sankuai.sjst.rms.kds.facade.order.response.KdsConfigDeviceBindResp;
import com.sankuai.sjst.rms.kds.facade.order.response.KitchenRuleQueryByPageResp;
import com.sankuai.sjst.rms.kds.facade.order.response.KitchenWhiteListResp;
import com.sankuai.sjst.rms.kds.facade.order.response.config.KdsDeviceConfigResp;
import com.sankuai.sjst.rms.kds.facade.response.Response;

import java.util.HashMap;
import java.util.List;

/**
 * 后厨设置交互服务
 **/
@InterfaceDoc(
        displayName = "后厨设置服务",
        name = "KitchenConfigService",
        description = "后厨设置交互服务",
        scenarios = "后厨设置", type = "pigeon")
public interface KitchenConfigService {

    /**
     * 列表查询
     *
     * @param req 查询后厨设置规则请求
     * @return Response<KitchenRuleQueryByPageResp>
     */
    @MethodDoc(displayName = "分页查询后厨配置规则",
            name = "queryKitchenRuleByPage",
            description = "PC管家端:分页查询后厨配置规则",
            example = "",
            parameters = {@ParamDoc(name = "req", description = "分页查询后厨配置规则请求体", type = KitchenRuleQueryReq.class)},
            returnType = KitchenRuleQueryByPageResp.class,
            returnExample = "",
            extensions = {
                    @ExtensionDoc(content = "内部已实现鉴权", name = "SECURITY_PRIVILEGE")
            }
    )
    Response<KitchenRuleQueryByPageResp> queryKitchenRuleByPage(KitchenRuleQueryReq req);

    /**
     * 绑定后厨设置规则
     *
     * @param req 后厨设置规则绑定请求
     * @return Response<KitchenConfigLsDTO>
     */
    @MethodDoc(displayName = "规则绑定接口",
            name = "bindKitchenRule",
            description = "LS:规则绑定接口",
            extensions = {
                    @ExtensionDoc(content = "内部已实现鉴权", name = "SECURITY_PRIVILEGE")
            })
    Response<KitchenConfigLsDTO> bindKitchenRule(KitchenRuleBindReq req);

    /**
     * 解绑后厨设置规则
     *
     * @param req 后厨设置规则解绑请求
     * @return Response<Boolean>
     */
    @MethodDoc(displayName = "规则解绑接口",
            name = "unbindKitchenRule",
            description = "PC管家端:规则解绑接口",
            example = "",
            parameters = {@ParamDoc(name = "req", description = "规则解绑接口请求体", type = KitchenRuleUnbindReq.class)},
            returnType = Boolean.class, returnExample = "",
            extensions = {
                    @ExtensionDoc(content = "内部已实现鉴权", name = "SECURITY_PRIVILEGE")
            })
    Response<Boolean> unbindKitchenRule(KitchenRuleUnbindReq req);

    /**
     * 解绑后厨设置规则（LS）
     *
     * @param req 后厨设置规则解绑请求
     * @return Response<Boolean>
     */
    @MethodDoc(displayName = "LS规则解绑接口",
            name = "unbindKitchenRuleForLs",
            description = "LS:规则解绑接口，不需要发通知给LS",
            example = "",
            parameters = {@ParamDoc(name = "req", description = "LS规则解绑接口请求体", type = KitchenRuleUnbindReq.class)},
            returnType = Boolean.class, returnExample = "",
            extensions = {
                    @ExtensionDoc(content = "内部已实现鉴权", name = "SECURITY_PRIVILEGE")
            })
    Response<Boolean> unbindKitchenRuleForLs(KitchenRuleUnbindReq req);

    /**
     * 删除后厨设置规则
     *
     * @param req 后厨设置规则删除请求
     * @return Response<Boolean>
     */
    @MethodDoc(displayName = "规则删除接口",
            name = "deleteRuleAndConfig",
            description = "PC管家端:规则删除接口",
            example = "",
            parameters = {@ParamDoc(name = "req", description = "规则删除接口请求体", type = KitchenRuleDeleteReq.class)},
            returnType = Boolean.class, returnExample = "",
            extensions = {
                    @ExtensionDoc(content = "内部已实现鉴权", name = "SECURITY_PRIVILEGE")
            })
    Response<Boolean> deleteRuleAndConfig(KitchenRuleDeleteReq req);

    /**
     * 查询后厨设置规则
     * 此处过滤了模式为空的数据，叫号和后厨都返回给ls，用与门店选择可以使用的数据
     *
     * @return Response<List<KitchenRuleDTO>>
     */
    @MethodDoc(displayName = "LS:查询规则",
            name = "queryKitchenRuleForLs",
            description = "LS:此处过滤了模式为空的数据，叫号和后厨都返回给ls，用与门店选择可以使用的数据",
            example = "",
            returnType = KitchenRuleDTO.class,
            returnExample = "",
            extensions = {
                    @ExtensionDoc(content = "内部已实现鉴权", name = "SECURITY_PRIVILEGE")
            })
    Response<List<KitchenRuleDTO>> queryKitchenRuleForLs();

    /**
     * 导出后厨设置规则
     *
     * @return Response<ExportReportDataDTO>
     */
    @MethodDoc(displayName = "厨配置规则导出",
            name = "exportKitchenRuleByPage",
            description = "PC管家端:后厨配置规则导出",
            example = "",
            parameters = {@ParamDoc(name = "req", description = "导出后厨配置规则请求体", type = KitchenRuleQueryReq.class)},
            returnType = KitchenRuleQueryByPageResp.class,
            returnExample = "",
            extensions = {
                    @ExtensionDoc(content = "内部已实现鉴权", name = "SECURITY_PRIVILEGE")
            })
    Response<ExportReportDataDTO> exportKitchenRuleByPage(KitchenRuleQueryReq req);

    /**
     * 查询后厨全局设置
     *
     * @return Response<KitchenGlobalConfigDTO>
     */
    @MethodDoc(displayName = "查询后厨配置",
            name = "queryKitchenGlobalConfig",
            description = "PC管家端:查询后厨配置",
            example = "",
            returnType = KitchenGlobalConfigDTO.class,
            returnExample = "",
            extensions = {
                    @ExtensionDoc(content = "内部已实现鉴权", name = "SECURITY_PRIVILEGE")
            })
    Response<KitchenGlobalConfigDTO> queryKitchenGlobalConfig();

    /**
     * 修改全局后厨设置
     *
     * @return Response
     */
    @MethodDoc(displayName = "修改全局配置接口",
            name = "modifyKitchenGlobalConfig",
            description = "PC管家端:修改全局配置接口",
            example = "",
            parameters = {@ParamDoc(name = "request", description = "全局配置DTO", type = KitchenGlobalConfigDTO.class)},
            returnType = KitchenGlobalConfigDTO.class,
            returnExample = "",
            extensions = {
                    @ExtensionDoc(content = "内部已实现鉴权", name = "SECURITY_PRIVILEGE")
            })
    Response<KitchenGlobalConfigDTO> modifyKitchenGlobalConfig(KitchenGlobalConfigDTO request);

    /**
     * 后厨白名单信息
     *
     * @return Response
     */
    @MethodDoc(displayName = "查询后厨场景的白名单信息",
            name = "queryKitchenWhiteList",
            description = "PC管家端:查询后厨场景的白名单信息",
            example = "",
            parameters = {@ParamDoc(name = "req", description = "查询后厨场景的白名单信息接口", type = KitchenRuleDeleteReq.class)},
            returnType = Boolean.class, returnExample = "",
            extensions = {
                    @ExtensionDoc(content = "内部已实现鉴权", name = "SECURITY_PRIVILEGE")
            })
    Response<KitchenWhiteListResp> queryKitchenWhiteList(KitchenWhiteListReq req);

    /**
     * LS和PC管家端:重置后厨设置
     *
     * @return Response
     */
    @MethodDoc(displayName = "重置后厨设置",
            name = "resetToDefaultKitchenConfig",
            description = "LS和PC管家端:重置后厨设置",
            example = "",
            returnType = KitchenGlobalConfigDTO.class,
            returnExample = "",
            extensions = {
                    @ExtensionDoc(content = "内部已实现鉴权", name = "SECURITY_PRIVILEGE")
            })
    Response<KdsDeviceConfigResp> resetToDefaultKitchenConfig(ResetKitchenDefaultReq req);

    /**
     * PC管家端:修改后厨设备维度配置接口
     *
     * @return Response
     */
    @MethodDoc(displayName = "修改后厨设备维度配置接口",
            name = "modifyKitchenDeviceConfig",
            description = "PC管家端:修改后厨设备维度配置接口",
            extensions = {
                    @ExtensionDoc(content = "内部已实现鉴权", name = "SECURITY_PRIVILEGE")
            })
    Response<KdsDeviceConfigResp> modifyKitchenDeviceConfig(KdsRuleDeviceConfigCloudModifyReq req);

    /**
     * PC管家端:查询设备维度配置
     *
     * @return Response
     */
    @MethodDoc(displayName = "查询设备维度配置，支持查询默认设置",
            name = "queryKitchenDeviceConfig",
            description = "PC管家端:查询设备维度配置",
            example = "",
            parameters = {@ParamDoc(name = "request", description = "设备维度配置查询参数", type = KdsDeviceConfigCloudQueryReq.class)},
            returnType = KdsDeviceConfigResp.class,
            returnExample = "",
            extensions = {
                    @ExtensionDoc(content = "内部已实现鉴权", name = "SECURITY_PRIVILEGE")
            })
    Response<KdsDeviceConfigResp> queryKitchenDeviceConfig(KdsDeviceConfigCloudQueryReq req);

    /**
     * 修改后厨设置接口，5.55以下的低版本POS使用
     *
     * @param request 后厨设置修改请求
     * @return Response
     */
    @Deprecated
    @MethodDoc(displayName = "5.55以下LS使用:修改后厨配置接口",
            name = "modifyKitchenConfig",
            description = "修改后厨配置接口，5.55以下的低版本POS使用",
            example = "",
            parameters = {@ParamDoc(name = "request", description = "查询后厨配置参数", type = KitchenConfigModifyReq.class)},
            returnType = KitchenConfigDTO.class,
            returnExample = "",
            extensions = {
                    @ExtensionDoc(content = "内部已实现鉴权", name = "SECURITY_PRIVILEGE")
            })
    Response<List<KitchenConfigDTO>> modifyKitchenConfig(KitchenConfigModifyReq request);

    /**
     * 修改后厨、备餐配置接口
     *
     * @param request 后厨设置修改请求
     * @return Response<KitchenConfigLsDTO>
     */
    @MethodDoc(displayName = "LS修改后厨配置接口",
            name = "modifyKitchenConfigForLs",
            description = "LS:修改后厨、备餐配置接口",
            example = "",
            parameters = {@ParamDoc(name = "request", description = "LS修改后厨、备餐配置接口请求参数", type = KitchenConfigLsDTO.class)},
            returnType = KitchenConfigLsDTO.class,
            returnExample = "",
            extensions = {
                    @ExtensionDoc(content = "内部已实现鉴权", name = "SECURITY_PRIVILEGE")
            })
    Response<KitchenConfigLsDTO> modifyKitchenConfigForLs(KitchenConfigLsDTO request);

    /**
     * 供打印使用，PC管家端:查询后厨设备数量接口
     *
     * @param request 查询kds设备数量请求
     * @return Response
     */
    @MethodDoc(displayName = "查询后厨设备数量接口",
            name = "queryKdsConfigDeviceBind",
            description = "供打印使用，PC管家端:查询后厨设备数量接口",
            example = "",
            parameters = {@ParamDoc(name = "req", description = "查询kds设备数量请求体", type = KdsConfigDeviceBindReq.class)},
            returnType = HashMap.class,
            returnExample = "",
            extensions = {
                    @ExtensionDoc(content = "内部已实现鉴权", name = "SECURITY_PRIVILEGE")
            })
    Response<KdsConfigDeviceBindResp> queryKdsConfigDeviceBind(KdsConfigDeviceBindReq request);
}
