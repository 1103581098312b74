/*
 * Static, stateless helpers for hiding and showing the soft keyboard, checking whether a
 * provider's activity is still alive, spotting empty arguments and asserting that code runs on the
 * main thread.
 */
package com.meituan.epassport.base.extra;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.meituan.epassport.base.ActivityProvider;

public class InputUtils {
    /**
     * 隐藏输入框
     *
     * @param activity 必传 同时用于Context
     * @param view     可不传,不传则使用 DecorView 的 WindowToken
     */
    public static void hideKeyboard(Activity activity, EditText view) {
        // A null activity makes this a no-op; with no view, the decor view's window token is used,
        // so no focused EditText is needed.
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Flags 0 also hides a keyboard that was shown explicitly, such as by
        // showKeyboard's SHOW_FORCED.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    0);
        } else {
            if (imm != null) {
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }
        }
    }

    /***
     * <p>强制显示软键盘</p>
     * @param editText 当前编辑
     */
    public static void showKeyboard(Context context, EditText editText) {
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly; any exception from the
        // input method service is swallowed, so a failed show is silent.
        if (editText == null || context == null) return;

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        } catch (Exception e) {
            //ignore
        }
    }

    public static boolean isActivityAlive(ActivityProvider<?> provider) {
        // False for a null provider, for a null activity or for an activity that is finishing.
        return provider != null && provider.getActivity() != null && !provider.getActivity().isFinishing();
    }

    public static boolean hasEmptyString(String... args) {
        // Returns true as soon as any argument is null or zero-length; with no arguments the loop
        // never runs and the result is false.
        for (String str : args) {
            if (TextUtils.isEmpty(str)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasEmptyCharSequence(CharSequence... args) {
        for (CharSequence str : args) {
            if (TextUtils.isEmpty(str)) {
                return true;
            }
        }
        return false;
    }

    public static void checkMainThread() {
        // Compares loopers, so a background thread that has its own Looper still fails the check;
        // the message names the calling thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("the login method must be invoked in main thread. " +
                    "the current thread is " + Thread.currentThread().getName());
        }
    }

    public static void hideKeyboard(@NonNull Activity activity) {
        // Passes a null view, so the decor-view window token is used.
        hideKeyboard(activity,null);
    }
}
