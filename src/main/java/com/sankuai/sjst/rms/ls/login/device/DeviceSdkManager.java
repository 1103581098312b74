/*
 * Wires up the device SDK at startup. init configures the network provider, routes SDK logs
 * through DeviceSdkLogFactory, and records the union and device ids both in DeviceInfoHelper and
 * in the persisted file store. It then registers the file manager and the environment and binds
 * the current POI, with a callback that only logs the outcome. Any exception in the sequence is
 * logged, and the steps after it are skipped without the error reaching the caller.
 */
package com.sankuai.sjst.rms.ls.login.device;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.interceptor.HostOverrideInterceptor;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.ng.component.devicesdk.DeviceInfoHelper;
import com.sankuai.ng.component.devicesdk.ls.DeviceSdk;
import com.sankuai.ng.retrofit2.CallAdapter;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.sankuai.ng.retrofit2.raw.Call2;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.ls.common.cloud.CloudProvider;
import com.sankuai.sjst.rms.ls.common.cloud.SharkManager;
import com.sankuai.sjst.rms.ls.common.cloud.interceptor.HeaderInterceptor;
import com.sankuai.sjst.rms.ls.common.cloud.interceptor.SignatureInterceptor;
import com.sankuai.sjst.rms.ls.common.cloud.interceptor.TokenRetryInterceptor;
import com.sankuai.sjst.rms.ls.common.cloud.net.NetMonitorInterceptor;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

/**
 * 硬件sdk
 */
@Slf4j
public class DeviceSdkManager {

    public static void init() {
        try {
            initNetwork();
            initLog();
            // Each put below rewrites device.properties at once, so storing the two ids costs two
            // full file writes.
            DeviceSdkFileManager fileManager = new DeviceSdkFileManager();
            {
                DeviceInfoHelper.setUnionId(MasterPosContext.getUnionId());
                // A null id makes Properties.put throw NullPointerException, which the catch below
                // logs, skipping the rest of the setup.
                fileManager.put("unionId", MasterPosContext.getUnionId());
            }

            {
                DeviceInfoHelper.setDeviceId(MasterPosContext.getDeviceId());
                fileManager.put("deviceId", MasterPosContext.getDeviceId());
            }

            //设置文件管理
            DeviceSdk.setFileManager(fileManager);
            //设置环境
            DeviceSdk.setEnvironment(new DeviceSdkEnvironment());
            // Binding runs last, after the file manager and environment are registered; its
            // outcome arrives only through the callback.
            DeviceSdk.bindPoi(MasterPosContext.getPoiId(), new PoiBindCallbackImpl());
        } catch (Exception e) {
            log.error("[DeviceSdk] error", e);
        }
    }

    /**
     * 网络初始化
     */
    private static void initNetwork() {

        NetworkFactoryImpl iNetworkFactory = new NetworkFactoryImpl();

        // Registers this provider with CloudProvider under the name rmsAPI.
        CloudProvider.initNetwork("rmsAPI", iNetworkFactory);

    }

    /**
     * 日志初始化
     */
    private static void initLog() {
        LogHelper.setLoggerFactories(new DeviceSdkLogFactory());
    }

    public static class NetworkFactoryImpl extends BaseConfigProvider {
        @Override
        public String getHost() {
            return AppProperties.getInstance().getGateway().getBaseDomain();
        }

        @Override
        public boolean isUseShark() {
            // Shark is chosen only when the current environment reports itself online, and
            // getCallFactory rereads this on each call.
            return HostContext.getAppEnv().getEnv().isOnline();
        }

        @Override
        public List<CallAdapter.Factory> getCallAdapterFactoryList() {
            return Arrays.asList(new CallAdapter.Factory[]{RxJava2CallAdapterFactory.create()});
        }

        @Override
        public Call2.Factory2 getCallFactory() {
            // Passes this provider along with the Shark flag, so the factory it creates uses this
            // provider's settings.
            return (Call2.Factory2) SharkManager.createFactory(this.isUseShark(), this);
        }

        @Override
        public List<Interceptor2> getCustomInterceptors() {
            // A new list is built on each call, with interceptors in a fixed order: token retry,
            // host override, signature, header, then net monitor.
            List<Interceptor2> interceptors = new ArrayList<>();
            interceptors.add(new TokenRetryInterceptor());
            interceptors.add(new HostOverrideInterceptor(this));
            interceptors.add(new SignatureInterceptor());
            interceptors.add(new HeaderInterceptor());
            interceptors.add(new NetMonitorInterceptor());
            return interceptors;
        }


        @Override
        public long getCurrentTime() {
            // Request time comes from DateUtils.getTime, not from the raw system clock.
            return DateUtils.getTime();
        }

    }


    public static class PoiBindCallbackImpl implements com.sankuai.ng.component.devicesdk.callback.PoiBindCallback {


        @Override
        public void onSuccess() {
            log.info("[DeviceSdk]: 应用绑定&同步成功");
        }

        @Override
        public void onForceBindPoi(String s) {
            // The argument is ignored; a forced binding is only logged.
            log.info("[DeviceSdk]: 强制绑定门店");
        }

        @Override
        public void onFailure(ApiException e) {
            // Failures are logged at info level together with the exception, and nothing is
            // retried.
            log.info("[DeviceSdk]: 应用绑定&同步失败", e);
        }

    }

}
