/*
 * Runs a background loop that collects module update requests, merges them and pulls their data in
 * one encrypted POST. Callers feed updates through onModuleUpdate or onModulesUpdate for immediate
 * pulls, or through onModuleDelayedUpdate, which holds them in delayedUpdates until the delay
 * timer fires or the next immediate update arrives. Each feeder queues changed modules in
 * pendingUpdates and wakes run. run moves the queue into currentModules, sends them as gzipped,
 * AES-encrypted JSON with the shared key from CryptoUtil2, and hands the response bytes and key to
 * DataCallback. It then clears currentModules. Non-IO failures send the modules back through the
 * delayed path.
 */
package com.dianping.luban;

import android.text.TextUtils;
import android.util.Log;

import com.dianping.luban.utils.BatchBuffer;
import com.google.gson.Gson;
import com.sankuai.ng.common.env.HostSetting;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 * run never returns, so it is meant to own a dedicated thread.
 */
class ModuleUpdater implements Runnable {
    private final DataCallback dataCallback;
    private static final String LOG_TAG = "luban-->";
    AtomicBoolean running = new AtomicBoolean();
    /**
     * Filled by the feeder methods and flushDelayed, and drained only by run.
     */
    private BlockingQueue<LubanModuleInfo> pendingUpdates = new LinkedBlockingQueue();
    /**
     * Keyed by module name, so a later delayed request for the same module replaces the earlier
     * one; this plain HashMap is changed only while lock is held.
     */
    private HashMap<String, LubanModuleInfo> delayedUpdates = new HashMap<>();
    private ReentrantLock lock = new ReentrantLock();
    /**
     * Its onFlush ignores the list it is given, because delayed modules live in delayedUpdates
     * rather than in the buffer.
     */
    private BatchBuffer<LubanModuleInfo> delayTimer;
    /**
     * Holds the modules for the next request. Feeders compare against it to skip unchanged
     * requests, and it is emptied after every pull attempt.
     */
    private Map<String, LubanModuleInfo> currentModules = new ConcurrentHashMap();
    private int retryStep = 0;
    private int retryDelay = 0;
    /**
     * Set only during the timed backoff wait in run.
     */
    public volatile boolean sleeping = false;

    public void scheduleDelayed(long time) {
        delayTimer.configure(time, Integer.MAX_VALUE);
    }

    private void notifyWaiters() {
        // Resetting first means the woken loop skips the timed wait on its next pass.
        resetBackoff();
        synchronized (this) {
            notifyAll();
        }
    }

    boolean isSleeping() {
        return sleeping;
    }

    private void resetBackoff() {
        retryDelay = retryStep = 0;
    }

    private void advanceBackoff() {
        if (retryDelay == 0) {
            retryDelay = 1;
            retryStep = 0;
        } else if (retryDelay > 50) {
            retryDelay = 53;
        } else {
            int tmp = retryStep;
            retryStep = retryDelay;
            retryDelay += tmp;
        }
    }

    ModuleUpdater(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
        delayTimer = new BatchBuffer<LubanModuleInfo>(30000, false) {
            @Override
            public void onFlush(List<LubanModuleInfo> data) {
                flushDelayed(true);
            }

            @Override
            public void onTick(long time) {
            }
        };
    }

    void onModuleUpdate(LubanModuleInfo module) {
        if (module == null) return;
        Log.d(LOG_TAG, "luban update ---> " + module.moduleName);
        LubanModuleInfo currentModule = currentModules.get(module.moduleName);
        // Example: if "a" is current at dataVersion v1 with equal params, another v1 request is
        // not queued, but its delayed entry is still dropped and the other delayed ones are
        // flushed.
        if (currentModule == null || TextUtils.isEmpty(module.dataVersion) || !module.dataVersion.equals(currentModule.dataVersion) || !LubanModuleInfo.mapIsEquals(currentModule.moduleParam, module.moduleParam)) {
            pendingUpdates.add(module);
        }

        lock.lock();
        // An immediate update supersedes any delayed request for the same module.
        delayedUpdates.remove(module.moduleName);
        lock.unlock();

        flushDelayed(false);

        notifyWaiters();
    }

