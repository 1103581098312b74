/*
 * Reads NFC-V tags for the host activity and passes the parsed result or any error to an
 * NfcResultListener. When the config flag allows it, the constructor registers the service as a
 * lifecycle observer. ON_RESUME then resolves the adapter and enables reader mode, and ON_PAUSE
 * disables it again. Each discovered tag is read on a one-thread executor through
 * NfcTagReader.readTag, and notifyScanSuccess or notifyScanFailure posts the outcome to the
 * ThreadUtils scheduler. unregisterListener shuts the executor down and drops the activity,
 * adapter, listener and observer registration.
 */
package com.sankuai.ng.nfc;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.support.annotation.NonNull;

import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateItem;
import com.sankuai.ng.business.setting.util.EmisConfigUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.ThreadUtils;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 将nfc数据解析并且透传
 */
public class NFCAdapterService implements LifecycleObserver {

    public static final String TAG = "NFCAdapterService";
    /**
     * Process-wide cache of the feature check: null until hasNfcFeature first runs, then shared by
     * every instance.
     */
    private static Boolean nfcSupported;
    private Activity activity;
    /**
     * nfc管理类
     */
    private NfcManager nfcManager;
    private NfcAdapter nfcAdapter;
    /**
     * 用来异步执行nfc任务的线程池
     */
    private ThreadPoolExecutor executor;

    private NfcAdapter.ReaderCallback readerCallback;
    /**
     * 扫码结果回调
     */
    private NfcResultListener callback;

    /**
     * Passed to readTag for each tag; buildReadBlocksCommand rejects values of 1 or less with
     * NfcException.
     */
    private static int readBlockCount = 2;

    /**
     * 监控读的类型
     */
    private static final int READER_FLAGS = NfcAdapter.FLAG_READER_NFC_V;

    /**
     * After the first call the cached answer is returned and the activity argument is not
     * consulted; a null PackageManager is cached as false.
     */
    public static boolean hasNfcFeature(Activity activity) {
        if (nfcSupported != null) {
            LogHelper.info(TAG, "检查nfc功能" + nfcSupported);
            return nfcSupported;
        }
        PackageManager pm = activity.getPackageManager();
        if (pm == null) {
            nfcSupported = Boolean.FALSE;
        } else {
            nfcSupported = pm.hasSystemFeature("android.hardware.nfc");
        }
        LogHelper.info(TAG, "检查nfc功能" + nfcSupported);
        return nfcSupported;
    }

