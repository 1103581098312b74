/*
 * Keeps the local-server address in a static field backed by lsip.config in the directory that
 * EnvCenter.init passes to setConfigDir. Setting an address updates memory, notifies the one
 * registered listener, then writes the file when a directory is known; reading prefers memory,
 * then the file, then HostSetting.host(). checkAlive probes an address on a new thread and reports
 * through the ThreadUtils scheduler.
 */
package com.sankuai.ng.common.env;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.FileUtils;
import com.sankuai.ng.commonutils.ThreadUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class LsipHelper {
    private static final String lsipConfigFileName = "lsip.config";
    private static String lsAddress;

    private LsipHelper() {
    }

    private static File lsipFile;

    private static AddressListener addressListener;

    public static void setListener(AddressListener l) {
        // Only one listener is kept; a later call replaces it and null removes it.
        addressListener = l;
    }

    public static void setConfigDir(String path) {
        lsipFile = new File(path, lsipConfigFileName);
    }

    /**
     * 设置LS地址
     */
    public static void setLsAddress(String address) {
        LogHelper.info("LSConfigHelper", "修改LS地址=" + address);
        lsAddress = address;
        // The listener runs before persistence, and also when no config directory has been set.
        if (addressListener != null) {
            addressListener.onAddressChanged(address);
        }
        if (lsipFile == null) {
            return;
        }
        if (!lsipFile.exists()) {
            try {
                // If creating the file fails the error is only printed and the write below is
                // still attempted.
                lsipFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileUtils.writeFileFromString(lsipFile, address, false);
    }

    /**
     * 获取LS地址
     */
    public static String getLsAddress() {
        if (lsAddress != null && !lsAddress.isEmpty()) {
            return lsAddress;
        }
        // Nothing set or saved: the local server is at the host setting.
        if (lsipFile == null) {
            return HostSetting.host();
        }
        if (!lsipFile.exists()) {
            return HostSetting.host();
        }
        // The file content is cached here, so later calls skip the read until setLsAddress
        // replaces it.
        lsAddress = FileUtils.readFileToString(lsipFile);
        return lsAddress;
    }

    /**
     * 检测ls地址是否存活
     *
     * @param onAlive 地址存活回调
     * @param onDead  地址死亡回调
     */
    public static void checkAlive(final String host, final Runnable onAlive, final Runnable onDead) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    // host must be a bare host name with no scheme or port, since both are added
                    // here.
                    URL url = new URL("http://" + host + ":3028/api/monitor/alive");
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(10 * 1000);
                    connection.setReadTimeout(10 * 1000);
                    int code = connection.getResponseCode();
                    // Only status 200 counts as alive; any other status, a timeout after 10
                    // seconds or any exception runs onDead, and one callback is scheduled per
                    // call.
                    if (code == 200) {
                        ThreadUtils.getScheduler().scheduleDirect(onAlive);
                    } else {
                        ThreadUtils.getScheduler().scheduleDirect(onDead);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ThreadUtils.getScheduler().scheduleDirect(onDead);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    public interface AddressListener {

        void onAddressChanged(String address);
    }
}
