package com.sankuai.ng.net.status;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.HealthCheckApi;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.commonutils.NetworkUtils;
import com.sankuai.ng.commonutils.StringUtils2;
import com.sankuai.ng.retrofit2.Call;

/**
 * 网络检查的工具方法和网络提示弹窗的展示控制
 */
public final class NetHelper {

    private static volatile boolean manualCloseNotifyPopupwindow;
    private static volatile long lastShowNotifyPopUpTime;

    private NetHelper() {
    }

    /** 云端健康检查请求（未执行） */
    public static Call<ApiResponse<Long>> checkNetworkAvailable() {
        return NetworkManager.getService(HealthCheckApi.class).checkHealth();
    }

    /** 本机 IP 是否是可用的局域网地址：合法 IPv4，非回环、非未指定、非链路本地（未拿到 DHCP 地址） */
    public static boolean isAvailableLocalIp(String ip) {
        if (StringUtils2.isEmpty(ip) || !NetworkUtils.isValidIpv4(ip)) {
            return false;
        }
        return !ip.startsWith("127.") && !ip.equals("0.0.0.0") && !ip.startsWith("169.254.");
    }

    public static void setManualCloseNotifyPopupwindow(boolean manualClose) {
        manualCloseNotifyPopupwindow = manualClose;
    }

    public static void updateLastShowNotifyPopUpTime() {
        lastShowNotifyPopUpTime = System.currentTimeMillis();
    }

    /** 手动关闭过提示弹窗时，间隔（NetCenterComponent）过后或网络恢复后才再次提示 */
    public static boolean canShowNotifyPopUp() {
        if (!manualCloseNotifyPopupwindow) {
            return true;
        }
        return System.currentTimeMillis() - lastShowNotifyPopUpTime >= NetCenterComponent.getInstance().getNotifyPopUpIntervalMillis();
    }
}
