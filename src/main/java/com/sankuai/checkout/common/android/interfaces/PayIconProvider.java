/*
 * Abstracts payment-method icon styling keyed by PayConfig: a drawable resource, a background
 * built from corner radius, stroke width and optional gradient orientation, and a colour int.
 */
package com.sankuai.checkout.common.android.interfaces;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;

import com.sankuai.ng.config.sdk.pay.PayConfig;

public interface PayIconProvider {

    @DrawableRes
    int getIconResId(PayConfig payConfig);

    Drawable createBackground(PayConfig payConfig, float corners, int strokeWidth, boolean gradient, GradientDrawable.Orientation orientation);

    @ColorInt
    int getIconColor(PayConfig payConfig);
}
