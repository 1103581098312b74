/*
 * A LinearLayoutManager that sizes its RecyclerView to the space the parent offers, but never
 * taller than a fixed pixel height. That height is worked out once in the constructor from the
 * display density through dpToPx. onMeasure lets the superclass measure first, then derives width
 * with resolveExactSize and a capped height with resolveClampedHeight, logs both and sets them as
 * the measured size. Every method first asks PatchProxy whether a patch handles the call and, if
 * so, dispatches to it instead of running its own body.
 */
package com.sankuai.erp.waiter.ng.scanorder.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.platform.component.log.Logger;

public class MessageLinearLayoutManager extends LinearLayoutManager {
    /**
     * Hook passed to every PatchProxy check in this class.
     */
    public static ChangeQuickRedirect patchRedirect;
    private static final int VISIBLE_LINE_COUNT = 3;
    /**
     * Height cap in pixels, set once in the constructor; at density 2.0 it is 80 * 3 = 240.
     */
    private int maxHeight;
    private Context appContext;

    public MessageLinearLayoutManager(Context context) {
        super(context);
        // When a patch takes the constructor, the return skips the field setup below, so the patch
        // must assign appContext and maxHeight itself.
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "6ed3f4fc8f666184393ecd83c3b3c20d", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "6ed3f4fc8f666184393ecd83c3b3c20d", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Must be assigned before dpToPx runs on the next line, because dpToPx reads the density
        // through it.
        this.appContext = context.getApplicationContext();
        // Height is capped at three rows of 40dp each
        this.maxHeight = dpToPx(40.0f) * 3;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (PatchProxy.isSupport(new Object[]{recycler, state, new Integer(widthSpec), new Integer(heightSpec)}, this, patchRedirect, false, "d7aa336a319acf25163442a2b3690151", 4611686018427387904L, new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{recycler, state, new Integer(widthSpec), new Integer(heightSpec)}, this, patchRedirect, false, "d7aa336a319acf25163442a2b3690151", new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The superclass measures first so that setMeasuredDimension below overrides its result.
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        int resolveExactSize = resolveExactSize(widthSpec);
        int resolveClampedHeight = resolveClampedHeight(heightSpec);
        Logger.log("---measureWidth---" + resolveExactSize + "---measureHeight---" + resolveClampedHeight);
        setMeasuredDimension(resolveExactSize, resolveClampedHeight);
    }

    private int resolveExactSize(int measureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(measureSpec)}, this, patchRedirect, false, "5a2f7765c68b592a8f4f0d5ed5dcccc7", 4611686018427387904L, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(measureSpec)}, this, patchRedirect, false, "5a2f7765c68b592a8f4f0d5ed5dcccc7", new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        // 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is MeasureSpec.AT_MOST, so any
        // bounded spec gives its full size, while UNSPECIFIED gives 0.
        switch (mode) {
            case 1073741824:
            case Integer.MIN_VALUE:
                return size;
            default:
                return 0;
        }
    }

    private int resolveClampedHeight(int measureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(measureSpec)}, this, patchRedirect, false, "eaabb65ec98ef830247d89f0c38d9b3e", 4611686018427387904L, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(measureSpec)}, this, patchRedirect, false, "eaabb65ec98ef830247d89f0c38d9b3e", new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        // The same modes as resolveExactSize, but the size is capped at maxHeight: with a cap of
        // 240, AT_MOST 500 gives 240, EXACTLY 180 gives 180 and EXACTLY 300 gives 240; UNSPECIFIED
        // gives 0.
        switch (mode) {
            case 1073741824:
            case Integer.MIN_VALUE:
                return size > this.maxHeight ? this.maxHeight : size;
            default:
                return 0;
        }
    }

    /**
     * Adds 0.5 before the int cast so that positive results round to nearest: at density 2.75,
     * 40dp is 110.0 + 0.5, giving 110; at density 1.5, 15dp is 22.5 + 0.5, giving 23.
     */
    public int dpToPx(float f) {
        return PatchProxy.isSupport(new Object[]{new Float(f)}, this, patchRedirect, false, "f5c8c27d3bbe780240e51957dee12c75", 4611686018427387904L, new Class[]{Float.TYPE}, Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[]{new Float(f)}, this, patchRedirect, false, "f5c8c27d3bbe780240e51957dee12c75", new Class[]{Float.TYPE}, Integer.TYPE)).intValue() : (int) ((this.appContext.getResources().getDisplayMetrics().density * f) + 0.5f);
    }
}
