/*
 * Base activity that routes view inflation through a MonitoredViewFactory and answers, per view,
 * whether that view asked to be monitored. The factory is built in the constructor with this
 * activity as its MonitorAware. onCreateView tries the factory first and falls back to normal
 * inflation. onNeedToMonitor decides from the view's layout attributes.
 */
package com.sankuai.erp.waiter.ng.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.ui.BaseActivity;
import com.sankuai.erp.waiter.service.core.utils.MonitoredViewFactory;

public abstract class AbsMonitorActivity extends BaseActivity implements MonitoredViewFactory.MonitorAware {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MonitoredViewFactory mFactory;

    public AbsMonitorActivity() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "043229d0de5084a6ea8dfb13cba6d305", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "043229d0de5084a6ea8dfb13cba6d305", new Class[0], Void.TYPE);
        } else {
            // The only shown use of the factory is onCreateView, which the platform calls during
            // layout inflation, after construction has finished.
            this.mFactory = new MonitoredViewFactory(this);
        }
    }

    /**
     * Declared final so subclasses cannot change the rule: a view counts as monitored only when
     * its XML sets nw_monitor_multi_click to true. A missing attribute yields the default of
     * false.
     */
    @Override
    public final boolean onNeedToMonitor(String name, Context context, AttributeSet attrs) {
        if (PatchProxy.isSupport(new Object[]{name, context, attrs}, this, changeQuickRedirect, false, "bf2a4f1dc325c30e87a3bc8aade56886", 4611686018427387904L, new Class[]{String.class, Context.class, AttributeSet.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{name, context, attrs}, this, changeQuickRedirect, false, "bf2a4f1dc325c30e87a3bc8aade56886", new Class[]{String.class, Context.class, AttributeSet.class}, Boolean.TYPE)).booleanValue();
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{R.attr.nw_monitor_multi_click});
        boolean b = ta.getBoolean(0, false);
        // TypedArray instances are pooled, so this one is recycled after the value is read and
        // before it is returned.
        ta.recycle();
        return b;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        if (PatchProxy.isSupport(new Object[]{name, context, attrs}, this, changeQuickRedirect, false, "f3bfd7297696338f98466c9711d0cdf5", 4611686018427387904L, new Class[]{String.class, Context.class, AttributeSet.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{name, context, attrs}, this, changeQuickRedirect, false, "f3bfd7297696338f98466c9711d0cdf5", new Class[]{String.class, Context.class, AttributeSet.class}, View.class);
        }
        View view = this.mFactory.onCreateView(name, context, attrs);
        // A null from the factory means it did not build this view, so the default Activity path
        // handles it instead.
        return view != null ? view : super.onCreateView(name, context, attrs);
    }
}
