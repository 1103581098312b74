/*
 * Implements AppInfo as a process-wide singleton that answers device, app, network, thread and
 * Base64 queries by delegating to PhoneUtils, NetworkUtils, ThreadPools, Android's Base64 and
 * LifecycleService. The context and appId stored by init are shared by the context-dependent
 * methods, so init must run first. Before it, getPackageName throws NullPointerException and the
 * other methods pass a null context on. getFilesSaveDir reads the Application held by
 * LifecycleService instead, so that service must be initialized too.
 */
package com.sankuai.xm.base.extendimpl;

import android.content.Context;
import android.os.Process;
import android.util.Base64;

import com.sankuai.xm.base.lifecycle.LifecycleService;
import com.sankuai.xm.base.util.PhoneUtils;
import com.sankuai.xm.base.util.VersionConstants;
import com.sankuai.xm.base.util.net.NetworkUtils;
import com.sankuai.xm.extend.AppInfo;
import com.sankuai.xm.threadpool.ThreadPools;

import java.io.File;

public class ExtendImpl implements AppInfo {

    private Context context;

    private short appId;

    private volatile boolean initialized = false;

    private ExtendImpl() {

    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily
     * and the JVM's class initialization creates it once.
     */
    private static class SingletonHolder {
        private static ExtendImpl INSTANCE = new ExtendImpl();
    }

    public static ExtendImpl getInstance() {
        return ExtendImpl.SingletonHolder.INSTANCE;
    }

    /**
     * Only the first call stores its arguments; later calls return at once, even with a different
     * context or appId.
     */
    public void init(Context context, short appId) {
        if (initialized) {
            return;
        }
        initialized = true;
        this.context = context;
        this.appId = appId;
    }

    @Override
    public String getDXDeviceId(boolean useHighLevel) {
        return PhoneUtils.buildClientKey(context, appId, useHighLevel);
    }

    @Override
    public String getDeviceModel() {
        return PhoneUtils.getDeviceModel();
    }

    @Override
    public String getPackageName() {
        return context.getPackageName();
    }

    @Override
    public Thread newThread(String name, Runnable r) {
        return ThreadPools.newThread(name, r);
    }

    @Override
    public void setThreadPriority(Thread thread, int priority) {
        // Process.setThreadPriority(int) acts on the calling thread, so a request for any other
        // thread is ignored without error.
        if (thread == Thread.currentThread()) {
            Process.setThreadPriority(priority);
        }
    }

    @Override
    public int getVersionCode() {
        return VersionConstants.VERSION_CODE;
    }

    @Override
    public String getAppVersionName() {
        return PhoneUtils.getVersionName(context);
    }

    @Override
    public String getReleaseVersion() {
        return PhoneUtils.getOsVersion();
    }

    @Override
    public int getIspReal() {
        return PhoneUtils.getIspType(context);
    }

    @Override
    public short getServerOSType() {
        return 1;
    }

    @Override
    public short getServerDeviceType() {
        return 1;
    }

    @Override
    public int getNetType() {
        return NetworkUtils.getNetType();
    }

    @Override
    public boolean hasNetwork() {
        return NetworkUtils.hasNetwork(context);
    }

    @Override
    public int detectNetwork() {
        return NetworkUtils.detectNetwork(context);
    }

    @Override
    public boolean isUseVpn() {
        return NetworkUtils.isUseVpn();
    }

    @Override
    public boolean isExistIpv6Address() {
        return NetworkUtils.isExistIpv6Address();
    }

    @Override
    public String getAPNName(boolean useHighLevel) {
        return NetworkUtils.getAPNName(context, useHighLevel);
    }

    @Override
    public String getLocalIP() {
        return NetworkUtils.getLocalIP();
    }

    @Override
    public void getLocalIpAsync(StringCallback callback) {
        NetworkUtils.getLocalIpAsync(callback);
    }

    @Override
    public String getFilesSaveDir() {
        // Resolves to an xm folder under the app's internal files directory, creating it and any
        // missing parents on each call; needs LifecycleService.init to have stored an Application.
        File file = new File(LifecycleService.getInstance().getApplication().getFilesDir(), "xm");
        file.mkdirs();
        return file.getAbsolutePath();
    }

    @Override
    public String encodeBase64(byte[] binary) {
        // Flag 0 is Base64.DEFAULT, which wraps the encoded text with newlines.
        return Base64.encodeToString(binary, 0);
    }

    @Override
    public byte[] decodeBase64(String hexString) {
        return Base64.decode(hexString, 0);
    }

    @Override
    public String getVersionName() {
        return "4.11.203";
    }
}
