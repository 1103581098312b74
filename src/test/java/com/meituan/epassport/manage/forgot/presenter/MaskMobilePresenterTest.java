package com.meituan.epassport.manage.forgot.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.base.ParamsManager;
import com.meituan.epassport.base.RequiredParams;
import com.meituan.epassport.base.network.RetrofitManager2;
import com.meituan.epassport.manage.customer.model.CustomerAccountInfo;
import com.meituan.epassport.manage.forgot.contract.MaskMobileContract;
import com.meituan.epassport.manage.network.IManagerApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * A failed mask lookup is reported as a mask lookup failure, a failed SMS send as an SMS failure.
 */
@RunWith(RobolectricTestRunner.class)
public class MaskMobilePresenterTest {

    private final List<String> calls = new ArrayList<>();
    private Object oldParams;

    @Before
    public void setUp() throws Exception {
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        oldParams = paramsField().get(ParamsManager.INSTANCE);
        ParamsManager.INSTANCE.setParams((RequiredParams) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{RequiredParams.class}, (p, m, a) -> m.getReturnType() == int.class ? 0
                        : m.getReturnType() == boolean.class ? (Object) false : ""));
        // Every request of the stand-in service fails as an unreachable server does.
        serviceCache().put(IManagerApi.class, Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{IManagerApi.class}, (p, m, a) -> Observable.error(new IOException("offline"))));
    }

    @After
    public void tearDown() throws Exception {
        serviceCache().remove(IManagerApi.class);
        paramsField().set(ParamsManager.INSTANCE, oldParams);
        RxJavaHooks.reset();
    }

    @Test
    public void aFailedLookupIsReportedAsAFailedLookup() {
        new MaskMobilePresenter(view()).getMaskMobile("alice");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[onMaskMobileFailed]", calls.toString());
    }

    @Test
    public void aFailedSmsSendIsReportedAsAFailedSend() {
        new MaskMobilePresenter(view()).sendSmsCode("alice");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[onSmsFailed]", calls.toString());
    }

    private static Field paramsField() throws Exception {
        Field params = ParamsManager.class.getDeclaredField("ParamsDelegate");
        params.setAccessible(true);
        return params;
    }

    @SuppressWarnings("unchecked")
    private static Map<Class<?>, Object> serviceCache() throws Exception {
        Field cache = RetrofitManager2.class.getDeclaredField("serviceCache");
        cache.setAccessible(true);
        return (Map<Class<?>, Object>) cache.get(RetrofitManager2.getInstance());
    }

    private MaskMobileContract.View view() {
        return new MaskMobileContract.View() {
            public void onSmsSent() { calls.add("onSmsSent"); }
            public void showMaskMobile(String phone) { calls.add("showMaskMobile"); }
            public void onMaskMobileFailed(Throwable err) { calls.add("onMaskMobileFailed"); }
            public void onSmsFailed(Throwable err) { calls.add("onSmsFailed"); }
            public void onVerifyFailed(Throwable e) { calls.add("onVerifyFailed"); }
            public void initProgressDialog() { calls.add("initProgressDialog"); }
            public FragmentActivity getHostActivity() { return null; }
            public void showProgress() { }
            public void hideProgress() { }
            public void showCustomerAccounts(CustomerAccountInfo accountInfo) { }
            public void showAccountsError(Throwable e) { }
            public void showRequestCode(String requestCode) { }
            public void showResponseCode(String response) { }
            public void showPhone(String phone) { }
            public void showRiskControlFailed() { }
            public void showRequestCodeError(Throwable e) { }
            public void showCheckPhoneError(Throwable e) { }
        };
    }
}
