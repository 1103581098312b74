/*
 * Shows a running clock that counts up once per second from a given starting offset and tells a
 * listener when it passes a total duration. start cancels any earlier run, converts both
 * millisecond arguments to whole seconds and subscribes to an Rx interval whose ticks are handled
 * on the main thread. Each tick either formats and shows elapsedSeconds and advances it, or, once
 * it exceeds totalSeconds, calls stop and then onFinish. stop also runs on detach, cancelling the
 * subscription and dropping the listener.
 */
package com.sankuai.erp.waiter.ng.scanorder.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.waiter.helper.DisposableHelper;
import com.sankuai.erp.waiter.ng.scanorder.utils.TimeUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 每秒递增计时并显示时间的文本控件，超过总时长后回调结束
 */
public class CountDownTextView extends AppCompatTextView {
    public static ChangeQuickRedirect changeQuickRedirect;

    //计时器显示模式1
    private static final int MODE_TIME_FORMAT_1 = 1;
    //计时器显示模式2
    private static final int MODE_TIME_FORMAT_2 = 2;


    /**
     * Live timer subscription, or null when no timer is running. It is replaced by each start
     * call.
     */
    private Subscription countDownSubscription;
    /**
     * Seconds shown on the next tick. It is advanced by the tick handler, not taken from the
     * interval's own counter.
     */
    private long elapsedSeconds;
    private long totalSeconds;
    /**
     * Chooses which TimeUtils formatter renders the value. It is read from the first styled
     * attribute and is 1 when the attribute is absent.
     */
    private int displayMode;
    private CountDownListener listener;

    public CountDownTextView(Context context) {
        this(context, null);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "844a3a7eee7491787f03303a93f431b7", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "844a3a7eee7491787f03303a93f431b7", new Class[]{Context.class}, Void.TYPE);
        }
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "d53a6314c972a9edb1f7608ab871c536", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "d53a6314c972a9edb1f7608ab871c536", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        }
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, defStyleAttr}, this, changeQuickRedirect, false, "75ce637037d9e85edbcb3bd3725078f8", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, defStyleAttr}, this, changeQuickRedirect, false, "75ce637037d9e85edbcb3bd3725078f8", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.nw_countDownStyle});
        displayMode = a.getColor(0, MODE_TIME_FORMAT_1);
        a.recycle();
    }

    public void start(long startTimeMillis, long countDownMillis, CountDownListener listener) {
        if (PatchProxy.isSupport(new Object[]{new Long(startTimeMillis), new Long(countDownMillis), listener}, this, changeQuickRedirect, false, "8df8fb325af15710faaffca1f21639d4", 4611686018427387904L, new Class[]{Long.TYPE, Long.TYPE, CountDownListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(startTimeMillis), new Long(countDownMillis), listener}, this, changeQuickRedirect, false, "8df8fb325af15710faaffca1f21639d4", new Class[]{Long.TYPE, Long.TYPE, CountDownListener.class}, Void.TYPE);
            return;
        }
        // Cancels any previous run first, so two intervals never update the same text and an old
        // listener is not called.
        stop();
        // Whole seconds, truncated: a start offset of 65 500 ms starts the display at 65.
        elapsedSeconds = startTimeMillis / 1000L;
        totalSeconds = countDownMillis / 1000L;
        this.listener = listener;
        // The interval emits right away and then every second. observeOn moves each tick to the
        // main thread so setText is called there, and onBackpressureDrop discards ticks the main
        // thread has not taken yet.
        countDownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Object o) {
                        onTick((Long) o);
                    }

                    public void onTick(Long timerTime) {
                        if (PatchProxy.isSupport(new Object[]{timerTime}, this, changeQuickRedirect, false, "9405e8a16c818b7c9f274ed0629ad2b1", 4611686018427387904L, new Class[]{Long.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{timerTime}, this, changeQuickRedirect, false, "9405e8a16c818b7c9f274ed0629ad2b1", new Class[]{Long.class}, Void.TYPE);
                            return;
                        }
                        // With elapsed 58 and total 60, ticks show 58, 59 and 60, and the next
                        // tick, at 61, finishes. The finish therefore comes one second after the
                        // total is shown.
                        if (elapsedSeconds > totalSeconds) {
                            // Captured before stop, because stop clears the listener field.
                            CountDownListener finishListener = CountDownTextView.this.listener;
                            stop();
                            if (finishListener != null) {
                                finishListener.onFinish();
                            }
                            return;
                        }

                        // For any other mode no text is set and elapsedSeconds does not advance,
                        // so the finish branch is reached only if the start offset already
                        // exceeded the total.
                        switch (displayMode) {
                            case MODE_TIME_FORMAT_1:
                                setText(TimeUtils.formatDuration(elapsedSeconds++));
                                break;
                            case MODE_TIME_FORMAT_2:
                                setText(TimeUtils.formatTime(elapsedSeconds++));
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    public void stop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "80d608302eebaca93095823d9ce68a5e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "80d608302eebaca93095823d9ce68a5e", new Class[0], Void.TYPE);
            return;
        }
        // Cancelling here and clearing both fields leaves the view idle, so a later start or stop
        // begins from a clean state.
        DisposableHelper.unsubscribe(countDownSubscription);
        countDownSubscription = null;
        listener = null;
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "7e13bad73b3ac9c0c5299c1a68783494", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "7e13bad73b3ac9c0c5299c1a68783494", new Class[0], Void.TYPE);
            return;
        }
        // Stops ticks from updating a view that is off screen and drops the listener reference
        // before the superclass detaches.
        stop();
        super.onDetachedFromWindow();
        Logger.log("----CountDownTextView", "----onDetachedFromWindow--");
    }


    /**
     * Called once per start() when the elapsed time passes the total. The timer is stopped just
     * before the call.
     */
    public interface CountDownListener {

        void onFinish();
    }
}
