package com.meituan.retrofit2.androidadapter;

import static org.junit.Assert.assertEquals;

import com.sankuai.meituan.retrofit2.Call;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class CallLoaderTest {

    /** A stop and start (activity stop/start) while the request is in flight sends no second request. */
    @Test
    public void aRestartWhileTheRequestIsInFlightEnqueuesOnce() {
        final int[] enqueued = {0};
        @SuppressWarnings("unchecked")
        Call<String> call = (Call<String>) Proxy.newProxyInstance(Call.class.getClassLoader(),
                new Class<?>[]{Call.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        if (m.getName().equals("enqueue")) {
                            enqueued[0]++;
                        }
                        return m.getName().equals("clone") ? proxy : m.getReturnType() == boolean.class ? false : null;
                    }
                });
        CallLoader<String> loader = new CallLoader<>(RuntimeEnvironment.getApplication(), call, true);

        loader.startLoading();
        loader.stopLoading();
        loader.startLoading();

        assertEquals(1, enqueued[0]);
    }
}