    void onModuleDelayedUpdate(LubanModuleInfo module) {
        if (module == null) return;
        Log.d(LOG_TAG, "luban delay update ---> " + module.moduleName);
        LubanModuleInfo currentModule = currentModules.get(module.moduleName);
        // Uses the same change test as onModuleUpdate, but parks the module instead of queuing it.
        if (currentModule == null || TextUtils.isEmpty(module.dataVersion) || !module.dataVersion.equals(currentModule.dataVersion) || !LubanModuleInfo.mapIsEquals(currentModule.moduleParam, module.moduleParam)) {
            lock.lock();
            delayedUpdates.put(module.moduleName, module);
            lock.unlock();
        }

        // Only starts the timer when it is idle, so repeated delayed requests do not restart the
        // wait.
        if (!delayTimer.isRunning()) {
            delayTimer.start(false);
        }
    }

    private void flushDelayed(boolean notify) {
        if (delayedUpdates.isEmpty()) {
            return;
        }

        lock.lock();
        for (String moduleName : delayedUpdates.keySet()) {
            LubanModuleInfo currentModule = currentModules.get(moduleName);
            LubanModuleInfo module = delayedUpdates.get(moduleName);
            // Here only params are compared against currentModules; dataVersion is not checked.
            if (currentModule == null || !LubanModuleInfo.mapIsEquals(currentModule.moduleParam, module.moduleParam)) {
                pendingUpdates.add(module);
            }
        }
        delayedUpdates.clear();
        lock.unlock();

        // Restarts the timer after every flush.
        delayTimer.stop();
        delayTimer.start(true);
        // Immediate callers pass false because they call notifyWaiters themselves afterwards.
        if (notify) {
            notifyWaiters();
        }
    }

    void onModulesUpdate(List<LubanModuleInfo> modules) {
        if (modules == null) return;
        for (LubanModuleInfo module : modules) {
            // Entries without a name are skipped, and only params decide whether a module is
            // queued.
            if (module.moduleName == null) continue;
            LubanModuleInfo currentModule = currentModules.get(module.moduleName);
            if (currentModule == null || !LubanModuleInfo.mapIsEquals(currentModule.moduleParam, module.moduleParam)) {
                pendingUpdates.add(module);
            }
        }

        flushDelayed(false);
        notifyWaiters();
    }

