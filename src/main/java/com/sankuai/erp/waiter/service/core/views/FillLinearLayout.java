/*
 * Measures as a LinearLayout that always takes the full width offered: the size from the incoming
 * width spec is passed on as an EXACTLY spec, so even a WRAP_CONTENT width fills the parent's
 * offer. Height is measured as the parent asks.
 */
package com.sankuai.erp.waiter.service.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FillLinearLayout extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public FillLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hot-patch check; when a patch is registered the call is forwarded through PatchProxy.
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "b53c1686878952b093cd1b9a1ca46730", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "b53c1686878952b093cd1b9a1ca46730", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, "cc33ffac288ad592bb772c71ccba49bc", 4611686018427387904L, new Class[]{int.class, int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, "cc33ffac288ad592bb772c71ccba49bc", new Class[]{int.class, int.class}, Void.TYPE);
        } else {
            // Holds a size, not a spec; e.g. AT_MOST 720 becomes EXACTLY 720, and an UNSPECIFIED
            // spec's size is used the same way.
            int widthSpec = MeasureSpec.getSize(widthMeasureSpec);
            super.onMeasure(MeasureSpec.makeMeasureSpec(widthSpec, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }
}
