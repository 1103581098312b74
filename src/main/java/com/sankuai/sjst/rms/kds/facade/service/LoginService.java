package com.sankuai.sjst.rms.kds.facade.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.dto.AccountDTO;
import com.sankuai.sjst.rms.kds.facade.dto.AccountV2DTO;
import com.sankuai.sjst.rms.kds.facade.dto.VerifyCodeImgDTO;
import com.sankuai.sjst.rms.kds.facade.request.GetUserInfoRequest;
import com.sankuai.sjst.rms.kds.facade.request.LoginRequest;
import com.sankuai.sjst.rms.kds.facade.request.ShopAuthRequest;
import com.sankuai.sjst.rms.kds.facade.request.TenantAuthRequest;
import com.sankuai.sjst.rms.kds.facade.response.Response;

/**
 * @description 餐饮版收银登陆服务，包括获取验证码，通过账号/密码/验证码/公司编号登陆等功能
 */
@InterfaceDoc(type = "pigeon",
        displayName = "餐饮版收银登陆服务",
        scenarios = "餐饮版收银登陆服务，包括获取验证码，通过账号/密码/验证码/公司编号登陆等功能",
        description = "餐饮版收银登陆服务，包括获取验证码，通过账号/密码/验证码/公司编号登陆等功能")
public interface LoginService {
    /**
     * 登录接口
     *
     * @return AccountDTO
     */
    @MethodDoc(
        description = "登陆接口，通过账号/密码/验证码/公司编号登陆等功能",
        displayName = "登陆接口",
        parameters = {@ParamDoc(name = "loginRequest", description = "登陆信息", example = {})},
        returnValueDescription = "账号信息",
        returnExample = "{code:200}",
        example = "{}",
        extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：账号/密码，验证码/验证码id是否匹配"))
    Response<AccountDTO> login(LoginRequest loginRequest);

    /**
     * 获取验证码
     */
    @MethodDoc(
        description = "获取验证码，登陆风控使用验证码",
        displayName = "获取验证码",
        parameters = {},
        returnValueDescription = "验证码图标和验证码id",
        returnExample = "{}",
        example = "{}",
        extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE",content = "公开数据无须鉴权"))
    Response<VerifyCodeImgDTO> getVerifyCodeImg();

    /**
     * 通过token查询用户信息
     */
    @MethodDoc(
        description = "查询总部用户信息，通过token查询用户信息",
        displayName = "查询总部用户信息",
        parameters = {@ParamDoc(name = "getUserInfoRequest", description = "token", example = {})},
        returnValueDescription = "账号信息",
        returnExample = "{code:200}",
        example = "{}",
        extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：token是否为登陆状态"))
    Response<AccountV2DTO> getTenantUserInfo(GetUserInfoRequest getUserInfoRequest);

    /**
     * 通过token查询用户信息
     */
    @MethodDoc(
        description = "查询用户信息，通过token查询用户信息，并且包含可以管理的门店信息",
        displayName = "查询门店用户信息",
        parameters = {@ParamDoc(name = "getUserInfoRequest", description = "token", example = {})},
        returnValueDescription = "账号信息",
        returnExample = "{code:200}",
        example = "{}",
        extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：token是否为登陆状态"))
    Response<AccountV2DTO> getUserInfo(GetUserInfoRequest getUserInfoRequest);

    /**
     * ls查询用户信息，通过token查询用户信息
     */
    @MethodDoc(
        description = "ls查询用户信息，通过token查询用户信息，并且包含可以管理的门店信息",
        displayName = "ls查询门店用户信息",
        parameters = {@ParamDoc(name = "getUserInfoRequest", description = "token", example = {})},
        returnValueDescription = "账号信息",
        returnExample = "{code:0}",
        example = "{}",
        extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：token是否为登陆状态"))
    Response<AccountV2DTO> getUserInfoForLs(GetUserInfoRequest getUserInfoRequest);

    /**
     * 门店鉴权
     */
    @MethodDoc(
        description = "查询总部用户信息，通过token查询用户信息",
        displayName = "查询门店用户信息",
        parameters = {@ParamDoc(name = "shopAuthRequest", description = "token", example = {})},
        returnValueDescription = "账号信息",
        returnExample = "{code:200}",
        example = "{}",
        extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：token是否为登陆状态"))
    Response<Boolean> shopTokenAuth(ShopAuthRequest shopAuthRequest);

    /**
     * 总部鉴权
     */
    @MethodDoc(
        description = "查询总部用户信息，通过token查询用户信息",
        displayName = "查询总部用户信息",
        parameters = {@ParamDoc(name = "tenantAuthRequest", description = "token", example = {})},
        returnValueDescription = "账号信息",
        returnExample = "{code:200}",
        example = "{}",
        extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "鉴权逻辑为：token是否为登陆状态"))
    Response<Boolean> tenantTokenAuth(TenantAuthRequest tenantAuthRequest);
}
