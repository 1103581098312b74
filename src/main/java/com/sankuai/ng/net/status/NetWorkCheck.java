package com.sankuai.ng.net.status;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.sankuai.ng.common.alive.LocalAliveApi;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.network.ApiKeys;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.DefaultServiceFactory;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.ServiceFactory;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.net.status.status.CloudConnectStatus;
import com.sankuai.ng.net.status.status.LSConnectStatus;
import com.sankuai.ng.retrofit2.Response;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络检查：设备是否联网、云端是否可达、主收银（本地服务）是否可达。结果都在 io 线程得出。
 */
public final class NetWorkCheck {

    private NetWorkCheck() {
    }

    /**
     * 设备是否联网（系统网络连接），超时或出错视为未联网。
     */
    public static Observable<Boolean> checkNetworkIsConnect(long timeoutSeconds) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return isDeviceConnected();
            }
        }).subscribeOn(Schedulers.io())
                .timeout(timeoutSeconds, TimeUnit.SECONDS)
                .onErrorReturnItem(false);
    }

    /**
     * 云端是否可达：未联网直接返回 NETWORK_NOT_CONNECTED，否则请求云端健康检查。
     */
    public static Observable<CloudConnectStatus> checkNetworkIsAvailable(final boolean connected) {
        if (!connected) {
            return Observable.just(CloudConnectStatus.NETWORK_NOT_CONNECTED);
        }
        return Observable.fromCallable(new Callable<CloudConnectStatus>() {
            @Override
            public CloudConnectStatus call() {
                try {
                    Response<ApiResponse<Long>> response = NetHelper.checkNetworkAvailable().execute();
                    if (response.isSuccessful() && response.getBody() != null) {
                        return CloudConnectStatus.NETWORK_OK;
                    }
                    return CloudConnectStatus.NETWORK_REQUEST_MEITUAN_FAIL;
                } catch (SSLException e) {
                    return CloudConnectStatus.NETWORK_REQUEST_HTTPS_FAIL;
                } catch (Exception e) {
                    return CloudConnectStatus.NETWORK_PING_FAIL;
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 主收银是否可达：先看联网与网段，再请求主收银的存活接口。
     */
    public static Observable<LSConnectStatus> checkMasterPosByLogin() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return isDeviceConnected();
            }
        }).flatMap(new io.reactivex.functions.Function<Boolean, Observable<LSConnectStatus>>() {
            @Override
            public Observable<LSConnectStatus> apply(Boolean connected) {
                String masterIp = masterPosIp();
                LSConnectStatus.setMasterPosIP(masterIp);
                if (!connected) {
                    return Observable.just(LSConnectStatus.NETWORK_NOT_CONNECTED);
                }
                if (!sameSubnet(AppInfo.localIp, masterIp)) {
                    return Observable.just(LSConnectStatus.NETWORK_NOT_MATCH);
                }
                return NetworkManager.getService(LocalAliveApi.class).getAliveStatus()
                        .map(new io.reactivex.functions.Function<ApiResponse<Boolean>, LSConnectStatus>() {
                            @Override
                            public LSConnectStatus apply(ApiResponse<Boolean> response) {
                                return response != null && response.isSuccessful()
                                        ? LSConnectStatus.NETWORK_OK : LSConnectStatus.NETWORK_REQUEST_FAIL;
                            }
                        })
                        .onErrorReturnItem(LSConnectStatus.NETWORK_PING_FAIL);
            }
        }).subscribeOn(Schedulers.io());
    }

    static boolean isDeviceConnected() {
        Context context = ResourceUtils.getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 主收银地址：本地服务接口所用的 host。
     */
    static String masterPosIp() {
        ServiceFactory factory = NetworkManager.getServiceFactory(ApiKeys.LS_API);
        if (factory instanceof DefaultServiceFactory && ((DefaultServiceFactory) factory).getProvider() != null) {
            String host = ((DefaultServiceFactory) factory).getProvider().getHost();
            if (host != null) {
                String parsed = Uri.parse(host).getHost();
                return parsed != null ? parsed : host;
            }
        }
        return "";
    }

    /**
     * Two IPv4 addresses in the same /24; an unknown address on either side is not held against
     * the check.
     */
    static boolean sameSubnet(String localIp, String masterIp) {
        if (!NetHelper.isAvailableLocalIp(localIp) || !NetHelper.isAvailableLocalIp(masterIp)) {
            return true;
        }
        return localIp.substring(0, localIp.lastIndexOf('.')).equals(masterIp.substring(0, masterIp.lastIndexOf('.')));
    }
}
