/*
 * Rescales text in a view tree from one font-size level to another by multiplying each TextView's
 * current pixel size by the ratio of the two levels' scale factors. scaleFontSize gets the factors
 * from getScaleForIndex, then scales a single TextView or recurses through a ViewGroup. Because
 * the current size is multiplied, defaultIndex must be the level the view shows now, or repeated
 * calls compound.
 */
package com.meituan.android.base.util;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 可设置字体的字号大小
 */
public class FontSizeUtils {

    private static final float SMALL_SCALE = 0.9f;

    private static final float NORMAL_SCALE = 1.0f;

    private static final float LARGE_SCALE = 1.1f;

    private static final float EXTRA_LARGE_SCALE = 1.2f;

    /**
     * 动态设置字体大小：文字的size * 目标字号比例 / 参考字号比例
     */
    public static void scaleFontSize(View view, int index, int defaultIndex) {
        // The same level gives a ratio of 1, so nothing is changed.
        if (index == defaultIndex) {
            return;
        }
        float newScale = getScaleForIndex(index);
        float oldScale = getScaleForIndex(defaultIndex);
        if (view instanceof TextView) {
            scaleTextView((TextView) view, newScale, oldScale);
        } else if (view instanceof ViewGroup) {
            scaleViewGroup((ViewGroup) view, newScale, oldScale);
        }
    }

    /**
     * 以中号字体为参考，将view缩放至index对应的字号
     */
    public static void scaleFontSizeFromMedium(View view, int index) {
        scaleFontSize(view, index, FontSize.MEDIUME.getIndex());
    }

    /**
     * SMALL, LARGE and EXTRA_LARGE map to their own scales; MEDIUME and any unknown index both
     * give 1.0.
     */
    public static float getScaleForIndex(int index) {
        return index == FontSize.SMALL.getIndex() ? SMALL_SCALE
                : index == FontSize.LARGE.getIndex() ? LARGE_SCALE
                : index == FontSize.EXTRA_LARGE.getIndex() ? EXTRA_LARGE_SCALE
                : NORMAL_SCALE;
    }

    private static void scaleTextView(TextView tv, float newScale, float oldScale) {
        // The size is read and written in pixels so the ratio applies exactly. MEDIUME to LARGE
        // turns 30 px into 30 * 1.1 / 1.0 = 33 px, and LARGE back to SMALL turns 33 px into 27 px.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() * newScale / oldScale);
    }

    private static void scaleViewGroup(ViewGroup vg, float newScale, float oldScale) {
        // Children that are neither TextView nor ViewGroup are skipped; subclasses of TextView,
        // such as Button, are scaled too.
        for (int i = 0, count = vg.getChildCount(); i < count; i++) {
            View childView = vg.getChildAt(i);
            if (childView instanceof TextView) {
                scaleTextView((TextView) childView, newScale, oldScale);
            } else if (childView instanceof ViewGroup) {
                scaleViewGroup((ViewGroup) childView, newScale, oldScale);
            }
        }
    }

    public enum FontSize {

        /**
         * These indexes match the constants that getScaleForIndex compares against.
         */
        SMALL(0), MEDIUME(1), LARGE(2), EXTRA_LARGE(3);

        private int index;

        private FontSize(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

}
