/*
 * Declares a Swift-annotated Thrift service with one remote call that returns information about a
 * user authorised through the open platform, given a request context and authorisation data.
 */
package com.sankuai.saaspay.paycenter.client.thrift;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.meituan.servicecatalog.api.annotations.ExceptionDoc;
import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.saaspay.paycenter.client.domain.PayContext;
import com.sankuai.saaspay.paycenter.client.thrift.request.UserAuthReq;
import com.sankuai.saaspay.paycenter.client.thrift.response.UserAuthResp;

import org.apache.thrift.TException;

/**
 * 开放平台授权用户信息服务
 **/
@ThriftService
public interface AuthService2 {

    /**
     * Swift exposes this under the Thrift method name getAuthUserInfo and numbers context and req
     * as fields 1 and 2 by position, so renaming or reordering them breaks existing callers.
     */
    @ThriftMethod
    @MethodDoc(description = "获取授权用户信息",
            displayName = "获取授权用户信息",
            parameters = {@ParamDoc(name = "context", description = "示例开放平台相关请求的上下文,组织机构信息等"),
                    @ParamDoc(name = "req", description = "授权信息")},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：无需鉴权")},
            returnValueDescription = "用户信息",
            exceptions = {@ExceptionDoc(type = TException.class, description = "异常")})
    UserAuthResp getAuthUserInfo(PayContext context, UserAuthReq req);
}
