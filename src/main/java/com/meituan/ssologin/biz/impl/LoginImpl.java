/*
 * Implements LoginApi by building request objects from the arguments and forwarding them to the
 * SSO host service from BaseApi. Password login, login with extra context and the encryption-key
 * fetch all reuse PwdLoginRequest through different constructors. The request-code fetch wraps
 * ssoId and context in a LoginUserVO. Linking an assisted code depends on the biometric service
 * held by SsoSdk.instance and yields no Observable when that service is absent.
 */
package com.meituan.ssologin.biz.impl;

import com.meituan.ssologin.SsoSdk;
import com.meituan.ssologin.biz.api.BaseApi;
import com.meituan.ssologin.biz.api.LoginApi;
import com.meituan.ssologin.entity.RiskRuleLoginContext;
import com.meituan.ssologin.entity.request.AssociateAssistedRequestCodeRequestDTO;
import com.meituan.ssologin.entity.request.CheckTodoRequest;
import com.meituan.ssologin.entity.request.LoginUserVO;
import com.meituan.ssologin.entity.request.PwdLoginRequest;
import com.meituan.ssologin.entity.response.AssociateAssistedRequestCodeResponseVO;
import com.meituan.ssologin.entity.response.DegradedResponse;
import com.meituan.ssologin.entity.response.EncryptionKeyResponse;
import com.meituan.ssologin.entity.response.LoginResponse;
import com.meituan.ssologin.entity.response.LoginWaysResponse;
import com.meituan.ssologin.entity.response.YodaCodeResponse;

import io.reactivex.Observable;

public class LoginImpl extends BaseApi implements LoginApi {

    @Override
    public Observable<LoginWaysResponse> queryLoginWays2(String ssoId) {
        return getService2().queryLoginWays(ssoId);
    }

    @Override
    public Observable<LoginWaysResponse> queryDefaultLoginWays2() {
        return getService2().queryDefaultLoginWays();
    }

    @Override
    public Observable<LoginResponse> pwdLogin2(String ssoId, String password, RiskRuleLoginContext context) {
        PwdLoginRequest pwdLoginRequest = new PwdLoginRequest(ssoId, password, context);
        return getService2().pwdLogin(pwdLoginRequest);
    }

    @Override
    public Observable<LoginResponse> pwdLoginWithExtra(String ssoId, String dynamicPassword, String authRequestExtra, RiskRuleLoginContext context) {
        // The four-argument PwdLoginRequest constructor carries authRequestExtra; the request goes
        // to the same pwdLogin endpoint as in pwdLogin2.
        PwdLoginRequest pwdLoginRequest = new PwdLoginRequest(ssoId, dynamicPassword, authRequestExtra, context);
        return getService2().pwdLogin(pwdLoginRequest);
    }

    @Override
    public Observable<EncryptionKeyResponse> getEncryptionKey2(String ssoId, RiskRuleLoginContext context) {
        // Reuses the login request shape with an empty string in the password slot, since only
        // ssoId and context are supplied here.
        PwdLoginRequest pwdLoginRequest = new PwdLoginRequest(ssoId, "", context);
        return getService2().getEncryptionKey(pwdLoginRequest);
    }

    @Override
    public Observable<DegradedResponse> getDegradedResponse() {
        return getService2().getDegradedMethod();
    }

    @Override
    public Observable<YodaCodeResponse> getYodaRequestCode2(String ssoId, RiskRuleLoginContext context) {
        // LoginUserVO takes context first and ssoId second, the reverse of this method's parameter
        // order.
        return getService2().getYodaRequestCode(new LoginUserVO(context, ssoId));
    }

    @Override
    public Observable<LoginResponse> verifyYodaResponse(LoginUserVO loginUserVO) {
        // Callers build this LoginUserVO themselves, unlike getYodaRequestCode2, which builds it
        // here.
        return getService2().chechYodaResponse(loginUserVO);
    }

    @Override
    public Observable<LoginResponse> verifyDeviceYodaResponse(LoginUserVO loginUserVO) {
        return getService2().chechDeviceYodaResponse(loginUserVO);
    }

    @Override
    public Observable<LoginResponse> loginAssist(LoginUserVO loginUserVO) {
        return getService2().loginAssistResponse(loginUserVO);
    }

    @Override
    public Observable<LoginResponse> checkTodoLogin2(CheckTodoRequest checkTodoRequest) {
        return getService2().checkTodoLogin(checkTodoRequest);
    }

    @Override
    public Observable<AssociateAssistedRequestCodeResponseVO> checkAssisted2(final String username) {
        // 未提供生物识别服务时无法关联
        if (SsoSdk.instance.getBiometricService() == null) {
            // Returns null, not an empty Observable, when no biometric service is set, so callers
            // must null-check before subscribing.
            return null;
        }
        // getBiometricService() is called a second time here. Its request code is sent together
        // with the username.
        return getService2().checkAssisted(new AssociateAssistedRequestCodeRequestDTO(username, SsoSdk.instance.getBiometricService().getRequestCode()));
    }

}
