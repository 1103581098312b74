package com.sankuai.ng.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示和隐藏
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    private static InputMethodManager getImm(Context context) {
        return context == null ? null : (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void hideSoftInput(Context context, IBinder windowToken) {
        InputMethodManager imm = getImm(context);
        if (imm != null && windowToken != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        if (view != null) {
            hideSoftInput(context, view.getWindowToken());
        }
    }

    /**
     * 收起context所在页面当前焦点控件的键盘
     */
    public static void hideKeyboard(Context context) {
        Activity activity = findActivity(context);
        if (activity != null) {
            hideKeyboard(activity.getWindow());
        }
    }

    public static void hideKeyboard(Window window) {
        if (window == null) {
            return;
        }
        View focus = window.getCurrentFocus();
        View target = focus != null ? focus : window.getDecorView();
        hideSoftInput(window.getContext(), target.getWindowToken());
    }

    public static void hideKeyboard(View view, Context context) {
        hideSoftInput(context, view);
    }

    /**
     * 弹出键盘，输入给当前焦点控件
     */
    public static void showKeyboard(Context context) {
        InputMethodManager imm = getImm(context);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * 让view获得焦点并弹出键盘
     */
    public static void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = getImm(view.getContext());
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 弹出键盘，输入给activity当前焦点控件
     */
    public static void showSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            showSoftInput(focus);
        } else {
            showKeyboard(activity);
        }
    }
}
