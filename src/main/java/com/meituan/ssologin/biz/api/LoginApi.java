package com.meituan.ssologin.biz.api;

import com.meituan.ssologin.entity.RiskRuleLoginContext;
import com.meituan.ssologin.entity.request.CheckTodoRequest;
import com.meituan.ssologin.entity.request.LoginUserVO;
import com.meituan.ssologin.entity.response.AssociateAssistedRequestCodeResponseVO;
import com.meituan.ssologin.entity.response.DegradedResponse;
import com.meituan.ssologin.entity.response.EncryptionKeyResponse;
import com.meituan.ssologin.entity.response.LoginResponse;
import com.meituan.ssologin.entity.response.LoginWaysResponse;
import com.meituan.ssologin.entity.response.YodaCodeResponse;

import io.reactivex.Observable;

public interface LoginApi  {

    /**
     * 查询用户的登录方式
     */
    Observable<LoginWaysResponse> queryLoginWays2(final String ssoId);

    /**
     * 查询用户的默认登录方式
     */
    Observable<LoginWaysResponse> queryDefaultLoginWays2();

    /**
     * 动态密码登录
     */
    Observable<LoginResponse> pwdLogin2(String ssoId, String dynamicPassword, RiskRuleLoginContext context);

    /**
     * 获取密码加密的 secretkey 等
     */
    Observable<EncryptionKeyResponse> getEncryptionKey2(String ssoId, RiskRuleLoginContext context);


    /**
     * 动态密码登录，附带鉴权参数
     */
    Observable<LoginResponse> pwdLoginWithExtra(String ssoId, String dynamicPassword, String authRequestContext, RiskRuleLoginContext context);

    /**
     * 降级接口
     */
    Observable<DegradedResponse> getDegradedResponse();

    /**
     * 获取百川 responseCode
     */
    Observable<YodaCodeResponse> getYodaRequestCode2(final String ssoId, RiskRuleLoginContext context);

    /**
     * 校验百川返回码
     */
    Observable<LoginResponse> verifyYodaResponse(LoginUserVO loginUserVO);

    /**
     * 校验设备百川返回码
     */
    Observable<LoginResponse> verifyDeviceYodaResponse(LoginUserVO loginUserVO);

    /**
     * 辅助登录
     */
    Observable<LoginResponse> loginAssist(LoginUserVO loginUserVO);

    /**
     * Takes a caller-built CheckTodoRequest and answers with the same LoginResponse type as the
     * password and verification logins.
     */
    Observable<LoginResponse> checkTodoLogin2(CheckTodoRequest checkTodoRequest);

    /**
     * 关联辅助码
     */
    Observable<AssociateAssistedRequestCodeResponseVO> checkAssisted2(final String username);

}
