/*
 * Shows and hides the soft keyboard for a view. The handler returned by createSoftInputHandler
 * turns show and hide calls into messages; each request resets the retry count, cancels pending
 * checks and schedules a check 200 ms later. A show check asks the input method to show and keeps
 * retrying every 100 ms until the input method reports active or the retry limit is hit. The
 * static helpers hide at once, or focus the view and toggle the keyboard after 300 ms.
 */
package com.dianping.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;

public class KeyboardUtils {

    public static boolean isLegacySdk() {
        // Compares the string SDK field, treating API levels 1 and 2 as legacy.
        return "2".equals(Build.VERSION.SDK) || "1".equals(Build.VERSION.SDK);
    }

    /**
     * The handler binds to the Looper of the thread that creates it, so call this on a thread that
     * has one, normally the UI thread.
     */
    public static SoftInputController createSoftInputHandler(View rootView) {
        return new SoftInputHandler(rootView);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showSoftInputDelayed(View view) {
        // The handler holds the view only weakly, so the 300 ms delayed message does not keep a
        // discarded view alive.
        FocusHandler focusHandler = new FocusHandler(view);
        focusHandler.sendEmptyMessageDelayed(1, 300);
    }

    private static class SoftInputHandler extends Handler implements SoftInputController {

        final View view;
        final boolean legacyMode;
        /**
         * Counts check attempts since the last show or hide request; only the show checks use it.
         */
        int retryCount;

        public SoftInputHandler(View view) {
            this.retryCount = 0;
            this.legacyMode = KeyboardUtils.isLegacySdk();
            this.view = view;
        }

        @Override
        public void show() {
            sendEmptyMessage(DO_SHOW);
        }

        @Override
        public void hide() {
            sendEmptyMessage(DO_HIDE);
        }

        @Override
        public void handleMessage(Message msg) {
            // On legacy SDKs every message is ignored, so show and hide do nothing there.
            if (this.legacyMode) {
                return;
            }
            switch (msg.what) {
                case DO_SHOW: {
                    this.retryCount = 0;
                    // Dropping pending checks of both kinds means only the latest request takes
                    // effect, even if show and hide alternate quickly.
                    removeMessages(CHECK_SHOW);
                    removeMessages(CHECK_HIDE);
                    sendEmptyMessageDelayed(CHECK_SHOW, 200);
                    break;
                }
                case CHECK_SHOW: {
                    if (this.view.isShown()) {
                        try {
                            Object imm = this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.getClass().getDeclaredMethod("showSoftInput", View.class, Integer.TYPE).invoke(imm, new Object[]{this.view, InputMethodManager.SHOW_IMPLICIT});
                            // The post-increment stops after the check where the count was already
                            // 11, so at most 12 show checks run per request.
                            if (retryCount++ > 10) {
                                return;
                            }
                            // isActive reporting true ends the retries; otherwise the check is
                            // posted again 100 ms later.
                            boolean isShow = ((Boolean) imm.getClass().getDeclaredMethod("isActive").invoke(imm)).booleanValue();
                            if (isShow) {
                                return;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return;
                        }
                    } else if (retryCount++ > 10) {
                        return;
                    }
                    // 输入法尚未弹出，稍后重试
                    sendEmptyMessageDelayed(CHECK_SHOW, 100);
                    break;
                }
                case DO_HIDE: {
                    this.retryCount = 0;
                    removeMessages(CHECK_SHOW);
                    removeMessages(CHECK_HIDE);
                    sendEmptyMessageDelayed(CHECK_HIDE, 200);
                    break;
                }
                case CHECK_HIDE: {
                    try {
                        Object imm2 = this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hiding is tried once, with no retry; it uses the view's current window
                        // token.
                        imm2.getClass().getDeclaredMethod("hideSoftInputFromWindow", IBinder.class, Integer.TYPE).invoke(imm2, new Object[]{this.view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS});
                        break;
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                        return;
                    }
                }
            }
        }

        /**
         * Message codes: 1 and 3 are the show and hide requests, 2 and 4 the delayed checks they
         * schedule.
         */
        private static final int DO_SHOW = 1;
        private static final int DO_HIDE = 3;
        private static final int CHECK_SHOW = 2;
        private static final int CHECK_HIDE = 4;

    }

    public interface SoftInputController {

        void show();

        void hide();

    }

    private static class FocusHandler extends Handler {

        private final WeakReference<View> viewRef;

        FocusHandler(View view) {
            this.viewRef = new WeakReference<View>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            // The view may have been collected during the delay; then the message is ignored.
            if (msg.what == 1 && viewRef.get() != null) {
                viewRef.get().requestFocus();
                InputMethodManager localInputMethodManager = ((InputMethodManager) (viewRef.get().getContext().getSystemService("input_method")));
                localInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
            super.handleMessage(msg);
        }

    }

}
