/*
 * A plain View that draws a filled bar from its left edge across a share of its width equal to
 * progress percent. The shorter constructors chain to the three-argument one, which sets progress
 * to 1 and builds the Paint. onSizeChanged records the view's size in fields, and onDraw reads
 * those fields with progress to size the rectangle. setProgress stores a value and requests a
 * redraw; setColor changes the paint used for the next draw. Each method is preceded by a
 * PatchProxy check that can hand the call to a patch instead.
 */
package com.sankuai.erp.waiter.ng.scanorder.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ProgressView extends View {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Built in initPaint during construction and shared by onDraw and setColor.
     */
    private Paint paint;
    /**
     * width and height hold the size last passed to onSizeChanged; both stay 0 until the first
     * layout, so earlier draws produce an empty rectangle.
     */
    private int width;
    private int height;
    /**
     * Read as a percentage of width; setProgress stores it as given, without checks.
     */
    private int progress;

    public ProgressView(Context context) {
        // Chains to the two-argument constructor and from there to the three-argument one, so all
        // setup happens there; this patch check runs only after construction, with nothing left to
        // skip.
        this(context, null);
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "cee9c5d57e39e1d720390dd508778335", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "cee9c5d57e39e1d720390dd508778335", new Class[]{Context.class}, Void.TYPE);
        }
    }

    public ProgressView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        if (PatchProxy.isSupport(new Object[]{context, attributeSet}, this, patchRedirect, false, "6b28d3d2ff780a58d321858eef14e3ef", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attributeSet}, this, patchRedirect, false, "6b28d3d2ff780a58d321858eef14e3ef", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        }
    }

    public ProgressView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (PatchProxy.isSupport(new Object[]{context, attributeSet, new Integer(i)}, this, patchRedirect, false, "a82db26175d324c92ebe3c5af2deb3b6", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attributeSet, new Integer(i)}, this, patchRedirect, false, "a82db26175d324c92ebe3c5af2deb3b6", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Starting value, so a 300-pixel-wide view first shows a 3-pixel bar.
        this.progress = 1;
        initPaint();
    }

    private void initPaint() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "dd6247a568710ee902af6d291b5ec3c2", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "dd6247a568710ee902af6d291b5ec3c2", new Class[0], Void.TYPE);
            return;
        }
        this.paint = new Paint();
        this.paint = new Paint(4);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(this.height);
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setColor(-16776961);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
        if (PatchProxy.isSupport(new Object[]{new Integer(w), new Integer(h), new Integer(oldWidth), new Integer(oldHeight)}, this, patchRedirect, false, "35df8f61de241d76748ade94875f1f3f", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(w), new Integer(h), new Integer(oldWidth), new Integer(oldHeight)}, this, patchRedirect, false, "35df8f61de241d76748ade94875f1f3f", new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Cached here because onDraw sizes the bar from these fields rather than from getWidth or
        // getHeight.
        this.width = w;
        this.height = h;
        super.onSizeChanged(w, h, oldWidth, oldHeight);
    }

    /**
     * Multiplies before dividing in int arithmetic, so the right edge truncates: width 300 at
     * progress 45 gives 13500 / 100 = 135, and at progress 33 gives 9900 / 100 = 99.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.isSupport(new Object[]{canvas}, this, patchRedirect, false, "fc3b006993bd30cbb3e842f2c6e7dd84", 4611686018427387904L, new Class[]{Canvas.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{canvas}, this, patchRedirect, false, "fc3b006993bd30cbb3e842f2c6e7dd84", new Class[]{Canvas.class}, Void.TYPE);
        } else {
            // Progress is a percentage of the view's width
            canvas.drawRect(0.0f, 0.0f, (this.width * this.progress) / 100, this.height, this.paint);
        }
    }

    /**
     * invalidate schedules onDraw, which redraws the bar using the new progress.
     */
    public void setProgress(int i) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i)}, this, patchRedirect, false, "0525913151a3661b52156864d230bf9f", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(i)}, this, patchRedirect, false, "0525913151a3661b52156864d230bf9f", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        this.progress = i;
        invalidate();
    }

    /**
     * Only the paint changes here; the new colour appears the next time the view draws, for
     * example after setProgress.
     */
    public void setColor(int i) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i)}, this, patchRedirect, false, "126766b6815bb97da02d6b2574cb8a62", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(i)}, this, patchRedirect, false, "126766b6815bb97da02d6b2574cb8a62", new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            this.paint.setColor(i);
        }
    }
}
