/*
 * Caps a vertical scroll view's measured height at the pixel size of the dimension resource
 * R.dimen.dp_97 while keeping the measured width. The three constructors chain down to the
 * ScrollView constructor, and onMeasure is the only place the cap is applied. Each method first
 * asks PatchProxy whether a replacement is registered through changeQuickRedirect; if one is, the
 * call goes to PatchProxy.accessDispatch and the body below is skipped.
 */
package com.sankuai.erp.waiter.ng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.standard.logan.LoganLogger;

public class MaxHeightScrollView extends ScrollView {
    /**
     * Static redirect handle that every PatchProxy check in this class reads; the plain method
     * bodies run whenever PatchProxy.isSupport returns false for it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public MaxHeightScrollView(final Context context) {
        this(context, null);
        // The patch check runs only after this(...) has already finished the full constructor
        // chain, so a dispatched replacement here adds to that work rather than replacing it.
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "83c944db651fc387c68b4c3364a3a5e5", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "83c944db651fc387c68b4c3364a3a5e5", new Class[]{Context.class}, Void.TYPE);
            return;
        }
    }

    public MaxHeightScrollView(final Context context, final AttributeSet set) {
        this(context, set, 0);
        if (PatchProxy.isSupport(new Object[]{context, set}, this, changeQuickRedirect, false, "78696545975cc964546465c8318c29d0", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, set}, this, changeQuickRedirect, false, "78696545975cc964546465c8318c29d0", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
    }

    public MaxHeightScrollView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        if (PatchProxy.isSupport(new Object[]{context, set, new Integer(n)}, this, changeQuickRedirect, false, "0c7fd88f21e7c9fa32789b2e9e38a91f", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, set, new Integer(n)}, this, changeQuickRedirect, false, "0c7fd88f21e7c9fa32789b2e9e38a91f", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
    }

    @Override
    public void onMeasure(final int n, final int n2) {
        if (PatchProxy.isSupport(new Object[]{new Integer(n), new Integer(n2)}, this, changeQuickRedirect, false, "d16414ca3d8f5d5f6356a458b472fe51", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(n), new Integer(n2)}, this, changeQuickRedirect, false, "d16414ca3d8f5d5f6356a458b472fe51", new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The normal measure pass must run first so that getMeasuredHeight reflects the content's
        // natural height before it is compared with the cap.
        super.onMeasure(n, n2);
        // If reading the dimension throws, the error is logged and the cap stays equal to the raw
        // height MeasureSpec value passed in as n2.
        int n3 = n2;
        try {
            n3 = (int)ResourceUtils.getResources().getDimension(R.dimen.dp_97);
        }
        catch (Exception ex) {
            LoganLogger.logError(ex);
        }
        // Only shrinks, never grows: with a 200 px cap, content measured at 350 px becomes 200 px
        // high, while content measured at 150 px keeps 150 px.
        if (this.getMeasuredHeight() > n3) {
            this.setMeasuredDimension(this.getMeasuredWidth(), n3);
        }
    }
}
