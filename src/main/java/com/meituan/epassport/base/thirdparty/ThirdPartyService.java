package com.meituan.epassport.base.thirdparty;

import android.net.Uri;

import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.NormalResponse;
import com.meituan.epassport.base.thirdparty.loginbywx.LoginByWxCallback;
import com.meituan.epassport.base.thirdparty.loginbywx.LoginByWxTarget;

import java.util.Map;

import rx.Observable;

/**
 * Third Party Service Contract
 */
public interface ThirdPartyService {

    Observable<EPassportApiResponse<NormalResponse>> requestWeixinLogin(Map<String, String> params);

    /**
     * Binds the third-party account (e.g. a WeChat code) to the account of the given access
     * token; the chosen-account screen calls it after a third-party login picked an account.
     */
    Observable<EPassportApiResponse<NormalResponse>> bindThirdParty(Map<String, String> params);

    /**
     * LoginByWxProxy only ever calls the three-argument overload below.
     */
    LoginByWxTarget createLoginByWx(LoginByWxCallback type);

    /**
     * Returns the target that LoginByWxProxy forwards every call to, so it must not return null.
     */
    LoginByWxTarget createLoginByWx(LoginByWxCallback type, int requestCode, Uri worker);
}
