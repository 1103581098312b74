package com.sankuai.ng.common.widget.mobile.utils;

/**
 * Same tools as {@link ToastUtils}, under the name the app's toast init and goods bridges call.
 */
public final class ToastHelper extends ToastUtils {

    private ToastHelper() {
    }
}
