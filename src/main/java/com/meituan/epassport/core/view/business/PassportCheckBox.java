/*
 * An image view that acts as a checkbox: the checked flag lives in a field, and each change swaps
 * the view's background between two drawables taken from ThemeConfig when the view is built. When
 * both theme drawables are plain colors, the checked state also shows a check-mark image, and the
 * unchecked state clears it. The box starts unchecked and shows the unchecked background.
 */
package com.meituan.epassport.core.view.business;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.Checkable;

import com.meituan.epassport.theme.config.ThemeConfig;
import com.sankuai.erp.ng.waiter.R;

/**
 * epassport 专用 checkBox
 */
public class PassportCheckBox extends AppCompatImageView implements Checkable {
    /**
     * Resource ids of the two background drawables, where 0 means none; loadThemeBackground
     * replaces both from ThemeConfig during construction.
     */
    @DrawableRes
    private int checkedBackgroundRes = 0;
    @DrawableRes
    private int unCheckedBackgroundRes = 0;
    private Drawable checkedDrawable;
    private Drawable uncheckedDrawable;
    private boolean checked;

    public PassportCheckBox(final Context context) {
        this(context, null);
    }

    public PassportCheckBox(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassportCheckBox(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        loadThemeBackground();
    }

    public int getCheckedBackgroundRes() {
        return checkedBackgroundRes;
    }

    /**
     * Stores the id only; the drawables that setChecked applies are the ones resolved in
     * loadThemeBackground.
     */
    public void setCheckedBackgroundRes(@DrawableRes int checkedBackgroundRes) {
        this.checkedBackgroundRes = checkedBackgroundRes;
    }

    public int getUnCheckedBackgroundRes() {
        return unCheckedBackgroundRes;
    }

    public void setUnCheckedBackgroundRes(@DrawableRes int unCheckedBackgroundRes) {
        this.unCheckedBackgroundRes = unCheckedBackgroundRes;
    }

    private void loadThemeBackground() {
        unCheckedBackgroundRes = ThemeConfig.getUncheckedBackgroundRes();
        checkedBackgroundRes = ThemeConfig.getCheckedBackgroundRes();
        // A zero id yields a null drawable, so that state shows no background at all.
        uncheckedDrawable = unCheckedBackgroundRes == 0 ? null : ContextCompat.getDrawable(getContext(), unCheckedBackgroundRes);
        checkedDrawable = checkedBackgroundRes == 0 ? null : ContextCompat.getDrawable(getContext(), checkedBackgroundRes);
        // setBackgroundResource with 0 removes the background, which matches the null drawable for
        // that case.
        setBackgroundResource(unCheckedBackgroundRes);
    }

    /**
     * Both drawables must be ColorDrawable; a mix of a color and an image gives false, and then no
     * check-mark icon is drawn.
     */
    public boolean isColorBackground() {
        return uncheckedDrawable instanceof ColorDrawable
                && checkedDrawable instanceof ColorDrawable;
    }

    public void setCheckedBackground() {
        if (isColorBackground()) {
            setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.epassport_ic_checked));
        }
        setBackgroundDrawable(checkedDrawable);
    }

    public void setUncheckedBackground() {
        setBackgroundDrawable(uncheckedDrawable);
        setImageDrawable(null);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(final boolean newChecked) {
        // Each call reapplies the drawables, even when the value does not change.
        checked = newChecked;
        if (checked) {
            setCheckedBackground();
        } else {
            setUncheckedBackground();
        }
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
