/*
 * Declares a remote service contract for KDS configuration, with three batch operations, each
 * returning its result inside a Response wrapper: upload config entries, upload operation logs,
 * and download configs. The method annotations document the retry behaviour. Config saves are
 * idempotent, keyed on source, tenant id, store id and config key, so resending the same batch
 * overwrites rather than duplicates. Operation-log saves are documented as non-idempotent, so a
 * caller that retries after a failure may store duplicate log entries.
 */
package com.sankuai.sjst.rms.kds.facade.order.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.order.request.KdsConfigDownloadReq;
import com.sankuai.sjst.rms.kds.facade.order.request.KdsConfigUploadReq;
import com.sankuai.sjst.rms.kds.facade.order.request.KdsOperateLogUploadReq;
import com.sankuai.sjst.rms.kds.facade.order.response.KdsConfigDownloadResp;
import com.sankuai.sjst.rms.kds.facade.response.Response;

/**
 * The catalog metadata registers this interface as a pigeon RPC service. Its method signatures and
 * request and response types are therefore a contract with remote callers, and changing them
 * affects those clients.
 */
@InterfaceDoc(displayName = "智能版配置保存接口", description = "标准KDS履约单单据同步接口，支持智能版", name = "KdsConfigService", type = "pigeon", scenarios = "标准KDS履约单单据同步接口，支持智能版")
public interface KdsConfigService {

    /**
     * 同步kdsConfig配置
     *
     * @param request
     * @return
     */
    @MethodDoc(name = "saveOrUpdateKdsConfigs", displayName = "批量同步kdsConfig配置", description = "批量同步kdsConfig配置，幂等处理，使用 来源+租户id+门店id+配置键", returnType = void.class, parameters = {@ParamDoc(name = "request", description = "kdsConfig配置列表", type = KdsConfigUploadReq.class)}, extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权")})
    Response<Void> saveOrUpdateKdsConfigs(final KdsConfigUploadReq request);

    /**
     * 同步kds操作日志接口
     *
     * @param request
     * @return
     */
    @MethodDoc(name = "saveKdsOperateLogs", displayName = "saveKdsOperateLogs", description = "批量同步kds操作日志(非幂等)", returnType = void.class, parameters = {@ParamDoc(name = "request", description = "操作日志", type = KdsOperateLogUploadReq.class)}, extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权")})
    Response<Void> saveKdsOperateLogs(KdsOperateLogUploadReq request);
    
    /**
     * 下拉配置
     *
     * @param request
     * @return
     */
    @MethodDoc(name = "downloadKdsConfigs", displayName = "kdsConfig配置下拉", description = "kdsConfig配置下拉", returnType = KdsConfigDownloadResp.class, parameters = {@ParamDoc(name = "request", description = "kdsConfig配置列表", type = KdsConfigDownloadReq.class)}, extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权")})
    Response<KdsConfigDownloadResp> downloadKdsConfigs(final KdsConfigDownloadReq request);
}
