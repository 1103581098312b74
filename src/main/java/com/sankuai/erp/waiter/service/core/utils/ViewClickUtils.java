package com.sankuai.erp.waiter.service.core.utils;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

/**
 * 点击与显示的小工具：防重复点击、取控件文字、两种颜色按比例混合
 */
public final class ViewClickUtils {

    private ViewClickUtils() {
    }

    /**
     * 点击后让控件在 delayMillis 内不可点，之后恢复，防止重复点击
     */
    public static void preventDoubleClick(final View view, long delayMillis) {
        if (view == null) {
            return;
        }
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, delayMillis);
    }

    /**
     * 控件的文字，控件或文字为空时为 ""
     */
    public static CharSequence getText(TextView view) {
        CharSequence text = view == null ? null : view.getText();
        return text == null ? "" : text;
    }

    /**
     * 按 ratio 从 from 过渡到 to 的颜色（含透明度），ratio 为 0 得 from，为 1 得 to
     */
    public static int blendColor(int from, int to, float ratio) {
        float r = Math.max(0f, Math.min(1f, ratio));
        int a = Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * r);
        int red = Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * r);
        int green = Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * r);
        int blue = Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * r);
        return Color.argb(a, red, green, blue);
    }
}
