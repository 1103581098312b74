/*
 * Exposes the current store's ordering configuration to the POS as a REST controller. One method
 * reads the stored config, and the other changes the auto-accept setting and the risk amount. Both
 * methods pick the store with MasterPosContext.getPoiId() and hand all the work to the injected
 * OdcConfigService. The MethodDoc annotations give both methods the same path, with POST for the
 * change and GET for the read.
 */
package com.sankuai.sjst.rms.ls.odc.api;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.odc.domain.OdcConfig;
import com.sankuai.sjst.rms.ls.odc.service.OdcConfigService;
import com.sankuai.sjst.rms.ls.odc.to.ModifyOdcConfigReq;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@InterfaceDoc(
        b = "扫码点餐配置入口",
        e = "restful",
        f = "扫码点餐配置入口",
        g = "POS 获取、修改扫码点餐配置",
        m = "jdoe")
@RestController
public class OdcConfigController {

    /**
     * Set by field injection after the constructor runs, so it stays null until the members
     * injector has filled it.
     */
    @Inject
    OdcConfigService odcConfigService;

    @Inject
    public OdcConfigController() {
    }

    @MethodDoc(
            b = "商家修改点餐配置",
            d = "商家修改点餐配置",
            e = @ParamDoc(a = "req", b = ModifyOdcConfigReq.class, d = "修改接单配置请求", j = ParamType.REQUEST_BODY),
            g = "修改 '自动接单' 配置",
            m = "jdoe",
            p = "/api/v1/odc/configs/accept-order",
            r = HttpMethod.POST
    )
    public Boolean modifyAutoAcceptOrderConfig(ModifyOdcConfigReq modifyOdcConfigReq) {
        // A null request body throws NullPointerException here, before the service is called.
        odcConfigService.modifyAcceptOrderConfig(MasterPosContext.getPoiId(), modifyOdcConfigReq.getIsAutoAcceptOrder(), modifyOdcConfigReq.getRiskAmount());
        // Returns true whenever the service call returns; a failure shows only as an exception
        // thrown from the service.
        return true;
    }

    @MethodDoc(
            b = "获取接单配置",
            d = "获取接单配置",
            g = "接单配置",
            p = "/api/v1/odc/configs/accept-order",
            r = HttpMethod.GET,
            x = @ParamDoc(a = "odcConfig", b = OdcConfig.class, d = "点餐配置")
    )
    public OdcConfig getOdcConfig() {
        // Returns whatever the service gives for the current store, without checking or changing
        // it.
        return odcConfigService.getOdcConfig(MasterPosContext.getPoiId());
    }

}
