/*
 * Configuration for the waiter API client, which can reach the waiter service over one of three
 * channels chosen by NetChannelManager: XM, Pike, or plain HTTP to the host from HostSetting. Its
 * call factory sends each request through XMClient only while XM is enabled. Otherwise it uses a
 * default OkHttp client. Headers and query parameters carry store, device and waiter ids read live
 * from UserCenter2. Constructing the provider also installs a DefaultHeaderProvider on
 * ConnectManager2, so every new instance replaces the headers used by that connection manager.
 */
package com.sankuai.erp.waiter.init.network;

import android.text.TextUtils;

import com.meituan.android.time.ServerClock;
import com.sankuai.common.utils.StorageUtils;
import com.sankuai.erp.base.service.utils.AppUtils;
import com.sankuai.erp.waiter.BuildConfig;
import com.sankuai.erp.waiter.common.DeviceInfoUtil;
import com.sankuai.erp.waiter.common.MacAddressUtils;
import com.sankuai.erp.waiter.init.network.interceptor.ConnectLostFlagInterceptor;
import com.sankuai.erp.waiter.init.network.interceptor.XmHostInterceptor;
import com.sankuai.ng.business.channel.ConnectManager2;
import com.sankuai.ng.business.common.mobile.NetChannelManager;
import com.sankuai.ng.business.common.mobile.NetType;
import com.sankuai.ng.business.xm.call.XMClient;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.network.HttpClientFactory;
import com.sankuai.ng.common.network.interceptor.HostOverrideInterceptor;
import com.sankuai.ng.common.network.interceptor.SignInterceptor;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.ng.config.ConfigVersion;
import com.sankuai.ng.retrofit2.CallAdapter;
import com.sankuai.ng.retrofit2.HttpUrl;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import com.sankuai.ng.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.sankuai.ng.retrofit2.callfactory.ok3xm.XmCallFactory;
import com.sankuai.ng.retrofit2.raw.Call2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

public class WaiterApiProvider extends BaseConfigProvider {

    /**
     * Resolved once when the class loads, so a later HostSetting change does not affect the XM
     * host.
     */
    private static final String XM_WAITER_HOST = HostSetting.url("http://waiter.example");
    private static final String POI_ID_KEY = "poiId";
    private static final String DEVICE_ID_KEY = "deviceId";
    private static final String WAITER_ID_KEY = "waiterId";

    public WaiterApiProvider() {
        // Sets ConnectManager2's shared header provider as a side effect of construction.
        ConnectManager2.getInstance().setProvider(new DefaultHeaderProvider());
    }

    /**
     * @return IP地址
     */
    public static String getLocalIp() {
        // The local server's address is the host setting (this machine unless set otherwise), not
        // this device's own discovered IP.
        return HostSetting.host();
    }

    @Override
    public List<CallAdapter.Factory> getCallAdapterFactoryList() {
        List<CallAdapter.Factory> factories = new ArrayList<>();
        // RxJava 2 adapters are offered before RxJava 1 adapters.
        factories.add(RxJava2CallAdapterFactory.create());
        factories.add(RxJavaCallAdapterFactory.create());
        return factories;
    }

    @Override
    public Call2.Factory2 getCallFactory() {
        // Each call builds a new client and factory, with no caching. The XM switch is a callback,
        // so it is checked again each time the factory consults it rather than fixed when the
        // factory is created.
        OkHttpClient client = HttpClientFactory.createDefaultClient();
        return XmCallFactory.create(client, new XMClient(client), new XmCallFactory.XmSwitch() {
            @Override
            public boolean isXmEnabled() {
                return NetChannelManager.getInstance().isXm();
            }
        });
    }

    @Override
    public String getHost() {
        // Checks run in priority order: XM wins, then Pike, and only when neither is active is an
        // http URL built from HostSetting's host and port.
        if (NetChannelManager.getInstance().isXm()) {
            return XM_WAITER_HOST;
        } else if (NetChannelManager.getInstance().isPike()) {
            return ConnectManager2.getInstance().getHost(NetType.PIKE);
        } else {
            return new HttpUrl.Builder()
                    .scheme("http")
                    .host(getLocalIp())
                    .port(HostSetting.port())
                    .build()
                    .toString();
        }

    }

