package com.sankuai.ng.common.utils;

import android.view.View;

import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;

/**
 * 给控件设置防重复点击的监听：间隔 {@link DebouncedClickListener#DEFAULT_INTERVAL} 毫秒内只响应第一次点击。
 * view为null时忽略，listener为null时清除监听。
 */
public final class ViewUtils2 {

    private ViewUtils2() {
    }

    public static void setClickListener(View view, final View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    public static void setOnSafeClickListener(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    public static void setSafeOnClickListener(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    public static void bindClickListener(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }
}
