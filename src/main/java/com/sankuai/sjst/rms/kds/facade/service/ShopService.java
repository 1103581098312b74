package com.sankuai.sjst.rms.kds.facade.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.request.ControlServiceLeftDaysRequest;
import com.sankuai.sjst.rms.kds.facade.request.LoginAuthShopRequest;
import com.sankuai.sjst.rms.kds.facade.response.ControlServiceLeftDaysResponse;
import com.sankuai.sjst.rms.kds.facade.response.LoginAuthShopResponse;
import com.sankuai.sjst.rms.kds.facade.response.Response;

/**
 * @description 门店服务
 */
@InterfaceDoc(type = "pigeon",
        displayName = "门店服务",
        scenarios = "查询授权门店、kds管控等",
        description = "门店服务")
public interface ShopService {

    /**
     * 查询登录账户的授权门店
     *
     * @return Response<LoginAuthShopResponse>
     */
    @MethodDoc(
        displayName = "查询登录账户的授权门店",
        description = "登录账户的授权门店",
        parameters = {@ParamDoc(name = "loginAuthShopRequest", description = "当前登录的账户",type = LoginAuthShopRequest.class)},
        returnExample = "{}",
        example = "{}",
            returnValueDescription = "授权门店列表",
        extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑：通过token验证"))
    Response<LoginAuthShopResponse> getLoginAuthShopByToken(LoginAuthShopRequest loginAuthShopRequest);

    /**
     * 查询kds管控服务剩余天数
     *
     * @return Response<ControlServiceLeftDaysResponse>
     */
    @MethodDoc(
        displayName = "查询kds管控服务剩余天数",
        description = "查询kds管控服务剩余天数",
        parameters = {@ParamDoc(name = "request", description = "查询kds剩余天数请求", type = ControlServiceLeftDaysRequest.class)},
        returnExample = "{}",
        example = "{}",
            returnValueDescription = "剩余天数信息列表",
        extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "公开数据无须鉴权"))
    Response<ControlServiceLeftDaysResponse> queryControlServiceLeftDays(ControlServiceLeftDaysRequest request);
}