    @Override
    public List<Interceptor2> getDefaultInterceptors() {
        // A new list is built instead of extending the superclass list, so these four interceptors
        // replace the inherited defaults, in this order.
        List<Interceptor2> mInterceptorsList = new ArrayList<>();
        mInterceptorsList.add(new HostOverrideInterceptor(this));
        mInterceptorsList.add(new SignInterceptor(this));
        mInterceptorsList.add(new XmHostInterceptor(this));
        mInterceptorsList.add(new ConnectLostFlagInterceptor());
        return mInterceptorsList;
    }

    @Override
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // 门店Id
        headers.put("p", String.valueOf(UserCenter2.getInstance8().getPoiId()));
        // d is sent only for a non-zero device id, while p and a are always sent, even as "0".
        if (UserCenter2.getInstance8().getDeviceId() != 0) {
            headers.put("d", String.valueOf(UserCenter2.getInstance8().getDeviceId()));
        }
        //服务员id
        headers.put("a", String.valueOf(UserCenter2.getInstance8().getAccountId()));
        // dt is the fixed value "4", and lsVersion is a fixed value as well.
        headers.put("dt", "4");
        headers.put("v", String.valueOf(AppInfo.versionCode));
        headers.put("lsVersion", "5701000");
        headers.put("appCode", "45");
        headers.put("cv", String.valueOf(ConfigVersion.getCurrentCv()));
        headers.put("u", String.valueOf(AppInfo.unionId));
        // mock is always "false" and mockToken is always empty.
        headers.put("mock", String.valueOf(false));
        if (!TextUtils.isEmpty(UserCenter2.getInstance8().getLoginToken())) {
            headers.put("loginToken", UserCenter2.getInstance8().getLoginToken());
        }
        headers.put("mockToken", "");
        headers.put("ma", MacAddressUtils.getMacAddress3(AppUtils.getApplication()));
        // Carries this device's local address, or "localhost" when none is found.
        headers.put("X-Forwarded-For", getForwardedIp());
        headers.put("businessTest", String.valueOf(UserCenter2.getInstance8().isUpdated()));

        if ("pos".equals("common")) {
            headers.put("appCodeFlavor", String.valueOf(BuildConfig.appCodeFlavor));
        }

        // isDebug uses the same condition as the other providers' swimlane check, so the swimlane
        // is sent only outside production and staging.
        if (isDebug()) {
            headers.put("swimlane", EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").swimlane);
        }

        return headers;
    }

    private String getForwardedIp() {
        String forwardedIp = StorageUtils.getLocalIpAddress();
        // An empty or null address is replaced so the header never goes out blank.
        if (TextUtils.isEmpty(forwardedIp)) {
            return "localhost";
        }
        return forwardedIp;
    }

    @Override
    public HashMap<String, String> getParams() {
        // The same three ids go out as query parameters, always present and "0" when unset.
        HashMap<String, String> params = new HashMap<>();
        params.put(DEVICE_ID_KEY, String.valueOf(UserCenter2.getInstance8().getDeviceId()));
        params.put(POI_ID_KEY, String.valueOf(UserCenter2.getInstance8().getPoiId()));
        params.put(WAITER_ID_KEY, String.valueOf(UserCenter2.getInstance8().getAccountId()));
        return params;
    }

    @Override
    public boolean isDebug() {
        return !DeviceInfoUtil.isProdOrStageEnv();
    }

    @Override
    public long getCurrentTime() {
        return ServerClock.currentTimeMillis();
    }

    @Override
    public Map<String, String> getCatExtraData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("merchantNo", UserCenter2.getInstance8().getMerchantNo());
        hashMap.put("deviceId", String.valueOf(UserCenter2.getInstance8().getDeviceId()));
        hashMap.put("unionId", AppInfo.unionId);
        return hashMap;
    }

    @Override
    public int getConnectTimeout() {
        return 10;
    }

    @Override
    public int getReadTimeout() {
        return 30;
    }

    @Override
    public int getWriteTimeout() {
        return 30;
    }

    @Override
    public boolean isUseShark() {
        // Shark is never used for this client, because requests go over XM or plain OkHttp.
        return false;
    }
}
