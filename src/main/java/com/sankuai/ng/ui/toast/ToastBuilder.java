/*
 * Offers a fluent API that writes each option into its own RMSToastConfig and then shows the
 * result as a toast on the main thread. Every setter returns the same builder. The *Res variants
 * resolve string, dimension or drawable resources through the config's Context at the moment they
 * are called, not when the toast is shown. show() posts work to a main-Looper Handler, where the
 * factory builds the Toast from the config. A static field remembers the last toast shown by any
 * builder, so the next show() cancels it first.
 */
package com.sankuai.ng.ui.toast;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.util.Log;
import android.widget.Toast;

import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;

public class ToastBuilder {
    /**
     * Static and bound to the main Looper, so show() may be called from any thread while toast
     * creation and cancelling run on the UI thread in posting order.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by all builders but read and written only inside the posted runnable, so it is
     * touched on the main thread alone.
     */
    private static Toast currentToast;
    /**
     * The posted runnable reads this config when it runs, so setters called after show() but
     * before the runnable executes still change what is displayed.
     */
    private final RMSToastConfig config;

    /**
     * Same as the constructor; the Context must be non-null because RMSToastConfig reads dimension
     * resources from it immediately.
     */
    public static ToastBuilder from(@NonNull Context context) {
        return new ToastBuilder(context);
    }

    public ToastBuilder(Context context) {
        this.config = new RMSToastConfig(context);
    }

    public ToastBuilder setTitle(CharSequence title) {
        this.config.setTitle(title);
        return this;
    }

    /**
     * Resolves the string right away through the config's Context, so an unknown id throws
     * Resources.NotFoundException here rather than in show().
     */
    public ToastBuilder setTitleRes(@StringRes int titleRes) {
        this.config.setTitle(getString(titleRes));
        return this;
    }

    public ToastBuilder setContent(CharSequence content) {
        config.setContent(content);
        return this;
    }

    public ToastBuilder setContentRes(@StringRes int contentRes) {
        config.setContent(getString(contentRes));
        return this;
    }

    public ToastBuilder setTitleTypeface(Typeface typeface) {
        config.setTitleTypeface(typeface);
        return this;
    }

    public ToastBuilder setTitleColor(@ColorInt int color) {
        config.setTitleColor(color);
        return this;
    }
    /**
     * Takes raw pixels, because the factory applies the title size with COMPLEX_UNIT_PX: 20 means
     * 20 px, not 20 sp. Use setTitleSizeRes to get a density-scaled value from a resource.
     */
    public ToastBuilder setTitleSize(float size) {
        config.setTitleSize(size);
        return this;
    }

    public ToastBuilder setTitleSizeRes(@DimenRes int sizeRes) {
        config.setTitleSize(getDimension(sizeRes));
        return this;
    }

    public ToastBuilder setContentSize(float size) {
        config.setContentSize(size);
        return this;
    }

    public ToastBuilder setContentSizeRes(@DimenRes int sizeRes) {
        config.setContentSize(getDimension(sizeRes));
        return this;
    }

    public ToastBuilder setContentTypeface(Typeface typeface) {
        config.setContentTypeface(typeface);
        return this;
    }

    public ToastBuilder setContentColor(@ColorInt int color) {
        config.setContentColor(color);
        return this;
    }

    public ToastBuilder setIcon(Drawable drawable) {
        config.setIcon(drawable);
        return this;
    }

    /**
     * Loads the drawable immediately with Resources.getDrawable(int), which applies no theme.
     */
    public ToastBuilder setIconRes(@DrawableRes int iconRes) {
        config.setIcon(getDrawable(iconRes));
        return this;
    }

    public ToastBuilder setIconSize(float size) {
        config.setIconSize(size);
        return this;
    }

    public ToastBuilder setIconSizeRes(@DimenRes int sizeRes) {
        config.setIconSize(getDimension(sizeRes));
        return this;
    }

    public ToastBuilder setBackgroundColor(@ColorInt int color) {
        config.setBackgroundColor(color);
        return this;
    }

    public ToastBuilder setCornerRadius(float radius) {
        config.setCornerRadius(radius);
        return this;
    }

    public ToastBuilder setCornerRadiusRes(@DimenRes int radiusRes) {
        config.setCornerRadius(getDimension(radiusRes));
        return this;
    }

    public ToastBuilder setWidth(float width) {
        config.setWidth(width);
        return this;
    }

    public ToastBuilder setWidthRes(@DimenRes int widthRes) {
        config.setWidth(getDimension(widthRes));
        return this;
    }

    public ToastBuilder setMaxWidth(float maxWidth) {
        config.setMaxWidth(maxWidth);
        return this;
    }

    public ToastBuilder setMaxWidthRes(@DimenRes int maxWidthRes) {
        config.setMaxWidth(getDimension(maxWidthRes));
        return this;
    }

    public ToastBuilder setGravity(RMSToastConfig.GravityEnum gravity) {
        config.setGravity(gravity);
        return this;
    }

    public ToastBuilder setDuration(@RMSToastConfig.Duration int duration) {
        config.setDuration(duration);
        return this;
    }

    /**
     * Returns at once, and the work runs later on the main thread. There, any earlier toast is
     * cancelled before the new one is built, so a newer toast replaces one still on screen. The
     * new toast is then stored, passed to ToastUtils.hookToast and shown. An exception anywhere in
     * that sequence is logged and dropped.
     */
    public void show() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (currentToast != null) {
                        currentToast.cancel();
                    }
                    ToastFactory toastFactory = new ToastFactory();
                    currentToast = toastFactory.build(config);
                    ToastUtils.hookToast(currentToast);
                    currentToast.show();
                }catch (Exception e){
                    Log.e("showToast失败",e.toString());
                }
            }
        });

    }

    /**
     * Every resource helper goes through the config's current Context rather than a copy kept by
     * the builder.
     */
    private Resources getResources() {
        return this.config.getContext().getResources();
    }

    private String getString(@StringRes int resId) {
        return getResources().getString(resId);
    }

    private String getFormattedString(@StringRes int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    private int getColor(@ColorRes int resId) {
        return getResources().getColor(resId);
    }

    private float getDimension(@DimenRes int resId) {
        return getResources().getDimension(resId);
    }

    private Drawable getDrawable(@DrawableRes int drawableRes) {
        return getResources().getDrawable(drawableRes);
    }
}
