/*
 * Declares an identity check that other services call, described as verifying merchant information
 * from inside a gateway filter.
 */
package com.sankuai.sjst.rms.kds.facade.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.request.ClientAuthFilterRequest;
import com.sankuai.sjst.rms.kds.facade.response.Response;

/**
 * clientAuthFilter serves clients that logged in by scanning a code and then fetch menu
 * information. Its Boolean data is true when verification passes and false when it fails, and the
 * catalog notes that the call itself needs no authorization.
 */
@InterfaceDoc(displayName = "验证过滤服务",
        description = "对外提供的验证服务，比如shepherd的过滤器中验证商户信息",
        scenarios = "对外提供的验证服务，比如shepherd的过滤器中验证商户信息",
        type = "pigeon"
)
public interface FilterService {

    /**
     * 扫码登录后，客户端获取菜单信息时需要验证身份
     */
    @MethodDoc(displayName = "验证客户端身份",
            description = "扫码登录后，客户端获取菜单信息时需要验证身份",
            returnValueDescription = "验证是否通过，true为通过，false为不通过",
            returnExample = """
                    {}""",
            example = """
                    {}""",
            parameters = {@ParamDoc(name = "clientAuthFilterRequest", type = ClientAuthFilterRequest.class, description = "客户端鉴权请求")},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "无须鉴权")}
    )
    Response<Boolean> clientAuthFilter(ClientAuthFilterRequest clientAuthFilterRequest);

}