    @Override
    public void run() {
        while (true) {
            if (retryDelay > 0) {
                synchronized (this) {
                    try {
                        sleeping = true;
                        // Waits retryDelay seconds; notifyWaiters can end the wait early.
                        wait(retryDelay * 1000);
                        sleeping = false;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            while (true) {
                LubanModuleInfo module = pendingUpdates.poll();
                if (module == null) {
                    break;
                }

                // 基础模块如果时间没有更新, 则代表数据没有更新, 不重复下载
                LubanModuleInfo currentModule = currentModules.get(module.moduleName);
                // Setting data to null keeps stored payloads out of the request, because Gson
                // omits null fields by default.
                if (currentModule == null || currentModule.time < module.time || !LubanModuleInfo.mapIsEquals(currentModule.moduleParam, module.moduleParam)) {
                    module.data = null;
                    currentModules.put(module.moduleName, module);
                }
            }

            Collection<LubanModuleInfo> moduleList = currentModules.values();

            if (!moduleList.isEmpty()) {
                String baseUrl = getBaseUrl() + "/luban/luban.bin?";
                StringBuilder pullUrl = new StringBuilder(baseUrl);
                try {
                    Log.d(LOG_TAG, "start pull data, modules size:" + moduleList.size());
                    // The unionid callback runs here, so a failure in it falls to the outer catch
                    // and re-queues the modules.
                    pullUrl.append("").append(LubanService.appId).append("").append(URLEncoder.encode(LubanService.appVersion)).append("").append("2").append("").append(URLEncoder.encode(LubanService.unionidCallback.getUnionid())).append("").append("");
                    com.dianping.networklog.LoganConfig.write("luban request url " + pullUrl.toString(), 12);
                    Gson gson = new Gson();
                    Map<String, Collection<LubanModuleInfo>> request = new HashMap<>();
                    request.put("", moduleList);
                    // The same key encrypts the body and is passed to the callback for the
                    // response.
                    byte[] encryptKey = CryptoUtil2.getSharedSecret();
                    if (BuildConfig.DEBUG) {
                        Log.d(LOG_TAG, "request:  " + gson.toJson(request));
                    }
                    // The public key is already URL-encoded by CryptoUtil2, so it is appended as
                    // is.
                    pullUrl.append("").append(CryptoUtil2.getEncodedPublicKey());
                    Log.d(LOG_TAG, "start pull data, url " + pullUrl.toString());
                    String oriRequestStr = gson.toJson(request);
                    com.dianping.networklog.LoganConfig.write("luban request body: " + oriRequestStr, 12);
                    byte[] requestStr = CryptoUtil2.encrypt(oriRequestStr, encryptKey);

                    try {
                        URL url = LubanService.urlFactory.createUrl(pullUrl.toString());
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("Content-Type", "application/octet-stream");
                        OutputStream output = connection.getOutputStream();
                        output.write(requestStr);
                        output.close();

                        int resultCode = connection.getResponseCode();
                        if (BuildConfig.DEBUG) {
                            Log.d("luban_data", "resp code" + resultCode);
                        }
                        com.dianping.networklog.LoganConfig.write("luban response code " + resultCode, 12);
                        InputStream in = null;

                        try {
                            // Only HTTP 200 delivers data; other codes still count as a completed
                            // exchange and reset backoff below.
                            if (resultCode == HttpURLConnection.HTTP_OK) {
                                in = connection.getInputStream();
                                ByteArrayOutputStream metaBytes = new ByteArrayOutputStream();
                                byte[] buffer = new byte[1024 * 4];
                                // 下载数据
                                int n;

                                while ((n = in.read(buffer)) != -1) {
                                    metaBytes.write(buffer, 0, n);
                                }

                                // The whole body is buffered before the callback, so large
                                // responses are held in memory.
                                dataCallback.onData(metaBytes.toByteArray(), encryptKey);
                                LubanService.notifyX();
                            }
                        } finally {
                            if (in != null)
                                in.close();
                        }
                        resetBackoff();
                    } catch (IOException e) {
                        e.printStackTrace();
                        com.dianping.networklog.LoganConfig.write("luban pull data failed ->error: " + e, 12);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    com.dianping.networklog.LoganConfig.write("luban sdk encrypt data ->error: " + e, 12);
                    for (LubanModuleInfo m : moduleList) {
                        // Blanking dataVersion makes the change test in onModuleDelayedUpdate
                        // pass, so every module gets parked for the next timer flush.
                        m.dataVersion = "";
                        onModuleDelayedUpdate(m);
                    }
                }

                // Clearing means each pull sends only modules requested since the last one.
                currentModules.clear();
            } else {
                synchronized (this) {
                    try {
                        // The queue is checked while holding the monitor. Producers add before
                        // notifying under the same monitor, so a wake-up cannot be missed.
                        if (pendingUpdates.isEmpty()) {
                            wait();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }

        }
    }

    private String getBaseUrl() {
        // Debug builds use a fixed base, and release builds resolve the host through HostSetting.
        return BuildConfig.DEBUG ? "" : HostSetting.url("https://mapi.example");
    }

    interface DataCallback {
        /**
         * Receives the raw response body and the key the request was encrypted with.
         */
        void onData(byte[] table, byte[] encryptKey);
    }

}
