/*
 * Wraps one TypedArray from Context.obtainStyledAttributes and reads styleable values from it,
 * turning any exception from a read into the caller's default (null for drawables, an empty string
 * for strings). The instance is made through obtain, read as often as needed and then released
 * with recycle, after which its values must not be read again.
 */
package com.meituan.android.yoda.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;
import android.util.AttributeSet;

public class StyleAttributes {

    private TypedArray typedArray;

    private StyleAttributes(Context context, AttributeSet attrs, @StyleableRes int[] styleable, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        // Zero defStyleAttr and defStyleRes mean no default style, so values come from attrs and
        // the current theme only.
        typedArray = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
    }

    /**
     * Without an AttributeSet, only theme attributes are resolved.
     */
    public static StyleAttributes obtain(Context context, @StyleableRes int[] styleable) {
        return new StyleAttributes(context, null, styleable, 0, 0);
    }

    public static StyleAttributes obtain(Context context, AttributeSet attrs, @StyleableRes int[] styleable) {
        return new StyleAttributes(context, attrs, styleable, 0, 0);
    }

    public static StyleAttributes obtain(Context context, AttributeSet attrs, @StyleableRes int[] styleable, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        return new StyleAttributes(context, attrs, styleable, defStyleAttr, defStyleRes);
    }

    /**
     * Returns defValue both when the attribute is unset and when reading it throws.
     */
    public int getColor(@StyleableRes int index, int defValue) {
        try {
            return typedArray.getColor(index, defValue);
        } catch (Exception e) {
            return defValue;
        }

    }

    public float getDimension(@StyleableRes int index, float defValue) {
        try {
            return typedArray.getDimension(index, defValue);
        } catch (Exception e) {
            return defValue;
        }

    }

    /**
     * Unlike getDimension, the value is truncated to whole pixels.
     */
    public int getDimensionPixelOffset(@StyleableRes int index, int defValue) {
        try {
            return typedArray.getDimensionPixelOffset(index, defValue);
        } catch (Exception e) {
            return defValue;
        }

    }

    /**
     * Null means unset, or that the read failed.
     */
    public Drawable getDrawable(@StyleableRes int index) {
        try {
            return typedArray.getDrawable(index);
        } catch (Exception e) {
            return null;
        }
    }

    public int getInt(@StyleableRes int index, int defValue) {
        try {
            return typedArray.getInt(index, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * defValue comes back when the attribute is not a resource reference.
     */
    public int getResourceId(@StyleableRes int index, int defValue) {
        try {
            return typedArray.getResourceId(index, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }

    public boolean getBoolean(@StyleableRes int index, boolean defValue) {
        try {
            return typedArray.getBoolean(index, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * An unset attribute gives null from TypedArray, while a failed read gives an empty string.
     */
    public String getString(@StyleableRes int index) {
        try {
            return typedArray.getString(index);
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Releases the array back to the framework, so call it once after the last read.
     */
    public void recycle() {
        typedArray.recycle();
    }
}
