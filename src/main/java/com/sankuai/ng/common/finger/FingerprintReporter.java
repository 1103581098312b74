/*
 * Computes the device fingerprint through a swappable FingerprintProvider and uploads it in the
 * background. report posts a task to a pooled executor, which builds FingerprintParams from the
 * provider, with AppInfo.osVersion as channel, and sends it through FingerprintApi subscribed on
 * the IO scheduler. A rejected or errored upload calls report() again, bounded by a counter shared
 * by the whole process. setProvider replaces the static provider, and getProvider falls back to
 * PrimaryFingerprintProvider when none is set.
 */
package com.sankuai.ng.common.finger;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 生成并上报设备指纹
 */
public final class FingerprintReporter {

    private static FingerprintProvider        provider;
    private static final int                  MAX_RETRY_COUNT = 3;
    /**
     * Only incremented, never reset, so the retry budget is spent once per process rather than
     * once per report() call.
     */
    private static final AtomicInteger failureCount = new AtomicInteger(0);

    public static void setProvider(final FingerprintProvider fingerprintProvider) {
        provider = fingerprintProvider;
    }

    private static FingerprintProvider getProvider() {
        if (provider == null) {
            provider = new PrimaryFingerprintProvider();
        }
        return provider;
    }

    public static String getFingerprint() {
        return getProvider().getFingerprint();
    }

    public static void report() {
        // Checked on every call, retries included, so clearing the flag stops further retries
        // before they send.
        if (!AppInfo.fingerprintEnabled) {
            return;
        }
        ThreadPools.newPooledExecutor().execute(new Runnable() {
            @Override
            public void run() {
                NetworkManager.getService(FingerprintApi.class)
                    .reportFingerprint(new FingerprintParams(getProvider().getPlatformCode(), getProvider().getAppCode(),
                        getFingerprint(), AppInfo.osVersion))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<ApiResponse<FingerprintResult>>() {
                        @Override
                        public void onSubscribe(final Disposable d) {

                        }

                        @Override
                        public void onNext(final ApiResponse<FingerprintResult> objApiResponse) {
                            handleResponse(objApiResponse);
                        }

                        public void handleResponse(final ApiResponse<FingerprintResult> response) {
                            // A null or unsuccessful response ends here with no log and no retry.
                            // A successful one counts as failed unless its data's result is
                            // Boolean TRUE.
                            if (response != null && response.isSuccessful()) {
                                if (response.getData() != null && Boolean.TRUE.equals(response.getData().getResult())) {
                                    // 成功
                                    LogHelper.info("指纹上报成功");
                                } else {
                                    // 失败
                                    LogHelper.error("指纹上报失败: " + response.getErrorMsg());
                                    // getAndIncrement yields the old count: failures at counts 0,
                                    // 1 and 2 each retry, the one at count 3 does not, so there
                                    // are at most three retries in total.
                                    if (failureCount.getAndIncrement() < MAX_RETRY_COUNT) {
                                        report();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(final Throwable e) {
                            LogHelper.error("指纹上报失败: " + StringUtils.getStackTraceString(e));
                            if (failureCount.getAndIncrement() < MAX_RETRY_COUNT) {
                                report();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            }
        });
    }

}
