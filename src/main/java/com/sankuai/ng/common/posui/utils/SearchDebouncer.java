/*
 * Turns search-view events (state changes, keyboard, text, focus) into show or hide signals for a
 * SearchListener. Each event pushes true or false into a PublishSubject, which is sampled every
 * 500 ms while a throttle subscription is active. Only the last value of each window reaches
 * dispatchVisibility, which reports it only when it differs from the last reported state and the
 * view is on screen. A 5-second timer, armed from the empty-text, enable and focus-loss paths,
 * later pushes a show signal. setSearchEnabled reads searchView directly, so bindSearchView must
 * come before it.
 */
package com.sankuai.ng.common.posui.utils;

import android.view.View;

import com.sankuai.ng.common.posui.widgets.SearchView;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;

/**
 * 防抖管理类：使用 PublishSubject + throttleLast 实现SearchView显隐节流和自动恢复
 * 输入框为空时，5s 后自动发送显示事件
 */
public class SearchDebouncer {

    private static final long THROTTLE_MS = 500L;
    private static final long HIDE_DELAY_SECONDS = 5;

    private final Subject<Boolean> stateSubject = PublishSubject.create();
    private Disposable throttleDisposable;
    private Disposable hideDisposable;
    private SearchView searchView;
    private SearchListener listener;
    private long lastHideTime; // 记录上一次安排定时任务的时间

    /**
     * 可见状态标记（防抖场景：当前是否处于“显示”状态）
     */
    private boolean shownState = true;

    /**
     * 搜索启用状态
     */
    private boolean searchActive;

    /**
     * 绑定搜索视图与监听器
     *
     * @param searchView 目标搜索视图
     * @param listener   可见状态变更回调
     */
    public void bindSearchView(SearchView searchView, SearchListener listener) {
        this.searchView = searchView;
        this.listener = listener;
    }

    /**
     * 搜索状态变更回调
     *
     * @param searchViewShown true: 搜索视图可见，开始节流订阅；false: 取消定时任务并释放节流订阅
     * @param searchActive    true: 发送显示事件，false: 发送隐藏事件
     */
    public void onSearchStateChanged(boolean searchViewShown, boolean searchActive) {
        if (searchViewShown) {
            this.searchActive = searchActive;
            // Re-subscribing first drops any earlier throttle subscription, so repeated calls keep
            // one subscriber and the emit that follows is not discarded.
            subscribeThrottle();
            if (searchActive) {
                emitShow();
            } else {
                emitHide();
            }
        } else {
            // Once the throttle subscription is disposed, emitShow and emitHide drop every signal
            // until the view is shown again.
            cancelAutoHide();
            disposeThrottle();
        }
    }

    /**
     * 更新搜索启用状态
     *
     * @param searchEnabled true 开启，false 关闭（关闭时发送隐藏事件）
     */
    public void setSearchEnabled(boolean searchEnabled) {
        this.searchActive = searchEnabled;
        if (searchEnabled) {
            // 输入框为空时安排定时任务
            if (searchView.getEditText() != null && StringUtils.isEmpty(searchView.getEditText().getText())) {
                scheduleAutoHide();
            }
        } else {
            emitHide();
        }
    }

    /**
     * 键盘可见性变更回调，用于根据键盘显隐发送显示或隐藏事件
     *
     * @param keyboardVisible true: 键盘可见，false: 键盘不可见
     */
    public void onKeyboardChanged(boolean keyboardVisible) {
        if (keyboardVisible) {
            emitShow();
        } else {
            emitHide();
        }
    }

    /**
     * 文本变更回调，根据输入内容调度隐藏或显示
     *
     * @param text 当前输入框内容
     */
    public void onTextChanged(CharSequence text) {
        if (!searchActive) {
            return;
        }
        // Typed text hides at once and stops the pending show; clearing the text restarts the
        // 5-second show timer, subject to the 400 ms guard in scheduleAutoHide.
        if (!StringUtils.isEmpty(text)) {
            cancelAutoHide();
            emitHide();
        } else {
            scheduleAutoHide();
        }
    }

    /**
     * 焦点失去回调，根据文本与搜索状态调度隐藏或显示
     */
    public void onFocusLost() {
        if (!isSearchViewShown() || !searchActive) {
            return;
        }
        // Losing focus always signals hide; the show timer is armed only when the field is empty,
        // so typed text stays hidden.
        emitHide();
        if (searchView.getEditText() != null && StringUtils.isEmpty(searchView.getEditText().getText())) {
            scheduleAutoHide();
        }
    }

