/*
 * Runs a callback a short delay after a view's long click, unless an ACTION_UP arrives first or
 * the handler is disabled when the delay ends. setLongPressListener installs a LongPressDetector,
 * which becomes the view's long-click listener and also sets the view's touch listener. A long
 * click starts a one-shot timer; ACTION_UP disposes it, and when it fires on the main thread the
 * shared enabled flag decides whether the callback runs. One handler's flag governs every view
 * attached through it.
 */
package com.sankuai.ng.common.posui.widgets;

import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;

import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class LongPressHandler {

    private static final String TAG = "ViewLongPressHandler";

    /**
     * Delay between the long click and the callback; an ACTION_UP within this window cancels the
     * callback.
     */
    private static final long revokeDelayMs = 100;
    /**
     * Read when the timer fires, not when it starts, so disabling during the delay still
     * suppresses that press.
     */
    private AtomicBoolean enabled = new AtomicBoolean(true);

    public void setLongPressListener(@NonNull View view, LongPressCallback callback) {
        view.setOnLongClickListener(new LongPressDetector(view, callback));
    }

    public void enable() {
        enabled.set(true);
    }

    public void disable() {
        enabled.set(false);
    }

    private class LongPressDetector implements View.OnLongClickListener {
        private LongPressCallback callback;
        private View pressedView;
        private Disposable revokeDisposable;

        public LongPressDetector(@NonNull View view, LongPressCallback callback) {
            this.pressedView = view;
            this.callback = callback;
            setupTouchListener();
        }

        private void setupTouchListener() {
            pressedView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Lifting the finger before the delay ends disposes the pending timer;
                        // returning false leaves the event, including long-click detection, to the
                        // view's own handling.
                        cancelRevoke();
                    }
                    return false;
                }
            });
        }

        @Override
        public boolean onLongClick(View view) {
            LogHelper.monitor(TAG, "[onLongClick]");
            startRevokeTimer();
            return false;
        }

        private void startRevokeTimer() {
            // Drops any timer still pending from an earlier long click, so at most one callback is
            // outstanding per view.
            cancelRevoke();
            LogHelper.monitor(TAG, "[startLongPressRevoke]");

            // interval with take(1) yields a single tick after revokeDelayMs; observeOn delivers
            // it, and so the callback, on the Android main thread.
            revokeDisposable = io.reactivex.Flowable.interval(revokeDelayMs, TimeUnit.MILLISECONDS)
                    .take(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (!enabled.get()) {
                                cancelRevoke();
                                return;
                            }
                            if (callback != null) {
                                callback.onLongPress(pressedView);
                            }
                        }
                    });
        }

        private void cancelRevoke() {
            LogHelper.monitor(TAG, "[stopLongPressRevoke]");
            if (revokeDisposable != null && !revokeDisposable.isDisposed()) {
                revokeDisposable.dispose();
            }
        }
    }


    public interface LongPressCallback {
        void onLongPress(View view);
    }
}