    public NFCAdapterService(@NonNull Activity context, @NonNull NfcResultListener resultListener) {
        // When the flag is off, activity and callback stay null and no observer is added, so
        // reader mode is never enabled.
        if (!EmisConfigUtil.enableRfidScanOnWaiter()) {
            LogHelper.info(TAG, "nfc加菜功能关闭，该商户不在白名单内");
            return;
        }
        this.activity = context;
        this.callback = resultListener;
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(this);
        } else {
            // Without a lifecycle there are no resume or pause callbacks, so the error goes to the
            // listener instead and reader mode is never turned on.
            notifyScanFailure(new NfcException("activity is not LifecycleOwner."));
        }
    }

    /**
     * Looks the adapter up again on each call instead of using the cached fields, so it works
     * before or after registration; any missing piece gives false.
     */
    public boolean isNfcEnabled() {
        if (!hasNfcFeature(activity)) {
            return false;
        }
        Object service = activity.getSystemService(Context.NFC_SERVICE);
        if (!(service instanceof NfcManager)) {
            return false;
        }
        NfcAdapter adapter = ((NfcManager) service).getDefaultAdapter();
        if (adapter == null) {
            return false;
        } else {
            return adapter.isEnabled();
        }
    }

    public void unregisterListener() {
        LogHelper.info(TAG, "反注册nfc扫码监听");
        // nfcAdapter is only set by registerReaderMode, so this does nothing unless reader mode
        // was registered at least once.
        if (nfcAdapter == null || activity == null || !hasNfcFeature(activity)) {
            LogHelper.info(TAG, "注销数据检查异常");
            return;
        }
        nfcAdapter = null;
        nfcManager = null;
        if (NfcTagReader.isExecutorActive(executor)) {
            // shutdownNow interrupts the running read and drops any queued tags.
            executor.shutdownNow();
        }
        executor = null;
        // With callback null, notifyScanSuccess and notifyScanFailure return before scheduling
        // anything for reads that are still finishing.
        callback = null;
        readerCallback = null;
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().removeObserver(this);
        }
        activity = null;
    }

    /**
     * 注册读nfc的回调
     */
    private void registerReaderMode() throws Exception {
        if (activity == null || callback == null || !hasNfcFeature(activity)) {
            LogHelper.info(TAG, "数据检查异常");
            return;
        }
        // The adapter is resolved once and reused on later resumes until unregisterListener clears
        // it; lookup failures throw NfcException, which onResume hands to the listener.
        if (nfcManager == null || nfcAdapter == null) {
            Object service = activity.getSystemService(Context.NFC_SERVICE);
            if (!(service instanceof NfcManager)) {
                throw new NfcException("获取nfc服务异常");
            }
            nfcManager = (NfcManager) service;
            nfcAdapter = nfcManager.getDefaultAdapter();
            if (nfcAdapter == null) {
                throw new NfcException("nfcAdapter获取异常");
            }
        }
        // getReaderCallback returns the same callback object each time, so repeated resumes
        // register one callback instance.
        nfcAdapter.enableReaderMode(activity, getReaderCallback(), READER_FLAGS, null);
    }

    /**
     * 禁用扫描功能
     */
    private void unregisterReaderMode() throws Exception {
        if (activity == null || !hasNfcFeature(activity)) {
            LogHelper.info(TAG, "移除nfc回调异常");
            return;
        }
        nfcAdapter.disableReaderMode(activity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume(LifecycleOwner owner) {
        LogHelper.info(TAG, "宿主onResume，开始注册监听");
        // Exceptions are routed to the listener's onError rather than thrown into lifecycle
        // dispatch.
        try {
            registerReaderMode();
        } catch (Exception e) {
            notifyScanFailure(e);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause(LifecycleOwner owner) {
        LogHelper.info(TAG, "宿主onPause，暂时取消监听");
        try {
            unregisterReaderMode();
        } catch (Exception e) {
            notifyScanFailure(e);
        }
    }

    private NfcAdapter.ReaderCallback getReaderCallback() {
        if (readerCallback == null) {
            readerCallback = new NfcAdapter.ReaderCallback() {
                @Override
                public void onTagDiscovered(final Tag tag) {
                    // The executor is created lazily and rebuilt after unregistration or shutdown.
                    if (!NfcTagReader.isExecutorActive(executor)) {
                        // Zero core threads and at most one worker, which ends after 60 seconds
                        // idle. The queue holds two waiting tags, and DiscardOldestPolicy drops
                        // the oldest waiting one: with tags A, B, C, D arriving while A is read, B
                        // and C queue, then D evicts B, leaving C and D.
                        executor = new ThreadPoolExecutor(0, 1, 60, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(2), new ThreadPoolExecutor.DiscardOldestPolicy());
                    }
                    executor.execute(new NfcTask() {
                        @Override
                        protected void runTask() throws Exception {
                            try {
                                // Any read failure, including IOException, is reported here
                                // through notifyScanFailure, so NfcTask's own catch only logs what
                                // escapes this block.
                                notifyScanSuccess(NfcTagReader.readTag(tag, readBlockCount));
                            } catch (Throwable throwable) {
                                notifyScanFailure(throwable);
                            }
                        }
                    });

                }
            };
        }

        return readerCallback;
    }


    /**
     * 通过调度器回调扫码结果
     */
    private void notifyScanSuccess(final SmartPlateItem plateItem) {
        // A null plate item, or no listener, ends the call without notifying anyone.
        if (callback == null || plateItem == null) {
            return;
        }
        LogHelper.info(TAG, "扫码成功" + plateItem);
        // Moves delivery off the reader thread onto the ThreadUtils scheduler.
        ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(plateItem);
            }
        });
    }

    private void notifyScanFailure(final Throwable error) {
        if (callback == null || error == null) {
            return;
        }
        LogHelper.info(TAG, "扫码失败" + error);
        ThreadUtils.getScheduler()
                .scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(error);
                    }
                });
    }

}
