/*
 * Base dialog fragment that inflates a subclass layout, then styles, sizes and positions the
 * dialog window once the activity is created. It forwards key events to the hot-key manager and
 * reports page visibility to the analysis reporter. onCreate sets up a CompositeDisposable and a
 * hot-key bus subscription, and onDestroy disposes them. The lifecycle, hidden and visibility-hint
 * callbacks start and stop page tracking. The resumed flag (onResume/onPause) and the focused flag
 * (window focus callback) must both be true for bus hot keys to reach onEnterPressed or
 * onEscapePressed. Subclasses supply the layout and the show-flags choice.
 */
package com.sankuai.ng.common.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.common.common.BaseCommonDialogFragment;
import com.sankuai.ng.common.listener.HotKeyEventListener;
import com.sankuai.ng.common.listener.UserInteractUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.MetricsWriter;
import com.sankuai.ng.common.utils.DeviceUtils2;
import com.sankuai.ng.common.utils.ImmersiveUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.hotkey.HotKeyEvent;
import com.sankuai.ng.hotkey.HotKeyManager;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;


public abstract class AbsBaseDialogFragment extends BaseCommonDialogFragment implements HotKeyEventListener, MetricsWriter {

    private static final String LOG_TAG = "AbsBaseDialogFragment";

    /**
     * Null until onCreate, disposed in onDestroy.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Filled lazily by getPageId, which keeps a non-empty value once set.
     */
    protected String pageId;

    /**
     * Set by the first real startMonitor and never reset, so stopMonitor is skipped only before
     * tracking first starts.
     */
    private boolean analysisStarted = false;

    /**
     * Mirrors the dialog window's focus, written by onWindowFocusChanged.
     */
    private boolean focused;

    /**
     * true between onResume and onPause.
     */
    private boolean resumed;

    private boolean hotKeyEnabled;


    /**
     * 返回 DailogFragment 的布局内容资源引用。
     *
     * @return layout 资源的引用
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 是否需要交互事件还原
     */
    public abstract boolean shouldSetShowFlags();


    /**
     * Get the height of the dialog. It should be overridden by child classes to provide the dialog's height.
     *
     * @return the height in pixels, also can be {@link ViewGroup.LayoutParams#WRAP_CONTENT} && {@link ViewGroup.LayoutParams#MATCH_PARENT}
     */
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Get the width of the dialog. It should be overridden by child classes to provide the dialog's width.
     *
     * @return the width in pixels, also can be {@link ViewGroup.LayoutParams#WRAP_CONTENT} && {@link ViewGroup.LayoutParams#MATCH_PARENT}
     */
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Called after the dialog has been shown, whenever the focus of its window changes.
     *
     * @param hasFocus indicates whether the dialog window has focus.
     */
    public void onDialogShown(boolean hasFocus) {
        // Do nothing
    }

    /**
     * Gravity of the dialog window, {@link android.view.Gravity#CENTER} by default.
     *
     * @return the gravity applied in {@link #onActivityCreated(android.os.Bundle)}
     */
    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 页面名称，用于埋点上报；为空时不上报。
     *
     * @return 页面名称
     */
    public String getPageName2() {
        return "";
    }

    /**
     * Returning false stops every lifecycle-driven start and stop of page tracking; resume,
     * visible and pause reports still go out.
     */
    protected boolean shouldMonitor() {
        return true;
    }

    /**
     * 是否在弹窗显示时始终隐藏软键盘
     */
    public boolean shouldAdjustSoftInput() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The super result is discarded: the view always comes from getLayoutId and is inflated
        // unattached.
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        // The background is set before super.onActivityCreated; the rest of the setup waits until
        // after it.
        Window window = getDialogWindow();
        if (window != null) {
            Drawable drawable = getResources().getDrawable(R.drawable.widget_dialog_cornor_bg);
            window.setBackgroundDrawable(drawable);
        }
        super.onActivityCreated(arg0);

        // The setup below runs only with a dialog window and while isAlive holds. Without a
        // dialog, getDialog is null and all of it is skipped.
        if (window != null && isAlive()) {
            window.setGravity(getGravity());
            applyLayout(window);
            applyShowFlags(window);
            applySoftInputMode(window);
            UserInteractUtils.addUserInteractHook(window);
        }
    }

