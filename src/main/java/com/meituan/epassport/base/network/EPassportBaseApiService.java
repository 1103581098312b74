/*
 * Singleton, created on first use, that implements IEpassportBaseApi by forwarding each call to
 * the Retrofit-generated service. It wraps each returned Observable with
 * RxHelper2.withParamsUpdate before handing it back. Every method gets the service again through
 * createApi, so RetrofitManager2's service cache and its network setting are consulted on each
 * request.
 */
package com.meituan.epassport.base.network;

import com.meituan.epassport.base.login.model.LogoutResult;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.MobileSwitchResponse;
import com.meituan.epassport.base.network.model.NoSecretDataModel;
import com.meituan.epassport.base.network.model.NormalResponse;
import com.meituan.epassport.base.network.model.RefreshToken;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.utils.EpassportLogger;
import com.meituan.epassport.base.utils.RxHelper2;

import java.util.Map;

import rx.Observable;

public class EPassportBaseApiService implements IEpassportBaseApi {

    /**
     * volatile is what lets the double-checked locking in getInstance publish a fully built
     * instance to other threads.
     */
    private static volatile EPassportBaseApiService instance;

    private EPassportBaseApiService() {
    }

    public static EPassportBaseApiService getInstance() {
        // The first check skips locking once the instance exists; the second check, under the
        // class lock, stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (EPassportBaseApiService.class) {
                if (instance == null) {
                    instance = new EPassportBaseApiService();
                    // Logged once, only by the thread that creates the instance.
                    EpassportLogger.logMessage("EpassportBaseApiService", "sdk version name:7.2.5");
                }
            }
        }
        return instance;
    }

    /**
     * Not stored in a field: each call goes through RetrofitManager2.getService, which also
     * applies its current network setting to the shared client.
     */
    private IEpassportBaseApi createApi() {
        return RetrofitManager2.getInstance().getService(IEpassportBaseApi.class);
    }

    @Override
    public Observable<EPassportApiResponse<TokenBaseModel>> accountSignUp(Map<String, String> params) {
        Observable<EPassportApiResponse<TokenBaseModel>> originObservable = createApi().accountSignUp(params);
        // Every endpoint below follows this pattern: call the generated service, then return the
        // Observable that withParamsUpdate wraps around it.
        return RxHelper2.withParamsUpdate(originObservable);
    }

    @Override
    public Observable<EPassportApiResponse<TokenBaseModel>> accountLogin(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(createApi().accountLogin(params));
    }

    @Override
    public Observable<EPassportApiResponse<MobileSwitchResponse>> mobileLogin(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(createApi().mobileLogin(params));
    }

    @Override
    public Observable<EPassportApiResponse<NormalResponse>> sendLoginSmsCode(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(createApi().sendLoginSmsCode(params));
    }

    @Override
    public Observable<EPassportApiResponse<NormalResponse>> sendSignUpSmsCode(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(createApi().sendSignUpSmsCode(params));
    }

    @Override
    public Observable<EPassportApiResponse<NormalResponse>> sendLoginVoiceCode(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(createApi().sendLoginVoiceCode(params));
    }

    @Override
    public Observable<EPassportApiResponse<RefreshToken>> refreshToken(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(createApi().refreshToken(params));
    }

    @Override
    public Observable<EPassportApiResponse<LogoutResult>> logout(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(createApi().logout(params));
    }

    @Override
    public Observable<EPassportApiResponse<TokenBaseModel>> getBgSources(String token) {
        return RxHelper2.withParamsUpdate(createApi().getBgSources(token));

    }

    @Override
    public Observable<EPassportApiResponse<NoSecretDataModel>> noSecretLoginAccountInfo(String accessToken) {
        return RxHelper2.withParamsUpdate(createApi().noSecretLoginAccountInfo(accessToken));

    }


}
