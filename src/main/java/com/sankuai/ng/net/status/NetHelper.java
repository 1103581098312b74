package com.sankuai.ng.net.status;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.HealthCheckApi;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.retrofit2.Call;

/**
 * 网络检查与断网提示条的辅助方法。
 */
public final class NetHelper {

    private static volatile boolean manualCloseNotifyPopupwindow;
    private static volatile long lastShowNotifyPopUpTime;

    private NetHelper() {
    }

    /**
     * 云端健康检查请求（未执行），调用方决定在哪个线程 execute。
     */
    public static Call<ApiResponse<Long>> checkNetworkAvailable() {
        return NetworkManager.getService(HealthCheckApi.class).checkHealth();
    }

    /**
     * 本机 IP 是否可用：合法的 IPv4，且不是 0.0.0.0 或回环地址。
     */
    public static boolean isAvailableLocalIp(String ip) {
        if (ip == null) {
            return false;
        }
        String[] parts = ip.trim().split("\\.");
        if (parts.length != 4) {
            return false;
        }
        int[] octets = new int[4];
        for (int i = 0; i < 4; i++) {
            try {
                octets[i] = Integer.parseInt(parts[i]);
            } catch (NumberFormatException e) {
                return false;
            }
            if (octets[i] < 0 || octets[i] > 255) {
                return false;
            }
        }
        return octets[0] != 0 && octets[0] != 127;
    }

    /**
     * 提示条未被手动关闭，或手动关闭后已过了提示间隔。
     */
    public static boolean canShowNotifyPopUp() {
        if (!manualCloseNotifyPopupwindow) {
            return true;
        }
        long interval = NetCenterComponent.getInstance().getNotifyPopUpIntervalMillis();
        if (System.currentTimeMillis() - lastShowNotifyPopUpTime >= interval) {
            manualCloseNotifyPopupwindow = false;
            return true;
        }
        return false;
    }

    public static void setManualCloseNotifyPopupwindow(boolean manualClose) {
        manualCloseNotifyPopupwindow = manualClose;
    }

    public static void updateLastShowNotifyPopUpTime() {
        lastShowNotifyPopUpTime = System.currentTimeMillis();
    }
}
