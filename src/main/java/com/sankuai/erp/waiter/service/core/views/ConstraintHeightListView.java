/*
 * A ListView that grows with its content up to a height cap and scrolls once content passes it.
 * The cap is the smaller of an optional XML maximum height and a fraction of the screen height,
 * 0.4 unless set. The one- and two-argument constructors chain down to the three-argument one,
 * which, like the four-argument one, calls applyAttributes once to fix the cap in pixels.
 * onMeasure then turns that cap into an AT_MOST height spec whenever the parent offers at least
 * that much.
 */
package com.sankuai.erp.waiter.service.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.ListView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

/**
 * 高度超过限制，显示滚动，不超过撑开
 * 总高度按照百分比计算
 */
public class ConstraintHeightListView extends ListView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * -1 means no XML maximum; after applyAttributes it holds the effective cap in pixels.
     */
    private float maxHeight = -1;
    /**
     * Share of the display height allowed, before any XML maximum is applied.
     */
    private float maxHeightPercent = 0.4f;


    public ConstraintHeightListView(Context context) {
        // Chaining with this(...) means applyAttributes runs exactly once, in the three-argument
        // constructor.
        this(context, null);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "0616c7a689c2a1cb71818f585aa74ded", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "0616c7a689c2a1cb71818f585aa74ded", new Class[]{Context.class}, Void.TYPE);
        }
    }

    public ConstraintHeightListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "328cd89b83f10b7fc1d54870cd79fd4f", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "328cd89b83f10b7fc1d54870cd79fd4f", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        }
    }

    public ConstraintHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "4dd29fabd7051c942ec2f6ed82a8385a", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "4dd29fabd7051c942ec2f6ed82a8385a", new Class[]{Context.class, AttributeSet.class, int.class}, Void.TYPE);
            return;
        }
        applyAttributes(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ConstraintHeightListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr), new Integer(defStyleRes)}, this, changeQuickRedirect, false, "6ae171b610adb8bd78918876d88cc99f", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, int.class, int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr), new Integer(defStyleRes)}, this, changeQuickRedirect, false, "6ae171b610adb8bd78918876d88cc99f", new Class[]{Context.class, AttributeSet.class, int.class, int.class}, Void.TYPE);
            return;
        }
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "a96f19f884ba90629bc7f5226a59ba88", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "a96f19f884ba90629bc7f5226a59ba88", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        // The one-argument constructor passes null attrs, so the field defaults are kept.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{R.attr.nsMaxHeight, R.attr.nsMaxHeightPercent});
            // getDimension returns pixels and gives -1 when the attribute is absent, leaving the
            // cap unset.
            maxHeight = ta.getDimension(0, -1);
            maxHeightPercent = ta.getFloat(1, 0.4f);
            ta.recycle();
        }
        // Example: a 1920 px tall display with 0.4 gives 768 px.
        final int maxHeightByPercent = (int) (context.getResources().getDisplayMetrics().heightPixels * maxHeightPercent);
        // With no XML maximum the cap is 768 in that example; with an XML maximum of 500 px it is
        // min(768, 500) = 500.
        maxHeight = maxHeight < 0 ? maxHeightByPercent : Math.min(maxHeightByPercent, maxHeight);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, "4e6c492701dee2fa99044028a5cdef80", 4611686018427387904L, new Class[]{int.class, int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, "4e6c492701dee2fa99044028a5cdef80", new Class[]{int.class, int.class}, Void.TYPE);
            return;
        }
        // Despite its name, this holds the size from the height spec.
        final int widthSize = MeasureSpec.getSize(heightMeasureSpec);
        // Example: parent offers 1000 px, cap 500 gives AT_MOST 500, so the list wraps its rows up
        // to 500 px. If the offered height is smaller than the cap, the parent's spec is passed
        // through unchanged.
        super.onMeasure(widthMeasureSpec, maxHeight <= widthSize ? MeasureSpec.makeMeasureSpec(Float.valueOf(maxHeight).intValue(), MeasureSpec.AT_MOST) : heightMeasureSpec);
    }
}
