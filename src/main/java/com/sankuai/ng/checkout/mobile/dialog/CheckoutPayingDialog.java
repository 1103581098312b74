/*
 * Loading dialog that counts seconds while a payment is pending. onCreate starts a one-second
 * interval that writes the elapsed count into the loading text as 0s, 1s and so on. Once the count
 * reaches thresholdSeconds, each further tick calls the caller's DismissCallback. Any earlier
 * timer is disposed before a new one starts, and onStop disposes the running one.
 */
package com.sankuai.ng.checkout.mobile.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.service.common.interfaces.PayingDialogContract;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.mobile.dialog.BaseDialog;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class CheckoutPayingDialog extends BaseDialog {
    private static final String TAG = "CheckoutPayingDialog";
    /** 开始时计数 */
    private static final int START_VALUE = 0;
    /** 计数步长 */
    private static final int COUNT_STEP = 1;
    /** 计时总秒数 */
    private static final int TIMEOUT_SECONDS = 5 * 12;
    /**
     * Advanced on each tick and shown as text. It is reset to START_VALUE whenever the timer
     * starts, so it keeps pace with the emitted count.
     */
    private int elapsedSeconds;
    /** 计数达到该秒数后触发回调 */
    private int thresholdSeconds = 20;

    TextView loadingText;
    private Disposable timerDisposable;
    private PayingDialogContract.DismissCallback callback;

    public CheckoutPayingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ck_paying_dialog);
        // Looked up before the timer starts, so the first, immediate tick already has a view to
        // write into.
        loadingText = findViewById(R.id.tv_loading);
        // 启动计时器
        startTimer();
    }

    @Override
    protected int getDialogWidth() {
        return getContext().getResources().getDimensionPixelOffset(R.dimen.widget_mobile_loading_dlg_width);
    }

    public void setCallback(PayingDialogContract.DismissCallback callback) {
        this.callback = callback;
    }


    private void updateLoadingText(String text) {
        if (loadingText != null) {
            loadingText.setText(text);
        }
    }

    /**
     * 每秒计时一次的计时器，用于更新loading文案
     */
    private void startTimer() {
        // Prevents two timers from updating the same text if the timer is started again.
        stopTimer();
        elapsedSeconds = START_VALUE;

        // Starts at 0 with no initial delay and emits TIMEOUT_SECONDS + 1 values, one per second:
        // 0, 1, ..., 60, then it completes. Ticks are observed on the ThreadUtils scheduler, from
        // which the text view is updated.
        timerDisposable = Observable.intervalRange(START_VALUE, TIMEOUT_SECONDS + 1, START_VALUE, COUNT_STEP, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long count) throws Exception {
                        if (count == null) {
                            LogHelper.error(TAG, "[method = accept] count is null");
                            return;
                        }
                        // The post-increment shows the value before advancing it, so the first
                        // tick writes 0s and the last writes 60s.
                        updateLoadingText(elapsedSeconds++ + "s");

                        // With the default threshold of 20, ticks 20 through 60 each call the
                        // callback, 41 calls in all if the dialog stays open.
                        if (count >= thresholdSeconds) {
                            if (callback != null) {
                                callback.onDismiss();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "[method = accept] error");
                        // An error ends the interval, so the text stays on this fallback instead
                        // of a stale count.
                        updateLoadingText("loading...");
                    }
                });
    }

    /**
     * 停止计时器
     */
    private void stopTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // Cleared so that a disposed handle is not checked again on the next start or stop.
        timerDisposable = null;
    }

    @Override
    protected void onStop() {
        // 弹窗停止时取消计时器
        stopTimer();
        super.onStop();
    }
}
