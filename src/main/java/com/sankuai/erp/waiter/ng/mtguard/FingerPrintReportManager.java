/*
 * Collects a device fingerprint through the MTGuard adapter and posts it to the backend, with at
 * most one retry. init must run first, because it sets up server time and builds the
 * DFPInfoProvider that the fingerprint call reads. reportWithRetry starts reportFingerprint, an
 * RxJava chain that runs on an io thread: it compares today's date with the date stored in default
 * SharedPreferences, fetches the fingerprint, wraps it in FingerPrintParams and calls
 * FingerPrintService. The subscriber stores today's date only when the server answers true. On
 * other failures it calls reportFingerprint again with retry false, so one reportWithRetry call
 * makes at most two attempts.
 */
package com.sankuai.erp.waiter.ng.mtguard;

import android.app.Application;
import android.preference.PreferenceManager;

import com.meituan.android.common.dfingerprint.DFPInfoProvider;
import com.meituan.android.time.ServerTimeManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.platform.AppInfo;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.platform.component.net.base.ApiResponse;
import com.sankuai.erp.platform.util.ClockUtils;
import com.sankuai.erp.waiter.ng.mtguard.bean.FingerPrintParams;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.net.service.FingerPrintService;
import com.sankuai.ng.common.push.PushManager;

import java.util.concurrent.Callable;

