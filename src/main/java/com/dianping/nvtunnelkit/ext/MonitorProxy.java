/*
 * Gives the whole process one CommandMonitor that passes each reporting call on to a delegate
 * chosen at runtime. While no delegate is set, reports are dropped and getCommand returns null.
 * Callers use getInstance, install the real monitor with setDelegate, and can keep reporting
 * through the proxy before or after that call.
 */
package com.dianping.nvtunnelkit.ext;

import com.dianping.monitor.CommandMonitor;

import java.util.HashMap;

public class MonitorProxy implements CommandMonitor {

    /**
     * Null until setDelegate is called; every method checks it before forwarding.
     */
    private CommandMonitor delegate;

    /**
     * Private, so the instance made by SingletonHolder is the only one that can exist.
     */
    private MonitorProxy() {}

    /**
     * May be called again to swap the monitor, or with null to switch forwarding off; calls
     * already past their null check keep the delegate they read.
     */
    public void setDelegate(CommandMonitor delegate) {
        this.delegate = delegate;
    }

    /**
     * The JVM loads this holder on the first getInstance call and runs its static initializer
     * once, so the instance is created lazily without explicit locking.
     */
    private static class SingletonHolder {
        private static MonitorProxy INSTANCE = new MonitorProxy();
    }

    public static MonitorProxy getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void pv(long pageInstance,
                   String name,
                   int count,
                   int successfulCount,
                   int totalTime,
                   int totalSuccesfulTime,
                   int totalSentBytes,
                   int totalReceivedBytes) {
        // Reads the field once into a local so the null check and the call use the same object,
        // even if setDelegate replaces it in between.
        CommandMonitor delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.pv(pageInstance, name, count, successfulCount, totalTime,
                totalSuccesfulTime, totalSentBytes, totalReceivedBytes);
    }

    /**
     * This pv3 overload takes a sampling string; the next one takes source and totalReceivedBytes
     * instead.
     */
    @Override
    public void pv3(long pageInstance,
                    String name,
                    int type,
                    int count,
                    int successfulCount,
                    int totalTime,
                    int totalSuccesfulTime,
                    int totalSentBytes,
                    String sampling) {
        CommandMonitor delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.pv3(pageInstance, name, type, count, successfulCount, totalTime, totalSuccesfulTime,
                totalSentBytes, sampling);
    }

    /**
     * Same forwarding as the sampling variant, with the received byte total added.
     */
    @Override
    public void pv3(long pageInstance,
                    String name,
                    int type,
                    int count,
                    int successfulCount,
                    int totalTime,
                    int totalSuccesfulTime,
                    int totalSentBytes,
                    String source,
                    int totalReceivedBytes) {
        CommandMonitor delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.pv3(pageInstance, name, type, count, successfulCount, totalTime, totalSuccesfulTime,
                totalSentBytes, source, totalReceivedBytes);
    }

    /**
     * This pv4 overload carries totalReceivedBytes; the one below stops at source.
     */
    @Override
    public void pv4(long pageInstance,
                    String name, int type,
                    int count,
                    int successfulCount,
                    int totalTime,
                    int totalSuccesfulTime,
                    int totalSentBytes,
                    String sampling,
                    String source,
                    int totalReceivedBytes) {
        CommandMonitor delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.pv4(pageInstance, name, type, count, successfulCount, totalTime, totalSuccesfulTime,
                totalSentBytes, sampling, source, totalReceivedBytes);
    }

    @Override
    public void pv4(long pageInstance,
                    String name,
                    int type, int count,
                    int successfulCount,
                    int totalTime,
                    int totalSuccesfulTime,
                    int totalSentBytes,
                    String sampling,
                    String source) {
        CommandMonitor delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.pv4(pageInstance, name, type, count, successfulCount, totalTime, totalSuccesfulTime,
                totalSentBytes, sampling, source);
    }

    /**
     * Passes all nineteen arguments through unchanged, including the two maps as the same
     * references.
     */
    @Override
    public void pvCat(long pageInstance,
                      String name,
                      int pvCount,
                      int successfulCount,
                      int totalTime,
                      int minTime,
                      int maxTime,
                      int doneCount,
                      int tagCode,
                      String sampling,
                      String source,
                      int errorCode,
                      String customMsg,
                      String ip,
                      String net,
                      HashMap<String, String> customKeys,
                      HashMap<String, String> customMetrics,
                      String customStr,
                      String ips) {
        CommandMonitor delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.pvCat(pageInstance, name, pvCount, successfulCount, totalTime, minTime, maxTime, doneCount, tagCode,
                sampling, source, errorCode, customMsg, ip, net, customKeys, customMetrics, customStr, ips);
    }

    /**
     * Without a delegate there is nothing to flush, so the call is a no-op.
     */
    @Override
    public void flush() {
        CommandMonitor delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.flush();
    }

    @Override
    public String getCommand(String url) {
        CommandMonitor delegate = this.delegate;
        if (delegate == null) {
            // Callers must handle null, which is also returned before any delegate is installed.
            return null;
        }
        return delegate.getCommand(url);
    }
}
