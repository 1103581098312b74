package com.sankuai.sjst.rms.kds.facade.order.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.order.request.copy.CopyKitchenConfigReq;
import com.sankuai.sjst.rms.kds.facade.order.request.distribute.DistributeQueryReq;
import com.sankuai.sjst.rms.kds.facade.order.request.distribute.DistributeTaskQueryReq;
import com.sankuai.sjst.rms.kds.facade.order.request.distribute.DistributeTvTemplateReq;
import com.sankuai.sjst.rms.kds.facade.order.response.distribute.CopyKitchenConfigResp;
import com.sankuai.sjst.rms.kds.facade.order.response.distribute.DistributePageQueryResp;
import com.sankuai.sjst.rms.kds.facade.order.response.distribute.DistributeQueryResp;
import com.sankuai.sjst.rms.kds.facade.order.response.distribute.DistributeTvTemplateResp;
import com.sankuai.sjst.rms.kds.facade.response.Response;

/**
 * 下发集团TV模板到门店接口
 *
 */
@InterfaceDoc(displayName = "下发TV模板接口", name = "DistributeService", description = "下发集团TV模板到门店接口", scenarios = "下发集团TV模板到门店接口", type = "pigeon")
public interface DistributeService {

    /**
     * 查询下发任务详情
     *
     * @param request 下发任务详情
     * @return 结果
     */
    @MethodDoc(displayName = "查询下发任务详情", name = "queryDistribute", description = "查询下发任务详情",
            parameters = {@ParamDoc(name = "request", description = "下发任务详情", type = DistributeTaskQueryReq.class)},
            returnType = void.class, example = "", returnExample = "",
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"))
    Response<DistributeQueryResp> queryDistribute(DistributeTaskQueryReq request);

    /**
     * 查询下发任务列表
     *
     * @param request 下发任务列表信息
     * @return 结果
     */
    @MethodDoc(displayName = "查询下发任务列表", name = "queryPageDistribute", description = "查询下发任务列表",
            parameters = {@ParamDoc(name = "request", description = "下发任务列表信息", type = DistributeQueryReq.class)},
            returnType = void.class, example = "", returnExample = "",
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"))
    Response<DistributePageQueryResp> queryPageDistribute(DistributeQueryReq request);

    /**
     * 下发集团TV模板到门店
     *
     * @param request 模板信息以及门店信息
     * @return 结果
     */
    @MethodDoc(displayName = "下发集团TV模板到门店", name = "distributeTvTemplate", description = "下发集团TV模板到门店",
            parameters = {@ParamDoc(name = "request", description = "下发模板信息以及门店信息", type = DistributeTvTemplateReq.class)},
            returnType = void.class, example = "", returnExample = "",
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"))
    Response<DistributeTvTemplateResp> distributeTvTemplate(DistributeTvTemplateReq request);

    /**
     * 将后厨全局配置复制到其他门店
     *
     * @param request 复制信息以及门店信息：使用下发组件实现复制
     * @return 结果
     */
    @MethodDoc(displayName = "将后厨全局配置复制到其他门店", name = "copyKitchenGlobalConfig", description = "将后厨全局配置复制到其他门店",
            parameters = {@ParamDoc(name = "request", description = "复制信息以及门店信息：使用下发组件实现复制", type = DistributeTvTemplateReq.class)},
            returnType = void.class, example = "", returnExample = "",
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"))
    Response<CopyKitchenConfigResp> copyKitchenGlobalConfig(CopyKitchenConfigReq request);

    /**
     * 将后厨设备配置复制到其他门店
     *
     * @param request 复制信息以及门店信息：使用下发组件实现复制
     * @return 结果
     */
    @MethodDoc(displayName = "将后厨设备配置复制到其他门店", name = "copyKitchenDeviceConfig", description = "将后厨设备配置复制到其他门店",
            parameters = {@ParamDoc(name = "request", description = "复制信息以及门店信息：使用下发组件实现复制", type = DistributeTvTemplateReq.class)},
            returnType = void.class, example = "", returnExample = "",
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"))
    Response<CopyKitchenConfigResp> copyKitchenDeviceConfig(CopyKitchenConfigReq request);
}
