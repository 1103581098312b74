package com.meituan.passport.utils;

import android.support.v4.app.FragmentActivity;

import com.meituan.passport.UserCenter;
import com.meituan.passport.api.AbsApiFactory;
import com.meituan.passport.api.AccountApi;
import com.meituan.passport.api.AccountApiFactory;
import com.meituan.passport.api.LoginApi;
import com.meituan.passport.api.SocialApi;
import com.meituan.passport.api.UserApiFactory;
import com.meituan.passport.api.VerifyApi;
import com.meituan.passport.converter.Callback2;
import com.meituan.passport.pojo.BaseResult;
import com.meituan.passport.pojo.User;
import com.meituan.passport.pojo.YodaCodeInfo;
import com.sankuai.ng.common.env.HostSetting;

import java.lang.ref.WeakReference;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Hands out the sign-in server's API clients, created once on first use, and runs the avatar
 * upload.
 */
public final class PageDataProvider {

    private static final PageDataProvider INSTANCE = new PageDataProvider();

    private static LoginApi mainApi;
    private static AccountApi accountApi;
    private static SocialApi socialApi;
    private static VerifyApi verifyApi;

    private PageDataProvider() {
    }

    public static PageDataProvider getInstance() {
        return INSTANCE;
    }

    public static synchronized LoginApi getMainApi() {
        if (mainApi == null) {
            mainApi = new ApiFactory<>(LoginApi.class).create();
        }
        return mainApi;
    }

    public static synchronized AccountApi getAccountApi() {
        if (accountApi == null) {
            accountApi = AccountApiFactory.getInstance().create();
        }
        return accountApi;
    }

    public static synchronized SocialApi getSocialApi() {
        if (socialApi == null) {
            socialApi = new ApiFactory<>(SocialApi.class).create();
        }
        return socialApi;
    }

    public static synchronized VerifyApi getApi() {
        if (verifyApi == null) {
            verifyApi = new ApiFactory<>(VerifyApi.class).create();
        }
        return verifyApi;
    }

    public Observable<BaseResult> info(String bizType, Map params, String requestCode, String token) {
        return getApi().info(bizType, params, requestCode, token);
    }

    public Observable<BaseResult<YodaCodeInfo>> verify(String bizType, Map params, String requestCode, String token) {
        return getApi().verify(bizType, params, requestCode, token);
    }

    /**
     * Uploads the JPEG bytes as the signed-in user's avatar. The callback gets the returned user on
     * the main thread, while the activity is alive; failures are only reported. Without a signed-in
     * user nothing is sent.
     */
    public static void uploadAvatar(final Callback2 callback, FragmentActivity activity, byte[] jpeg) {
        User user = UserCenter.getInstance(activity).getUser();
        if (user == null) {
            return;
        }
        final WeakReference<FragmentActivity> activityRef = new WeakReference<>(activity);
        UserApiFactory.getInstance().create()
                .uploadAvatar(user.token, jpeg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorReporter.report(e);
                    }

                    @Override
                    public void onNext(User result) {
                        FragmentActivity current = activityRef.get();
                        if (current != null && !current.isFinishing()) {
                            callback.onSuccess(result);
                        }
                    }
                });
    }

    /**
     * The login, shared-login and verification calls share the account API's server.
     */
    private static final class ApiFactory<T> extends AbsApiFactory<T> {
        private final Class<T> apiClass;

        ApiFactory(Class<T> apiClass) {
            this.apiClass = apiClass;
        }

        @Override
        protected Class<T> getApiClass() {
            return apiClass;
        }

        @Override
        protected String getBaseUrl(int environment) {
            return HostSetting.url("https://passport.exampleco.example/api/");
        }
    }
}
