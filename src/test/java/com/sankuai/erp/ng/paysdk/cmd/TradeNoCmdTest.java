package com.sankuai.erp.ng.paysdk.cmd;

import static org.junit.Assert.assertEquals;

import com.sankuai.erp.ng.paysdk.contants.ReturnBackEnum;
import com.sankuai.erp.ng.paysdk.intf.RmsPayApi;
import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.erp.ng.paysdk.param.TradeNoBean;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.ServiceFactory;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Proxy;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Fetching a trade number the way OnlinePaySdkManager does, with the pay API answering at once. */
public class TradeNoCmdTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    // A reply that arrives before execute starts waiting (here on the calling thread) is returned, not waited for forever.
    @Test(timeout = 5000)
    public void aReplyDeliveredBeforeTheWaitIsReturned() {
        final ApiResponse<TradeNoBean> response = new ApiResponse<>();
        response.setErrorCode(0);
        TradeNoBean bean = new TradeNoBean();
        bean.setTradeno(42L);
        response.setData(bean);
        NetworkManager.registerServiceFactory("rmsAPI", new ServiceFactory() {
            @Override
            public <T> T getService(Class<T> service) {
                return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{RmsPayApi.class},
                        (proxy, method, args) -> Observable.just(response)));
            }
        });
        // the request runs on the calling thread, so the reply is handled before execute waits
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());

        OnlinePaySdkParam result = new TradeNoCmd(null).execute(new OnlinePaySdkParam());

        assertEquals(ReturnBackEnum.SUCCESS.getType(), result.getStatus());
        assertEquals(42L, result.getTradeNo());
    }
}
