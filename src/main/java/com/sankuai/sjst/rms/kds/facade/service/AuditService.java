/*
 * Declares the remote contract for sending shop content to audit and reading the outcome. Text is
 * submitted through auditWord, TV video through videoAuditSubmit, and video results are read back
 * through queryVideoAudit. Each method takes one request object and answers with a Response
 * wrapper whose data holds the result, so callers check the wrapper's status before reading data.
 * The interface keeps no state and requires no order of calls.
 */
package com.sankuai.sjst.rms.kds.facade.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.request.AuditWordReq;
import com.sankuai.sjst.rms.kds.facade.request.QueryVideoAuditReq;
import com.sankuai.sjst.rms.kds.facade.request.VideoAuditSubmitReq;
import com.sankuai.sjst.rms.kds.facade.response.AuditWordResponse;
import com.sankuai.sjst.rms.kds.facade.response.QueryVideoAuditResp;
import com.sankuai.sjst.rms.kds.facade.response.Response;
import com.sankuai.sjst.rms.kds.facade.response.VideoAuditSubmitResp;

import java.util.List;

/**
 * Registers the interface in the service catalog as a "pigeon" RPC service. For auditWord, the
 * catalog also records a POST mapping on /audit/word and a response made of code, msg and data,
 * and notes that there is no data needing authorization.
 */
@InterfaceDoc(displayName = "茶饮版保时洁送审接口",
        name = "AuditService",
        description = "茶饮版保时洁送审接口",
        scenarios = "茶饮版保时洁送审接口",
        type = "pigeon"
)
public interface AuditService {

    /**
     * 文字送审
     */
    @MethodDoc(displayName = "茶饮版保时洁文字送审",
            description = "茶饮版保时洁文字送审",
            requestMethods = {HttpMethod.POST},
            urls = {"/audit/word"}, restExampleUrl = "http://api-gateway.test.example/api/kds/audit/word",
            responseParams = {
                    @ParamDoc(name = "code", description = "调用状态"),
                    @ParamDoc(name = "msg", description = "调用状态信息"),
                    @ParamDoc(name = "data", description = "审核结果")
            },
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "数据鉴权逻辑: 无数据/数据无需鉴权")}
    )
    Response<AuditWordResponse>  auditWord(AuditWordReq req);


    /**
     * Returns a list of results, while the catalog records the element type QueryVideoAuditResp as
     * the return type; it notes that authorization is done internally.
     */
    @MethodDoc(displayName = "视频审核结果查询", description = "视频审核结果查询",
            name = "queryVideoAudit",
            parameters = @ParamDoc(name = "req", description = "视频审核结果查询参数", type = QueryVideoAuditReq.class),
            example = """
                    """,
            returnType = QueryVideoAuditResp.class,
            returnExample = """
                    """,
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"))
    Response<List<QueryVideoAuditResp>> queryVideoAudit(QueryVideoAuditReq req);

    /**
     * Submits a TV video for audit and returns a single VideoAuditSubmitResp as the Response data,
     * with authorization likewise done internally.
     */
    @MethodDoc(displayName = "tv视频送审", description = "tv视频送审",
            name = "videoAuditSubmit",
            parameters = @ParamDoc(name = "req", description = "tv视频送审参数", type = VideoAuditSubmitReq.class),
            example = """
                    """,
            returnType = VideoAuditSubmitResp.class,
            returnExample = """
                    """,
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"))
    Response<VideoAuditSubmitResp> videoAuditSubmit(VideoAuditSubmitReq req);
}
