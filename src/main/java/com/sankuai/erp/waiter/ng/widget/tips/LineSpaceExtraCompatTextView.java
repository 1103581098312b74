/*
 * An AppCompat text view that works out how much extra line spacing sits below the glyphs of its
 * last visible line, for the case where its height stops at its max-lines limit. Each constructor
 * and the method first ask the static patch redirect whether a replacement should run; only the
 * three-argument constructor returns early when it does.
 */
package com.sankuai.erp.waiter.ng.widget.tips;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LineSpaceExtraCompatTextView extends AppCompatTextView {
    public static ChangeQuickRedirect patchRedirect;
    private static final String TAG = LineSpaceExtraCompatTextView.class.getSimpleName();

    /**
     * Receives the bounds of the last visible line; allocated once and reused on every call to
     * getSpaceExtra.
     */
    private Rect prevLineBounds;
    /**
     * Receives the bounds of the layout's final line, which lies below the visible ones when the
     * text is cut by max lines.
     */
    private Rect lastLineBounds;

    public LineSpaceExtraCompatTextView(Context context) {
        this(context, null);
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "2d57cd04ca491c0dc122d6d271e9abf3", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "2d57cd04ca491c0dc122d6d271e9abf3", new Class[]{Context.class}, Void.TYPE);
        }
    }

    public LineSpaceExtraCompatTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, patchRedirect, false, "4cf0fe26ec67e36dc8f9c44e1a4a9515", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, patchRedirect, false, "4cf0fe26ec67e36dc8f9c44e1a4a9515", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        }
    }

    public LineSpaceExtraCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, patchRedirect, false, "82000cd1c074662d0ba07d7af484e378", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, patchRedirect, false, "82000cd1c074662d0ba07d7af484e378", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Both rects must exist before getSpaceExtra runs, because getLineBounds writes into them.
        prevLineBounds = new Rect();
        lastLineBounds = new Rect();
    }

    // Extra line spacing below the last visible line, counted only when the view's height is cut at its max lines.
    public int getSpaceExtra() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "19017f69f502d7c56bd1d2e9d8cf2ef6", 4611686018427387904L, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "19017f69f502d7c56bd1d2e9d8cf2ef6", new Class[0], Integer.TYPE)).intValue();
        }
        int spaceExtra = 0;
        // With no lines, or a max-lines value that is not positive, this index falls below zero
        // and the method returns 0.
        int lastVisibleLine = Math.min(getMaxLines(), getLineCount()) - 1;
        int lastLine = getLineCount() - 1;
        if (lastVisibleLine >= 0) {
            Layout layout = getLayout();
            int lineBounds = getLineBounds(lastVisibleLine, prevLineBounds);
            getLineBounds(lastLine, lastLineBounds);

            // The hidden lines' height, last line bottom minus last visible bottom, is subtracted
            // from the layout height; equality with the measured height means the view was cut at
            // the last visible line.
            if (getMeasuredHeight() == getLayout().getHeight() - (lastLineBounds.bottom - prevLineBounds.bottom)) {
                // getLineBounds returned the baseline, so, for example, bottom 54, baseline 40 and
                // descent 8 give 54 - 48 = 6 pixels of extra space.
                spaceExtra = prevLineBounds.bottom - (lineBounds + layout.getPaint().getFontMetricsInt().descent);
            }
        }

        Log.i(TAG, "extra space:" + spaceExtra);
        return spaceExtra;
    }
}