    private Window getDialogWindow() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return null;
        }
        Window window = dialog.getWindow();
        return window;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An anonymous Dialog so that every key event also goes to dispatchHotKeyEvent. Its return
        // value is ignored, so super.dispatchKeyEvent still handles the key.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
                dispatchHotKeyEvent(event);
                return super.dispatchKeyEvent(event);
            }

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                LogHelper.info("page_trace", getClass().getName() + " onWindowFocusChanged:" + hasFocus);
                // Without this write, focused stays false and canConsumeHotKeyEvent drops every
                // bus hot key.
                AbsBaseDialogFragment.this.focused = hasFocus;
                super.onWindowFocusChanged(hasFocus);
            }

        };
    }

    private void applySoftInputMode(Window window) {
        if (shouldAdjustSoftInput() && window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    private void applyShowFlags(Window window) {
        // The window is flagged not focusable until it is shown. The onShow listener then clears
        // the flag and starts watching focus so that onDialogShown fires on each change.
        if (window != null && shouldSetShowFlags()) {
            // 显示前先设为不可获取焦点，显示后再清除
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // setOnShowListener keeps a single listener, so this replaces any listener set on the
            // dialog earlier.
            getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    ImmersiveUtils.watchWindowFocus(window, new ImmersiveUtils.FocusChangeCallback() {
                        @Override
                        public void onFocusChanged(boolean hasFocus) {
                            AbsBaseDialogFragment.this.onDialogShown(hasFocus);
                        }
                    });
                }
            });
        }
    }

    protected void applyLayout(@NonNull Window window) {
        // Width and height come from overridable getters, both WRAP_CONTENT by default.
        window.setLayout(getDialogWidth(), getDialogHeight());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogHelper.info("page_trace", getClass().getName() + " onCreate");
        // Must exist before subscribeHotKeyEvents runs. Otherwise the subscription is never added
        // to it and keeps running after onDestroy.
        compositeDisposable = new CompositeDisposable();
        subscribeHotKeyEvents();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        LogHelper.info("page_trace", getClass().getName() + " onResume");
        // Resume and visible are reported on every resume; only page tracking depends on
        // shouldMonitor.
        AnalysisManager.getInstance().getDefaultReporter().onPageResume(getPageId());
        AnalysisManager.getInstance().getDefaultReporter().onPageVisible(getPageId());
        if (shouldMonitor()) {
            startMonitor();
        }
        // Set after startMonitor; cleared again in onPause.
        resumed = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        LogHelper.info("page_trace", getClass().getName() + " onPause");
        AnalysisManager.getInstance().getDefaultReporter().onPagePause(getPageId());
        if (shouldMonitor()) {
            stopMonitor();
        }
        resumed = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        LogHelper.info("page_trace", getClass().getName() + " onDestroy");
        // Disposing ends the hot-key subscription, so no events reach a destroyed dialog.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogHelper.info("page_trace", getClass().getName() + " onHiddenChanged:" + hidden);
        super.onHiddenChanged(hidden);
        if (shouldMonitor()) {
            // Showing the fragment again restarts tracking and hiding it stops tracking, the same
            // way resume and pause do.
            if (!hidden) {
                startMonitor();
            } else {
                stopMonitor();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (shouldMonitor()) {
            // The visibility hint toggles tracking the same way, so start and stop can arrive from
            // several callbacks.
            if (isVisibleToUser) {
                startMonitor();
            } else {
                stopMonitor();
            }
        }
    }


    protected void stopMonitor() {
        // Nothing is reported while the page name or id is empty, or before any start.
        if (!isMonitorReady() || !analysisStarted) {
            return;
        }
        AnalysisManager.getInstance().getDefaultReporter().stopPageTrack(getPageId(), getPageName2());

    }

    protected void startMonitor() {
        if (!isMonitorReady()) {
            return;
        }
        // Needs a non-empty page name and page id. The default getPageName2 returns "", so a
        // subclass must override it for tracking to happen.
        AnalysisManager.getInstance().getDefaultReporter().startPageTrack(getPageId(), getPageName2());
        analysisStarted = true;
    }

    public String getPageId() {
        // The id is computed from AnalysisUtils.identityKey(this) and cached. An empty result is
        // computed again on the next call.
        if (StringUtils.isEmpty(pageId)) {
            pageId = AnalysisUtils.identityKey(this);
        }
        return pageId;
    }

    public boolean isMonitorReady() {
        return !TextUtils.isEmpty(getPageName2()) && !TextUtils.isEmpty(getPageId());

    }

    public boolean getHotKeyEnabled() {
        return hotKeyEnabled;
    }

    public void setHotKeyEnabled(boolean hotKeyEnabled) {
        this.hotKeyEnabled = hotKeyEnabled;
    }

    @Override
    public boolean dispatchHotKeyEvent(KeyEvent event) {
        // Key events reach HotKeyManager only where DeviceUtils2.isQualified holds. Returning
        // false leaves the key unconsumed.
        if (DeviceUtils2.isQualified()) {
            HotKeyManager.getInstance().handleKeyEvent(event);
        }
        return false;
    }

    /**
     * Events arrive on ThreadUtils's scheduler and are dropped unless the dialog is resumed and
     * focused. Only Enter and Escape are mapped; other keys are ignored.
     */
    @SuppressLint("CheckResult")
    private void subscribeHotKeyEvents() {
        Disposable hotKeyDisposable =
            RxBus.getInstance().observe(HotKeyEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<HotKeyEvent>() {
                    @Override
                    public void accept(HotKeyEvent hotKeyEvent) throws Exception {
                        if (!canConsumeHotKeyEvent()) {
                            return;
                        }
                        // Checked per event, so hot keys that arrive while paused or unfocused are
                        // discarded, not queued.
                        switch (hotKeyEvent.hotKeyEnum) {
                            case COMMON_ENTER:
                                onEnterPressed();
                                break;
                            case COMMON_ESCAPE:
                                onEscapePressed();
                                break;
                            default:
                                break;
                        }
                    }
                });
        if (compositeDisposable != null) {
            compositeDisposable.add(hotKeyDisposable);
        }
    }

    @Override
    public boolean canConsumeHotKeyEvent() {
        // Non-short-circuit & on two booleans still needs both true: resumed and focused.
        return resumed & focused;
    }

    protected void onEscapePressed() {
        // Escape dismisses by default; override it to keep the dialog open.
        dismiss();
    }

    protected void onEnterPressed() {
        // Do nothing
    }
}
