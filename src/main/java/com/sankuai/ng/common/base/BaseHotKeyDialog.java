/*
 * A dialog base class that sends hardware key presses to the hot-key manager and reacts to hot-key
 * events that arrive on the event bus. Every key event passes through dispatchKeyEvent to
 * HotKeyManager when the device allows it. The bus subscription is created in onStart and disposed
 * in onStop, and events act only while started and windowFocused are both true. ENTER calls
 * handleBack, which does nothing by default, and ESCAPE calls handleCancel, which dismisses. When
 * useWindowFlags is true, the window is made not focusable before showing and becomes focusable
 * again in the show listener.
 */
package com.sankuai.ng.common.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatDialog;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.sankuai.ng.common.listener.HotKeyEventListener;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.DeviceUtils2;
import com.sankuai.ng.common.utils.ImmersiveUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.hotkey.HotKeyEvent;
import com.sankuai.ng.hotkey.HotKeyManager;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class BaseHotKeyDialog extends AppCompatDialog implements HotKeyEventListener {

    /**
     * Tracks the window's focus from onWindowFocusChanged; together with started it decides
     * whether hot-key events are handled.
     */
    private boolean windowFocused;
    private boolean interactive;
    /**
     * Set true in onStart and set false only in cancel.
     */
    private boolean started;
    /**
     * Holds the bus subscription made in getUuid; a new one is created on each onStart and
     * disposed in onStop.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    public BaseHotKeyDialog(Context context) {
        super(context, R.style.commonColorDialog);

        // useWindowFlags is abstract and is called here during construction, so an override runs
        // before subclass fields are assigned and must not depend on them.
        if (useWindowFlags()) {
            setOnShowListener(new OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Window window = BaseHotKeyDialog.this.getWindow();
                    if (window != null) {
                        // Removes the NOT_FOCUSABLE flag that show() set, so the visible dialog
                        // can take focus and receive key events.
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        ImmersiveUtils.setFocusChangeCallback(window, new ImmersiveUtils.FocusChangeCallback() {
                            @Override
                            public void onFocusChanged(boolean isFocus) {
                                // Window focus changes are passed to toggleMetrics, which only
                                // logs them unless a subclass overrides it.
                                toggleMetrics(isFocus);
                            }
                        });
                    }
                }
            });
        }
    }

    public abstract boolean useWindowFlags();

    public void toggleMetrics(boolean isFocus) {
        LogHelper.info(TraceConstants.PAGE_TRACE_TAG, this.getClass().getName() + " onWindowFocusChanged:" + isFocus);
    }

    @Override
    public void show() {
        LogHelper.info(TraceConstants.PAGE_TRACE_TAG, this.getClass().getName() + " show");
        try {
            if (useWindowFlags()) {
                //显示前设为不可获取焦点，显示后再清除
                Window window = getWindow();
                if (window != null && useWindowFlags()) {
                    // Setting the flag before super.show keeps the window from taking focus while
                    // it is being shown; the show listener clears it again.
                    window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            }
            // Any exception from showing is printed and not rethrown, so a caller of show() never
            // sees it.
            super.show();
        } catch (Exception e) {
            //过滤掉显示异常
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        LogHelper.info(TraceConstants.PAGE_TRACE_TAG, this.getClass().getName() + " dismiss");
        super.dismiss();
    }

    /**
     * Returns the interactive flag set by setInteractive; nothing else in this class reads it.
     */
    public boolean getLoginMethod() {
        return interactive;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    @Override
    protected void onStart() {
        started = true;
        // Subscribed on every start because onStop disposes the subscription.
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Must run after disposables is replaced, so the new subscription is added to the set that
        // onStop will dispose.
        getUuid();
        super.onStart();
    }

    @Override
    public void cancel() {
        started = false;
        super.cancel();
    }

    @Override
    protected void onStop() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onStop();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Each key event goes to the hot-key manager first; its result is ignored, so normal
        // dialog key handling always runs afterwards.
        dispatchHotKeyEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        windowFocused = hasFocus;
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchHotKeyEvent(KeyEvent event) {
        if (DeviceUtils2.isHotKeyAvailable()) {
            HotKeyManager.getInstance().handleKeyEvent(event);
        }
        // Always returns false, whether or not the manager received the event.
        return false;
    }

    @SuppressLint("CheckResult")
    private void getUuid() {
        Disposable disposable = RxBus.getInstance().observe(HotKeyEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleHotKeyEvent((HotKeyEvent) o);
                    }

                    public void handleHotKeyEvent(HotKeyEvent event) throws Exception {
                        // Events are dropped unless the dialog is started and its window has
                        // focus.
                        if (!canConsumeHotKeyEvent()) {
                            return;
                        }

                        switch (event.hotKeyEnum) {
                            case COMMON_ENTER:
                                handleBack();
                                break;

                            case COMMON_ESCAPE:
                                handleCancel();
                                break;

                            default:
                                break;
                        }
                    }
                });
        if (disposables != null) {
            disposables.add(disposable);
        }
    }

    protected void handleBack() {

    }

    protected void handleCancel() {
        // ESCAPE closes the dialog by default; subclasses can override this to do something else.
        dismiss();
    }

    @Override
    public boolean canConsumeHotKeyEvent() {
        // Uses the non-short-circuit & on two booleans, which gives the same result as && here.
        return started & windowFocused;
    }
}
