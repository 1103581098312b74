/*
 * Lazily created backend that runs NSD discovery for printers. startSearch gets the system
 * NsdManager, makes sure a single-thread resolve executor is running, and wires a new
 * NsdServiceResolver and NsdDiscoverySync to the caller's callback before starting discovery. stop
 * clears the started flag, destroys discovery, shuts the executor down and drops the references.
 * notifyRestart and setResetCallback act on the current discovery listener. isNsdCompatible
 * decides from the offline config or a system property.
 */
package com.sankuai.erp.print.v2;

import android.content.Context;
import android.net.nsd.NsdManager;

import com.sankuai.erp.core.Environment;
import com.sankuai.erp.core.NamedThreadFactory;
import com.sankuai.erp.core.NsdPrinterManager;
import com.sankuai.erp.core.PrinterException;
import com.sankuai.erp.core.Task;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.print.utils.PlatformUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

final class AndroidNsdManager implements NsdPrinterManager.NsdBackend {
    private static final Logger2 logger = LoggerFactory2.getLogger("AndroidNsdManager");

    private static AndroidNsdManager INSTANCE;

    static AndroidNsdManager getInstance() {
        if (INSTANCE == null) {
            synchronized (AndroidNsdManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AndroidNsdManager();
                }
            }
        }
        return INSTANCE;
    }

    private AndroidNsdManager() {
    }

    /**
     * Static, unlike the other fields; true from just before discovery starts until the first step
     * of stop.
     */
    private static AtomicBoolean started = new AtomicBoolean(false);

    private NsdManager nsdManager;
    private ThreadPoolExecutor resolveExecutor;
    private NsdServiceResolver resolveListener;
    private NsdDiscoverySync discoveryListener;

    /**
     * 开始寻找NSD打印机
     */
    @Override
    public void startSearch(NsdPrinterManager.NsdServiceCallback callback) throws PrinterException {
        // A null callback is a parameter error, but a missing context or NSD service only logs and
        // returns, leaving started unchanged.
        if (callback == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }
        if (AndroidEnvironment.getAppContext() == null) {
            logger.error("init() -> 上下文为空");
            return;
        }
        nsdManager = (NsdManager) AndroidEnvironment.getAppContext().getSystemService(Context.NSD_SERVICE);
        if (nsdManager == null) {
            logger.error("init() -> mNsdManager获取失败");
            return;
        }
        // Recreated only when the previous executor is not active, so repeated starts reuse it. It
        // has one thread and up to 1000 queued resolves, and when the queue is full the oldest
        // waiting task is dropped for the new one.
        if (!CommonUtils2.isServiceActive(resolveExecutor)) {
            resolveExecutor = new ThreadPoolExecutor(1, 1
                    , 10, TimeUnit.MILLISECONDS
                    , new LinkedBlockingQueue<Runnable>(1000), new NamedThreadFactory("mNsdResolveExecutor"),
                    new ThreadPoolExecutor.DiscardOldestPolicy());
        }
        // The resolver is built first because the discovery listener takes it as an argument.
        resolveListener = new NsdServiceResolver(nsdManager, resolveExecutor, callback);
        discoveryListener = new NsdDiscoverySync(nsdManager, resolveListener, callback);
        started.set(true);
        discoveryListener.start();
    }

    /**
     * 关闭搜索
     */
    @Override
    public void stop() {
        // Cleared before teardown so setResetCallback ignores calls from this point on. The body
        // runs only when all three references are set and nulls them afterwards, so a second stop
        // does nothing.
        started.set(false);
        if (nsdManager != null && discoveryListener != null && resolveListener != null) {
            discoveryListener.destroy();
            if (CommonUtils2.isServiceActive(resolveExecutor)) {
                // shutdownNow interrupts a running resolve and discards queued ones.
                resolveExecutor.shutdownNow();
            }
            resolveListener = null;
            discoveryListener = null;
            nsdManager = null;
        }
    }

    /**
     * 判断能否使用NSD
     */
    @Override
    public boolean isNsdCompatible() {
        // Offline mode counts as compatible without reading the property. Otherwise the property
        // defaults to "false" and only "true", in any letter case, enables NSD.
        if (Environment.getConfig().isOffLine()) {
            return true;
        }
        String property = PlatformUtils2.getSystemProperty("ro.nsd.meituan", "false");
        if (StringUtils2.isEmpty(property)) {
            return false;
        }
        return Boolean.parseBoolean(property);
    }

    @Override
    public void notifyRestart(long newPort) {
        // Precondition: a search must be running, since discoveryListener is null before
        // startSearch and after stop.
        discoveryListener.setLastNotifyTime(newPort);
    }

    @Override
    public void setResetCallback(Task callback) {
        // The callback is stored only while a started search still has its manager and discovery
        // listener.
        if (nsdManager == null || discoveryListener == null || !started.get()) {
            return;
        }
        discoveryListener.setCallback(callback);
    }
}
