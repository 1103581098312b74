package com.sankuai.ng.net.status;

import com.sankuai.ng.common.alive.LocalAliveApi;
import com.sankuai.ng.common.env.LsipHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.NetworkUtils;
import com.sankuai.ng.net.status.status.CloudConnectStatus;
import com.sankuai.ng.net.status.status.LSConnectStatus;
import com.sankuai.ng.retrofit2.Response;
import com.sankuai.ng.retrofit2.exception.HttpException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

/**
 * 网络检查：本机连网、云端可用、局域网主收银可用。每次检查的结果记入 NetCenterHelper。
 */
public final class NetWorkCheck {

    private static final String TAG = "NetWorkCheck";

    /** 主收银（LS）应答的签名错误、时间戳错误、版本过低码 */
    private static final int LS_SIGNATURE_ERROR = 403;
    private static final int LS_SIGNATURE_TOKEN_ERROR = 405;
    private static final int LS_VERSION_CHECK_LOW = 606;

    private NetWorkCheck() {
    }

    /**
     * 本机是否连着网络，超时按未连接
     */
    public static Observable<Boolean> checkNetworkIsConnect(long timeoutSeconds) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return NetworkUtils.isNetworkAvailable(AppContext.getContext());
            }
        }).subscribeOn(Schedulers.io()).timeout(timeoutSeconds, TimeUnit.SECONDS).onErrorReturnItem(false);
    }

    /**
     * 云端是否可用：未连网时直接为 NETWORK_NOT_CONNECTED，否则请求云端健康检查
     */
    public static Observable<CloudConnectStatus> checkNetworkIsAvailable(boolean connected) {
        if (!connected) {
            NetCenterHelper.updateCloudStatus(CloudConnectStatus.NETWORK_NOT_CONNECTED);
            return Observable.just(CloudConnectStatus.NETWORK_NOT_CONNECTED);
        }
        return Observable.fromCallable(new Callable<CloudConnectStatus>() {
            @Override
            public CloudConnectStatus call() throws Exception {
                CloudConnectStatus status;
                try {
                    Response<ApiResponse<Long>> response = NetHelper.checkNetworkAvailable().execute();
                    status = response.isSuccessful() && response.getBody() != null
                            ? CloudConnectStatus.NETWORK_OK : CloudConnectStatus.NETWORK_REQUEST_MEITUAN_FAIL;
                } catch (SSLException e) {
                    status = CloudConnectStatus.NETWORK_REQUEST_HTTPS_FAIL;
                } catch (Exception e) {
                    LogHelper.error(TAG, "cloud health check failed", e);
                    status = CloudConnectStatus.NETWORK_PING_FAIL;
                }
                NetCenterHelper.updateCloudStatus(status);
                return status;
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 副收银登录前检查主收银：请求设置中的主收银地址（LsipHelper）上的 LS 存活接口
     */
    public static Observable<LSConnectStatus> checkMasterPosByLogin() {
        final String masterPosIP = LsipHelper.getLsAddress();
        if (!NetworkUtils.isNetworkAvailable(AppContext.getContext())) {
            return Observable.just(report(LSConnectStatus.NETWORK_NOT_CONNECTED, masterPosIP));
        }
        // Deferred, so a missing LS service factory fails the stream like any other request error.
        return Observable.defer(new Callable<ObservableSource<ApiResponse<Boolean>>>() {
            @Override
            public ObservableSource<ApiResponse<Boolean>> call() throws Exception {
                return NetworkManager.getService(LocalAliveApi.class).getAliveStatus();
            }
        })
                .map(new Function<ApiResponse<Boolean>, LSConnectStatus>() {
                    @Override
                    public LSConnectStatus apply(ApiResponse<Boolean> response) throws Exception {
                        if (response.isSuccessful()) {
                            return report(LSConnectStatus.NETWORK_OK, masterPosIP);
                        }
                        return report(fromLsCode(response.getErrorCode()), masterPosIP);
                    }
                })
                .onErrorReturn(new Function<Throwable, LSConnectStatus>() {
                    @Override
                    public LSConnectStatus apply(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "master pos check failed, ip: " + masterPosIP, throwable);
                        LSConnectStatus status;
                        if (throwable instanceof ApiException) {
                            status = fromLsCode(((ApiException) throwable).getErrorCode());
                        } else if (throwable instanceof HttpException) {
                            status = fromLsCode(((HttpException) throwable).code());
                        } else {
                            // Unreachable: a master POS outside this device's subnet is reported as such.
                            status = isSameSubnet(masterPosIP, com.sankuai.ng.commonutils.NetworkUtils.getIpAddress())
                                    ? LSConnectStatus.NETWORK_PING_FAIL : LSConnectStatus.NETWORK_NOT_MATCH;
                        }
                        return report(status, masterPosIP);
                    }
                });
    }

    private static LSConnectStatus fromLsCode(int code) {
        if (code == LS_SIGNATURE_ERROR || code == LS_SIGNATURE_TOKEN_ERROR) {
            return LSConnectStatus.SIGNATURE_TOKEN_ERROR;
        }
        if (code == LS_VERSION_CHECK_LOW) {
            return LSConnectStatus.CODE_VERSION_CHECK_LOW;
        }
        return LSConnectStatus.NETWORK_REQUEST_FAIL;
    }

    /** 两个 IPv4 地址是否在同一 /24 网段；无法判断（非 IPv4、主机名）时按同一网段 */
    private static boolean isSameSubnet(String ip1, String ip2) {
        if (!NetHelper.isAvailableLocalIp(ip1) || !NetHelper.isAvailableLocalIp(ip2)) {
            return true;
        }
        return ip1.substring(0, ip1.lastIndexOf('.')).equals(ip2.substring(0, ip2.lastIndexOf('.')));
    }

    private static LSConnectStatus report(LSConnectStatus status, String masterPosIP) {
        status.withMasterPosIP(masterPosIP);
        NetCenterHelper.updateLSStatus(status);
        return status;
    }
}
