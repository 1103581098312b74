/*
 * Deprecated static wrapper that passes each show overload's arguments unchanged to the matching
 * ToastUtil.show overload. It has no state or logic of its own.
 */
package com.sankuai.ng.common.posui.widgets.toast;

import android.support.annotation.StringRes;

import com.sankuai.ng.common.widget.toast.ToastUtil;

@Deprecated
public final class ToastFacade {

    private ToastFacade () {
    }

    @Deprecated
    public static void show (String content) {
        ToastUtil.show(content);
    }

    /**
     * The int overloads take string resource ids, not text; the two-int form takes the title id
     * first, then the message id.
     */
    @Deprecated
    public static void show (@StringRes int contentResId) {
        ToastUtil.show(contentResId);
    }

    @Deprecated
    public static void show (@StringRes int titleResId,
                              @StringRes int messageResId) {
        ToastUtil.show(titleResId, messageResId);
    }


    @Deprecated
    public static void show (CharSequence title,
                              CharSequence message) {
        ToastUtil.show(title, message);
    }

    @Deprecated
    public static void show (CharSequence title,
                              CharSequence message,
                              int duration) {
        // duration is passed through unchecked, so the values it accepts are whatever ToastUtil
        // accepts.
        ToastUtil.show(title, message, duration);
    }
}