import rx.functions.Func1;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class FingerPrintReportManager {

    public static ChangeQuickRedirect quickRedirect;
    private static final String TAG = "FingerPrintReportManager";
    /**
     * Preference key for the formatted date of the last upload the server accepted; an equal date
     * string for today makes the chain stop before fetching.
     */
    private static final String REPORT_TIME_KEY = "sp_finger_report_time";

    /**
     * Sent as the platform field of every FingerPrintParams.
     */
    private static final int PLATFORM_ID = 4;

    private static final String APP_ID = "YOUR_APP_ID";

    /**
     * volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly built object.
     */
    private static volatile FingerPrintReportManager instance;

    /**
     * Null until init assigns it, so init must run before reportWithRetry.
     */
    private DFPInfoProvider fingerPrintConfig;
    /**
     * Sent as the app field of every FingerPrintParams.
     */
    private int appCode;

    public static FingerPrintReportManager getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, quickRedirect, true, "e250bc5601a36e61fb47f14f17252af8", 4611686018427387904L, new Class[0], FingerPrintReportManager.class)) {
            return (FingerPrintReportManager) PatchProxy.accessDispatch(new Object[0], null, quickRedirect, true, "e250bc5601a36e61fb47f14f17252af8", new Class[0], FingerPrintReportManager.class);
        }
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (FingerPrintReportManager.class) {
                if (instance == null) {
                    instance = new FingerPrintReportManager();
                }
            }
        }
        return instance;
    }

    public FingerPrintReportManager() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "e76571ba53e3802ee93c021cae2a9799", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "e76571ba53e3802ee93c021cae2a9799", new Class[0], Void.TYPE);
            return;
        }
        appCode = Integer.valueOf("37");
    }

    /**
     * 初始化设备指纹SDK
     */
    public void init(Application application) {
        if (PatchProxy.isSupport(new Object[]{application}, this, quickRedirect, false, "b1356658a9a488d77b4f4bedf530cf42", 4611686018427387904L, new Class[]{Application.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{application}, this, quickRedirect, false, "b1356658a9a488d77b4f4bedf530cf42", new Class[]{Application.class}, Void.TYPE);
            return;
        }
        ServerTimeManager.init(application.getApplicationContext());
        // The getters run whenever the SDK calls them, not here, so getPushToken returns the push
        // tunnel's token at that moment rather than at init time.
        fingerPrintConfig = new DFPInfoProvider() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public String getPushToken() {
                if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "012921d58145b7dd9a969c1182b80fcf", 4611686018427387904L, new Class[0], String.class)) {
                    return (String) PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "012921d58145b7dd9a969c1182b80fcf", new Class[0], String.class);
                }
                return PushManager.getInstance().getTunnel().getPushToken();
            }

            @Override
            public String getChannel() {
                return AppInfo.channel;
            }

            @Override
            public String getMagicNumber() {
                return APP_ID;
            }

            @Override
            public String source() {
                return "DP";
            }

            @Override
            public String business() {
                return "DP";
            }

            @Override
            public String getUUID() {
                return AppInfo.versionName;
            }

            @Override
            public String dpid() {
                return "DP";
            }

            @Override
            public String optional() {
                return null;
            }

        };
    }

    /**
     * 上报设备指纹
     */
    private void reportFingerprint(final Application application, final boolean retry) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object[] argument
        // array.
        if (PatchProxy.isSupport(new Object[]{application, new Byte(retry ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, "fdf77c72ba6c1b9ea0b3fea8b92373fc", 4611686018427387904L, new Class[]{Application.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{application, new Byte(retry ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, "fdf77c72ba6c1b9ea0b3fea8b92373fc", new Class[]{Application.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // fromCallable runs nothing until subscribe below, and each attempt, including a retry,
        // builds and subscribes a fresh chain.
        rx.Observable.fromCallable(new Callable<String>() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public String call() throws Exception {
                if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "9614ddbeb06f0309eabff13bf222af61", 4611686018427387904L, new Class[0], String.class)) {
                    return (String) PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "9614ddbeb06f0309eabff13bf222af61", new Class[0], String.class);
                }
                String today = ClockUtils.formatDate(System.currentTimeMillis());

                // The stored value and today are both strings from ClockUtils.formatDate, so
                // "already reported" means the two formatted strings are equal.
                String lastReportTime = PreferenceManager.getDefaultSharedPreferences(application).getString(REPORT_TIME_KEY, "");
                String fingerPrint;
                try {

                    // This throw sits inside the try, so the catch below logs it and rethrows a
                    // new ReportInterruptException; a refusal and a failed fingerprint fetch
                    // therefore reach onError as the same type.
                    if (today.equals(lastReportTime)) {
                        throw new ReportInterruptException("refuse");
                    }
                    // The fingerprint is built by the MTGuard adapter from the provider set in
                    // init.
                    fingerPrint = com.meituan.android.common.mtguard.MTGuard.getAdapter().dfpdata(fingerPrintConfig);
                    Logger.info(TAG, fingerPrint);
                } catch (Exception e) {
                    Logger.logThrowable(e);
                    // Every exception is wrapped as ReportInterruptException, which onError treats
                    // as final, so failures at this stage are never retried.
                    throw new ReportInterruptException("get fingerPrint false");
                }
                Logger.info(TAG, "FingerPrint initAndReport");
                return fingerPrint;
            }
        }).map(new Func1<String, FingerPrintParams>() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public FingerPrintParams call(String fingerprint) {
                if (PatchProxy.isSupport(new Object[]{fingerprint}, this, quickRedirect, false, "e5f29f8f47aac6aeb0eb120327533c3e", 4611686018427387904L, new Class[]{String.class}, FingerPrintParams.class)) {
                    return (FingerPrintParams) PatchProxy.accessDispatch(new Object[]{fingerprint}, this, quickRedirect, false, "e5f29f8f47aac6aeb0eb120327533c3e", new Class[]{String.class}, FingerPrintParams.class);
                }
                // Combines the fixed app code and platform id with the fingerprint just fetched
                // into the request body.
                return FingerPrintParams
                        .builder()
                        .app(appCode)
                        .platform(PLATFORM_ID)
                        .fingerprint(fingerprint)
                        .build();
            }
        }).flatMap(new Func1<FingerPrintParams, rx.Observable<ApiResponse<Boolean>>>() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public rx.Observable<ApiResponse<Boolean>> call(FingerPrintParams params) {
                if (PatchProxy.isSupport(new Object[]{params}, this, quickRedirect, false, "16ec3f6613d5886fe8b293b431c49f4a", 4611686018427387904L, new Class[]{FingerPrintParams.class}, rx.Observable.class)) {
                    return (rx.Observable) PatchProxy.accessDispatch(new Object[]{params}, this, quickRedirect, false, "16ec3f6613d5886fe8b293b431c49f4a", new Class[]{FingerPrintParams.class}, rx.Observable.class);
                }
                // flatMap subscribes to the service's observable, so its single response reaches
                // onNext and its errors reach onError.
                return ServiceFactory.create(FingerPrintService.class).reportFingerPrint(params);
            }
        })
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ApiResponse<Boolean>>() {
                    public static ChangeQuickRedirect quickRedirect;

                    @Override
                    public void onNext(ApiResponse<Boolean> booleanApiResponse) {
                        if (PatchProxy.isSupport(new Object[]{booleanApiResponse}, this, quickRedirect, false, "e434a27b3990e4d44f55099e74522c8e", 4611686018427387904L, new Class[]{ApiResponse.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{booleanApiResponse}, this, quickRedirect, false, "e434a27b3990e4d44f55099e74522c8e", new Class[]{ApiResponse.class}, Void.TYPE);
                            return;
                        }
                        // A null response, null data or isSuccess false counts as a failed
                        // request. It is retried once when retry is set, and the date is not
                        // stored.
                        if (booleanApiResponse == null || booleanApiResponse.getData() == null || !booleanApiResponse.isSuccess()) {
                            Logger.info(TAG, "report fingerprint request failed");
                            if (retry) {
                                reportFingerprint(application, false);
                            }
                            return;
                        }

                        // Only data equal to true stores today's date, so a false answer leaves
                        // the key unchanged and a later call tries again.
                        if (booleanApiResponse.getData()) {
                            String today = ClockUtils.formatDate(System.currentTimeMillis());
                            // apply writes asynchronously; a check that runs right after this may
                            // still read the old date.
                            PreferenceManager.getDefaultSharedPreferences(application).edit().putString(REPORT_TIME_KEY, today).apply();
                            Logger.info(TAG, "report fingerprint success");
                        } else {
                            Logger.error(TAG, "report fingerprint failed");
                            // A successful request that returns false is retried the same way as a
                            // failed request.
                            if (retry) {
                                reportFingerprint(application, false);
                            }
                        }
                    }

                    // Nothing is needed here: success and failure are both handled in onNext and
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (PatchProxy.isSupport(new Object[]{e}, this, quickRedirect, false, "65b8de590b6705889091d49d5301b17a", 4611686018427387904L, new Class[]{Throwable.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{e}, this, quickRedirect, false, "65b8de590b6705889091d49d5301b17a", new Class[]{Throwable.class}, Void.TYPE);
                            return;
                        }
                        // ReportInterruptException covers both "already reported today" and
                        // fingerprint fetch failures, although the log text names only the first.
                        // Any other error, such as a network failure from the service call, is
                        // logged and retried once.
                        if (e instanceof ReportInterruptException) {
                            Logger.info(TAG, "refuse , already report today");
                        } else {
                            Logger.logTaggedThrowable(TAG, e);
                            if (retry) {
                                // Passing false means the retry cannot trigger another retry,
                                // which bounds the attempts at two.
                                reportFingerprint(application, false);
                            }
                        }

                    }
                });
    }

    /**
     * 调用接口，上报设备指纹，如失败，重新尝试一次
     */
    public void reportWithRetry(Application application) {
        // Entry point: starts the first attempt with retry enabled, so one failure leads to
        // exactly one more attempt.
        if (PatchProxy.isSupport(new Object[]{application}, this, quickRedirect, false, "a573f896dbe13478359cf20c38101cba", 4611686018427387904L, new Class[]{Application.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{application}, this, quickRedirect, false, "a573f896dbe13478359cf20c38101cba", new Class[]{Application.class}, Void.TYPE);
        } else {
            reportFingerprint(application, true);
        }
    }

    /**
     * A checked exception that onError uses as a marker to end the chain without retrying.
     */
    private static class ReportInterruptException extends Exception {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ReportInterruptException(String message) {
            super(message);
        }
    }

}
