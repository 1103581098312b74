/*
 * Builds rectangular GradientDrawable backgrounds for payment methods. Colours come first from the
 * PayConfig's payment icon strings, and from PayIconHelper's per-type defaults when those strings
 * are missing or unparsable. createBackground only delegates to buildBackground, which adds
 * corners, a border, and either a two-colour linear gradient or a solid fill.
 */
package com.sankuai.checkout.common.android.payicon;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.sdk.pay.PayConfig;

public final class PayIconBackgroundFactory {
    private final static String TAG = "PayIconBackgroundFactory";

    private PayIconBackgroundFactory() {
    }

    /**
     * 创建支付方式背景
     *
     * @param payConfig   支付方式
     * @param radius      圆角尺寸
     * @param borderWidth 边框尺寸
     * @param gradient    是否需要渐变色
     * @param orientation 渐变方式
     */
    public static Drawable createBackground(PayConfig payConfig,
                                            float radius, int borderWidth,
                                            boolean gradient,
                                            GradientDrawable.Orientation orientation) {
        return buildBackground(payConfig, radius, borderWidth, gradient, orientation);
    }

    /**
     * @param payConfig   支付方式
     * @param radius      圆角
     * @param borderWidth 边框宽度
     */
    private static GradientDrawable buildBackground(PayConfig payConfig,
                                                    float radius, int borderWidth,
                                                    boolean gradient, GradientDrawable.Orientation orientation) {

        // A null config yields a null drawable, which createBackground returns to the caller
        // unchanged.
        if (payConfig == null) {
            return null;
        }

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);

        // A zero or negative radius or border width leaves square corners or no stroke.
        if (radius > 0) {
            gradientDrawable.setCornerRadius(radius);
        }

        if (borderWidth > 0) {
            int strokeColor = getBorderColor2(payConfig);
            gradientDrawable.setStroke(borderWidth, strokeColor);
        }

        if (gradient) {
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            // The orientation argument is used only in gradient mode. The solid branch takes its
            // colour from getBgColor2.
            gradientDrawable.setOrientation(orientation);
            gradientDrawable.setColors(getGradientColors(payConfig));
        } else {
            int bgColor2 = PayIconHelper.getBgColor2(payConfig);
            gradientDrawable.setColor(bgColor2);
        }

        return gradientDrawable;
    }


    @ColorInt
    private static int getBorderColor2(PayConfig payConfig) {
        // Without a payment icon, the border colour comes from the pay type. With one, its border
        // colour string is parsed, and any failure, such as a malformed value, falls back the same
        // way.
        if (payConfig == null || payConfig.getPaymentIcon() == null) {
            return PayIconHelper.getBorderColor(payConfig);
        }
        int color = Color.TRANSPARENT;
        try {
            String metaColor = payConfig.getPaymentIcon().getBorderColor();
            color = Color.parseColor(metaColor);
        } catch (Exception e) {
            LogHelper.debug(TAG, e.getMessage());
            color = PayIconHelper.getBorderColor(payConfig);
        }
        return color;
    }


    /**
     * @param payConfig 支付方式
     */
    private static int[] getGradientColors(PayConfig payConfig) {
        if (payConfig == null || payConfig.getPaymentIcon() == null) {
            return PayIconHelper.getGradientColorPair(payConfig);
        }

        // Both slots start at 0, which equals Color.TRANSPARENT, so a colour that fails to parse
        // stays transparent. A parsed, fully transparent colour is also treated as invalid below.
        int[] colors = new int[2];
        try {
            // 渐变色前
            colors[0] = Color.parseColor(payConfig.getPaymentIcon().getBeginColor());
        } catch (Exception e) {
            LogHelper.debug(TAG, "parse start color = " + payConfig.getPaymentIcon().getBeginColor() + " failed. e = " + e.getMessage());
        }

        try {
            // 渐变色后
            colors[1] = Color.parseColor(payConfig.getPaymentIcon().getEndColor());
        } catch (Exception e) {
            LogHelper.debug(TAG, "parse end color = " + payConfig.getPaymentIcon().getEndColor() + " failed. e = " + e.getMessage());
        }

        // 任一色值无效时回退
        if (colors[0] == Color.TRANSPARENT
                || colors[1] == Color.TRANSPARENT) {

            // If both colours are invalid, the helper's pair is used. If exactly one is invalid,
            // the valid colour is copied into both slots, giving a flat fill: a red begin with a
            // bad end gives red, red, and a bad begin with a blue end gives blue, blue.
            if (colors[0] == Color.TRANSPARENT && colors[1] == Color.TRANSPARENT) {
                int[] defualtColors = PayIconHelper.getGradientColorPair(payConfig);
                colors[0] = defualtColors[0];
                colors[1] = defualtColors[1];
            } else {
                // 单个判定无效, 复制另一个有效的数据值
                colors[1] = colors[0] == Color.TRANSPARENT ? colors[1] : colors[0];
                colors[0] = colors[1];
            }
        }
        return colors;
    }
}
