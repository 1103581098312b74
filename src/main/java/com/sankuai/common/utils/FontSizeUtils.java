/*
 * Rescales the text sizes of a view tree between font-size levels. Each level index maps to a
 * scale factor, and a change walks the tree recursively, resizing every TextView in pixels by the
 * ratio of the two factors.
 */
package com.sankuai.common.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FontSizeUtils {
    private static final float SMALL_SCALE = 0.9f;
    private static final float NORMAL_SCALE = 1f;
    private static final float LARGE_SCALE = 1.1f;
    private static final float EXTRA_LARGE_SCALE = 1.2f;

    public enum FontSize {
        SMALL(0),
        MEDIUME(1),
        LARGE(2),
        EXTRA_LARGE(3);

        private int index;

        private FontSize(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    public static void applyFontSizeChange(View view, int fromFontSize, int toFontSize) {
        if (fromFontSize == toFontSize) {
            return;
        }
        float fromScale = getScale(fromFontSize);
        float toScale = getScale(toFontSize);
        if (view instanceof TextView) {
            scaleTextView((TextView) view, fromScale, toScale);
        } else if (view instanceof ViewGroup) {
            scaleViewGroup((ViewGroup) view, fromScale, toScale);
        }
    }

    public static void applyFontSize(View titleView, int toFontSize) {
        // The target level is passed as the from level and MEDIUME as the to level, so with LARGE
        // (index 2) each text size is multiplied by 1.1 / 1 = 1.1.
        applyFontSizeChange(titleView, toFontSize, FontSize.MEDIUME.getIndex());
    }

    /**
     * Indices other than 0, 2 and 3, including 1, map to the normal factor 1.
     */
    public static float getScale(int fontSize) {
        if (fontSize == FontSize.SMALL.getIndex()) {
            return SMALL_SCALE;
        } else if (fontSize == FontSize.LARGE.getIndex()) {
            return LARGE_SCALE;
        } else if (fontSize == FontSize.EXTRA_LARGE.getIndex()) {
            return EXTRA_LARGE_SCALE;
        } else {
            return NORMAL_SCALE;
        }
    }

    private static void scaleTextView(TextView view, float fromScale, float toScale) {
        float size = view.getTextSize();
        // The new size is the current size times fromScale divided by toScale, in pixels; from
        // SMALL to EXTRA_LARGE, a 20 px text becomes 20 * 0.9 / 1.2 = 15 px.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * fromScale / toScale);
    }

    private static void scaleViewGroup(ViewGroup viewGroup, float fromScale, float toScale) {
        int childCount = viewGroup.getChildCount();
        // Views that are neither TextView nor ViewGroup are left as they are; nested groups are
        // handled by recursion.
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof TextView) {
                scaleTextView((TextView) child, fromScale, toScale);
            } else if (child instanceof ViewGroup) {
                scaleViewGroup((ViewGroup) child, fromScale, toScale);
            }
        }
    }
}
