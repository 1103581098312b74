package com.sankuai.sjst.rms.kds.facade.order.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.order.request.CallOrderSettingCopyReq;
import com.sankuai.sjst.rms.kds.facade.order.request.CallOrderSettingModifyReq;
import com.sankuai.sjst.rms.kds.facade.order.request.CallOrderSettingQueryReq;
import com.sankuai.sjst.rms.kds.facade.order.response.CallOrderDefaultSettingResetResp;
import com.sankuai.sjst.rms.kds.facade.order.response.CallOrderSettingCopyResp;
import com.sankuai.sjst.rms.kds.facade.order.response.CallOrderSettingModifyResp;
import com.sankuai.sjst.rms.kds.facade.order.response.CallOrderSettingQueryResp;
import com.sankuai.sjst.rms.kds.facade.response.Response;

/**
 * 叫号设置接口
 *
 */
@InterfaceDoc(displayName = "叫号设置服务", name = "CallOrderService", description = "叫号设置交互服务", scenarios = "叫号设置", type = "pigeon")
public interface CallOrderSettingService {

    /**
     * 修改叫号配置
     *
     * @param modifyReq 参数
     * @return 结果
     */
    @MethodDoc(displayName = "修改叫号配置接口", name = "modifyCallOrderSetting", description = "修改叫号配置接口",
            parameters = {@ParamDoc(name = "request", description = "修改叫号配置参数", type = CallOrderSettingModifyReq.class)},
            returnType = void.class, example = "", returnExample = "",
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"))
    Response<CallOrderSettingModifyResp> modifyCallOrderSetting(CallOrderSettingModifyReq modifyReq);

    /**
     * 查询叫号配置
     *
     * @param queryReq 参数
     * @return 结果
     */
    @MethodDoc(displayName = "查询叫号配置", name = "queryCallOrderSetting", description = "查询叫号配置",
            parameters = {@ParamDoc(name = "request", description = "查询叫号配置参数", type = CallOrderSettingQueryReq.class)},
            returnType = CallOrderSettingQueryResp.class, example = "", returnExample = "",
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"))
    Response<CallOrderSettingQueryResp> queryCallOrderSetting(CallOrderSettingQueryReq queryReq);

    /**
     * 重置叫号默认配置
     *
     * @param queryReq 参数
     * @return 结果
     */
    @MethodDoc(displayName = "查询叫号默认配置", name = "queryDefaultCallOderSetting", description = "查询叫号配置",
            parameters = {@ParamDoc(name = "request", description = "查询叫号配置参数", type = CallOrderSettingQueryReq.class)},
            returnType = CallOrderSettingQueryResp.class, example = "", returnExample = "",
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"))
    Response<CallOrderDefaultSettingResetResp> resetDefaultCallOderSetting(CallOrderSettingQueryReq queryReq);

    /**
     * 叫号配置批量复制接口
     *
     * @param request 参数
     * @return 结果
     */
    @MethodDoc(displayName = "叫号配置批量复制接口", name = "copyCallOrderSetting", description = "叫号配置批量复制接口",
            parameters = {@ParamDoc(name = "request", description = "叫号配置批量复制参数", type = CallOrderSettingCopyReq.class)},
            returnType = CallOrderSettingCopyResp.class, example = "", returnExample = "",
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"))
    Response<CallOrderSettingCopyResp> copyCallOrderSetting(CallOrderSettingCopyReq request);
}
