/*
 * Exposes local-server configuration operations as HTTP GET handlers: reading the cv with changed
 * configs, triggering a full or per-module sync, reading local configs by module, and looking up
 * service-fee configs by area id. Every handler forwards its argument unchanged to the injected
 * ConfigServiceFacade.Iface, logs around the call and returns the facade's response as is. The
 * facade field is filled by member injection after construction, so handlers can only work once
 * that injection has run. Any TException from the facade propagates to the caller.
 */
package com.sankuai.sjst.rms.ls.config.api;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.config.model.TableServiceFeeResp;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

@Singleton
@RestController
@InterfaceDoc(
        b = "配置接口",
        e = "restful",
        f = "下一代收银配置相关接口",
        g = "获取cv、配置数据等")
@Slf4j
public class ConfigController {

    /**
     * Package-private and non-final so ConfigController_MembersInjector, in the same package, can
     * assign it after the constructor runs; until then it is null and every handler would throw
     * NullPointerException.
     */
    @Inject
    ConfigServiceFacade.Iface configServiceFacade;

    /**
     * This no-argument injectable constructor is what ConfigController_Factory calls before
     * handing the new instance to the members injector.
     */
    @Inject
    public ConfigController() {
    }

    @MethodDoc(
            b = "获取当前cv及更新过的配置信息，当端上请求被拒绝后通过此接口来更新cv以及更新相应配置",
            d = "获取当前cv及更新过的配置信息，当端上请求被拒绝后通过此接口来更新cv以及更新相应配置",
            e = {
                    @ParamDoc(
                            a = "poiId",
                            b = Integer.class,
                            j = ParamType.REQUEST_PARAM,
                            d = "端上保存的上一次获取LocalServer配置时的 cv 值")
            },
            p = "/api/v1/configs/cv",
            r = HttpMethod.GET,
            g = "返回附带cv的更新过的配置信息")
    public ConfigRespThrift getCV(long cv) throws TException {
        // The log line calls response.getCv(), so a null response from the facade throws
        // NullPointerException here instead of being returned.
        ConfigRespThrift response = configServiceFacade.getCV(cv);
        log.info("当前cv:{}", response.getCv());
        return response;
    }

    @MethodDoc(
            b = "触发localserver同步云端配置数据",
            d = "触发localserver同步云端配置数据",
            p = "/api/v1/configs/sync",
            r = HttpMethod.GET,
            g = "返回所有配置信息以及cv")
    public ConfigRespThrift sync() throws TException {
        log.info("触发localserver同步云端配置数据 开始");
        // If the facade throws, the closing log line is skipped and the TException propagates, so
        // a start entry without an end entry marks a failed sync.
        ConfigRespThrift response = configServiceFacade.sync();
        log.info("触发localserver同步云端配置数据 结束");
        return response;
    }

    @MethodDoc(
        b = "根据moduel让localserver同步云端配置数据",
        d = "根据moduel让localserver同步云端配置数据",
        e = {
                @ParamDoc(
                        a = "modules",
                        b = String.class,
                        j = ParamType.REQUEST_PARAM,
                        d = "各子配置对应module，以逗号分割，例: pay,table,menu.....")
        },
        p = "/api/v1/configs/syncbymodule",
        r = HttpMethod.GET,
        g = "返回module对应的配置信息包含cv")
    public ConfigRespThrift syncByModules(String modules) throws TException {
        // The comma-separated modules string is passed through without splitting or checks, and
        // this endpoint always supplies null as the second argument.
        ConfigRespThrift response = configServiceFacade.syncByModules(modules, null);
        log.info("触发localserver同步云端配置数据 成功");
        return response;
    }

    @MethodDoc(
            b = "根据moduel来获取localserver本地的配置数据",
            d = "根据moduel来获取localserver本地的配置数据",
            e = {
                    @ParamDoc(
                            a = "modules",
                            b = String.class,
                            j = ParamType.REQUEST_PARAM,
                            d = "各子配置对应module，以逗号分割，例: pay,table,menu.....")
            },
            p = "/api/v1/configs/fetch",
            r = HttpMethod.GET,
            g = "返回module对应的配置信息但不包含cv")
    public ConfigRespThrift fetch(String modules) throws TException {
        log.info("根据moduel来获取localserver本地的配置数据 开始");
        // Same pass-through as syncByModules, but via fetchByModule and with no second argument.
        ConfigRespThrift response = configServiceFacade.fetchByModule(modules);
        log.info("根据moduel来获取localserver本地的配置数据 结束");
        return response;
    }

    @MethodDoc(
            b = "根据区域ids获取区域对应的生效的服务费配置",
            d = "根据区域ids获取区域对应的生效的服务费配置",
            e = {
                    @ParamDoc(
                            a = "areaIds",
                            b = List.class,
                            j = ParamType.REQUEST_PARAM,
                            d = "桌台区域ids.....")
            },
            p = "/api/v1/servicefee-configs/fetch",
            r = HttpMethod.GET,
            g = "返回服务费配置")
    public TableServiceFeeResp fetchServiceFeeConfigs(List<Integer> areaIds) throws TException {
        log.info("根据区域ids获取区域对应的生效的服务费配置 开始 areaIds:{}", areaIds);
        // areaIds, which may be null or empty, is logged and forwarded unchanged; no filtering by
        // area happens in this class.
        TableServiceFeeResp response = configServiceFacade.queryTableServiceFeeTOs(areaIds);
        log.info("根据区域ids获取区域对应的生效的服务费配置 结束");
        return response;
    }
}
