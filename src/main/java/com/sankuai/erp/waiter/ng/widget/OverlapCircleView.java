/*
 * Draws a horizontal row of filled circles that overlap one another, each backed by a slightly
 * larger white disc that shows as a border. Callers pass color resource ids to setColors, which
 * copies them into the view's own list and asks for a new layout and a redraw. Unless given an
 * exact size, measuring makes the width end at the last ring, and draw then resolves each id and
 * paints the discs from left to right. Circle radius, border and overlap are static pixel values
 * read from dimension resources when the class loads, so every instance shares them, and
 * getCircleX and getCircleY place each circle from these values plus padding.
 */
package com.sankuai.erp.waiter.ng.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;

import java.util.ArrayList;
import java.util.List;

public class OverlapCircleView extends View {

    /**
     * Checked by every method below through PatchProxy; when it reports a redirect, the call is
     * handed off and that method's own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Circle radius in pixels, set once in the static block from a dimension resource, so
     * ResourceUtils must already supply resources when the class is first loaded.
     */
    private static final int radius;

    static {
        radius = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_5);
    }

    /**
     * 边框宽度
     */
    public static final int borderWidth = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_1);
    /**
     * Horizontal distance by which neighbouring rings overlap; it shortens the step between circle
     * centers in getCircleX.
     */
    public static final int overlap = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_4);

    /**
     * Holds color resource ids, not ARGB values, since draw resolves each one with
     * ContextCompat.getColor; it starts empty, so a new view draws no circles until setColors is
     * called.
     */
    private List<Integer> colors;

    private Paint fillPaint;
    /**
     * Paints a filled white disc under each circle; because the disc is radius plus borderWidth
     * wide, only its outer band stays visible, and that band acts as the border.
     */
    private Paint ringPaint;

    public OverlapCircleView(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "0c8aa648275f8298b521028af43a97c8", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "0c8aa648275f8298b521028af43a97c8", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        colors = new ArrayList<>();
        initPaints();
    }

    public OverlapCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "94df2d26a2a110942f6f252e227ac439", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "94df2d26a2a110942f6f252e227ac439", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        colors = new ArrayList<>();
        initPaints();
    }

    public OverlapCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "317174104aa2813d07658d58cf14a65a", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "317174104aa2813d07658d58cf14a65a", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        colors = new ArrayList<>();
        initPaints();
    }

    public void setColors(@NonNull List<Integer> colors) {
        if (PatchProxy.isSupport(new Object[]{colors}, this, changeQuickRedirect, false, "c06bd6849927de47f1038fd3a2340dad", 4611686018427387904L, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{colors}, this, changeQuickRedirect, false, "c06bd6849927de47f1038fd3a2340dad", new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Clearing and copying keeps this view's own list, so later edits to the caller's list
        // have no effect here; a null argument fails in addAll.
        this.colors.clear();
        this.colors.addAll(colors);
        // Layout is requested because the measured width depends on the number of colors, and
        // invalidate repaints with the new colors.
        requestLayout();
        invalidate();
    }

    private void initPaints() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "1feead0555d0620c6f32e1d09b6f9f96", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "1feead0555d0620c6f32e1d09b6f9f96", new Class[0], Void.TYPE);
            return;
        }
        fillPaint = new Paint();
        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        ringPaint = new Paint();
        ringPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.isSupport(new Object[]{canvas}, this, changeQuickRedirect, false, "720262542063c8cd761208fe33b9bda4", 4611686018427387904L, new Class[]{Canvas.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{canvas}, this, changeQuickRedirect, false, "720262542063c8cd761208fe33b9bda4", new Class[]{Canvas.class}, Void.TYPE);
            return;
        }
        // The base View draw runs first, so the circles are painted over the background.
        super.draw(canvas);

        // Drawing in index order puts each circle on top of the one to its left, and its white
        // disc covers the overlapped part of that neighbour with a border band.
        for (int i = 0; i < colors.size(); i++) {
            fillPaint.setColor(ContextCompat.getColor(getContext(), colors.get(i)));
            ringPaint.setColor(Color.WHITE);
            // fill background ring
            canvas.drawCircle(getCircleX(i), getCircleY(), radius + borderWidth, ringPaint);
            // fill circle
            canvas.drawCircle(getCircleX(i), getCircleY(), radius, fillPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, "58c4891c75479d89b1ca2500025ad2b9", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, "58c4891c75479d89b1ca2500025ad2b9", new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        }
    }

    private int measureWidth(int measureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(measureSpec)}, this, changeQuickRedirect, false, "538db9ac31345570a8db6629bf67361f", 4611686018427387904L, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(measureSpec)}, this, changeQuickRedirect, false, "538db9ac31345570a8db6629bf67361f", new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // Determine width
        int width;
        if (specMode == MeasureSpec.EXACTLY) {
            width = specSize;
        } else {
            // Measure the padding/content, clamp to specSize if needed
            width = (int) (getCircleX(colors.size()) + radius + borderWidth + getPaddingRight());
            if (specMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, specSize);
            }
        }

        return width;
    }

    private int measureHeight(int measureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(measureSpec)}, this, changeQuickRedirect, false, "6de6a59126529162b41520115762a337", 4611686018427387904L, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(measureSpec)}, this, changeQuickRedirect, false, "6de6a59126529162b41520115762a337", new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // Determine height
        int height;
        if (specMode == MeasureSpec.EXACTLY) {
            height = specSize;
        } else {
            // Measure the padding/content, clamp to specSize if needed
            height = (radius + borderWidth) * 2 + getPaddingTop() + getPaddingBottom();
            if (specMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, specSize);
            }
        }

        return height;
    }

    private float getCircleX(int index) {
        if (PatchProxy.isSupport(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, "77e732325a9768cd2d2a24d31daf9c96", 4611686018427387904L, new Class[]{Integer.TYPE}, Float.TYPE)) {
            return ((Float) PatchProxy.accessDispatch(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, "77e732325a9768cd2d2a24d31daf9c96", new Class[]{Integer.TYPE}, Float.TYPE)).floatValue();
        }
        // The index is clamped to 0..size-1 before use. Centers step by one ring diameter minus
        // overlap: with radius 5, borderWidth 1 and overlap 4 pixels the step is 12 - 4 = 8, so
        // index 0 sits at 6 and index 2 at 22, each plus left padding.
        int startIndex = index < 0 ? 0 : index;
        startIndex = startIndex >= colors.size() ? colors.size() - 1 : startIndex;
        return startIndex * ((radius + borderWidth) * 2 - overlap) + radius + borderWidth + getPaddingLeft();
    }

    private float getCircleY() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "d71ef42f8f11ae6eadec58dbdb19fc88", 4611686018427387904L, new Class[0], Float.TYPE)) {
            return ((Float) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "d71ef42f8f11ae6eadec58dbdb19fc88", new Class[0], Float.TYPE)).floatValue();
        }
        // Every circle shares this center, measured from the top padding, so the row stays at the
        // top when an exact height is taller than the content.
        return radius + borderWidth + getPaddingTop();
    }

}