    /**
     * 焦点获取回调，根据文本与搜索状态调度隐藏或显示
     */
    public void onFocusGained() {
        if (!isSearchViewShown() || !searchActive) {
            return;
        }
        // Gaining focus with text in the field changes nothing; with an empty field it cancels the
        // timer and signals show right away.
        if (searchView.getEditText() != null && !StringUtils.isEmpty(searchView.getEditText().getText())) {
            return;
        }
        cancelAutoHide();
        emitShow();
    }

    /**
     * 发送显示事件（仅在节流订阅有效时生效）
     */
    private void emitShow() {
        // Signals sent with no live throttle subscription are dropped, not buffered, since a
        // PublishSubject keeps no past values.
        if (!stateSubject.hasObservers() || throttleDisposable == null || throttleDisposable.isDisposed()) {
            return;
        }
        stateSubject.onNext(true);
    }

    /**
     * 发送隐藏事件（仅在节流订阅有效时生效）
     */
    private void emitHide() {
        if (!stateSubject.hasObservers() || throttleDisposable == null || throttleDisposable.isDisposed()) {
            return;
        }
        stateSubject.onNext(false);
    }

    /**
     * 订阅节流后的状态事件并分发到 UI
     */
    private void subscribeThrottle() {
        disposeThrottle();
        // throttleLast emits the latest value of each 500 ms window, so a hide at 0 ms and a show
        // at 200 ms deliver only the show, once the window closes.
        throttleDisposable = stateSubject
                .throttleLast(THROTTLE_MS, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean shown) throws Exception {
                        // A null value is treated as hide.
                        dispatchVisibility(shown != null && shown);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * 释放节流订阅资源
     */
    private void disposeThrottle() {
        if (throttleDisposable != null && !throttleDisposable.isDisposed()) {
            throttleDisposable.dispose();
        }
    }

    /**
     * 可见状态变化时分发给监听器
     *
     * @param shouldShow true: 显示，false: 隐藏
     */
    private void dispatchVisibility(boolean shouldShow) {
        if (!isSearchViewShown()) {
            return;
        }
        // shownState starts true, so a show arriving first is ignored and the first hide fires
        // onHide; repeated values of the same kind never re-fire a callback.
        if (shownState == shouldShow) {
            return;
        }
        shownState = shouldShow;
        if (shouldShow) {
            if (listener != null) {
                listener.onShow();
            }
        } else {
            if (listener != null) {
                listener.onHide();
            }
        }
    }

    private static final int MAX_ITEMS = 100;

    /**
     * 安排定时任务，5s 后发送显示事件
     */
    private void scheduleAutoHide() {
        // 已存在任务且未完成时，距离上次安排未超过 400ms 则不重复安排
        if (hideDisposable != null && !hideDisposable.isDisposed()
                && System.currentTimeMillis() - lastHideTime < 400L) {
            return;
        }
        // With a timer still pending, a call 300 ms after the last one keeps the first timer,
        // which fires 5 s after it was armed; a call 500 ms after replaces it, so show is sent 5.5
        // s after the first. A finished or cancelled timer is always replaced.
        lastHideTime = System.currentTimeMillis();

        cancelAutoHide();
        // Observable.timer runs on RxJava's computation scheduler by default; the tick is moved to
        // the ThreadUtils scheduler before emitShow.
        hideDisposable = Observable
                .timer(HIDE_DELAY_SECONDS, TimeUnit.SECONDS)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        emitShow();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * 取消并清理定时任务
     */
    private void cancelAutoHide() {
        if (hideDisposable != null && !hideDisposable.isDisposed()) {
            hideDisposable.dispose();
        }
    }

    /**
     * 判断搜索视图是否显示
     *
     * @return true: 显示; false: 隐藏
     */
    private boolean isSearchViewShown() {
        // isShown also requires every ancestor to be visible and the view to be attached to a
        // window.
        return searchView != null && searchView.isShown() && searchView.getVisibility() == View.VISIBLE;
    }

    /**
     * 搜索显示/隐藏事件监听
     */
    public interface SearchListener {
        /**
         * 显示事件回调
         */
        void onShow();

        /**
         * 隐藏事件回调
         */
        void onHide();
    }

}
