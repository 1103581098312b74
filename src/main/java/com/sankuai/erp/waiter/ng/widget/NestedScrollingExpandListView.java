/*
 * Adds nested-scrolling child support to an ExpandableListView by routing every
 * NestedScrollingChild call to a NestedScrollingChildHelper owned by this view. Each constructor
 * calls the matching superclass constructor and then init, which creates the helper and turns
 * nested scrolling on. The helper keeps the enabled flag and the nested-scrolling parent found by
 * startNestedScroll, and the dispatch methods pass scroll and fling amounts to that parent through
 * it. As in the other methods, each call first checks PatchProxy through changeQuickRedirect and,
 * when a replacement is registered, returns its result instead.
 */
package com.sankuai.erp.waiter.ng.widget;

import android.content.Context;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * ExpandableListView 扩展
 */

public class NestedScrollingExpandListView extends ExpandableListView implements NestedScrollingChild {
    /**
     * Static redirect handle that every PatchProxy check here reads; the helper-based bodies run
     * only when PatchProxy.isSupport returns false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created in init; every NestedScrollingChild method below reads it, so none of them can run
     * before init has completed.
     */
    private NestedScrollingChildHelper nestedScrollingHelper;

    public NestedScrollingExpandListView(final Context context) {
        super(context);
        // If this check dispatches to a replacement, the constructor returns before init, which
        // leaves the helper unset for the methods below.
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "668d49a7206284df4464b184fcfe8e22", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "668d49a7206284df4464b184fcfe8e22", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        this.init();
    }

    public NestedScrollingExpandListView(final Context context, final AttributeSet set) {
        super(context, set);
        if (PatchProxy.isSupport(new Object[]{context, set}, this, changeQuickRedirect, false, "a88ed7e839914aee4beb804a6396ba9b", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, set}, this, changeQuickRedirect, false, "a88ed7e839914aee4beb804a6396ba9b", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        this.init();
    }

    public NestedScrollingExpandListView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        if (PatchProxy.isSupport(new Object[]{context, set, new Integer(n)}, this, changeQuickRedirect, false, "a77d0613248b605ee240e7fe8d2be149", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, set, new Integer(n)}, this, changeQuickRedirect, false, "a77d0613248b605ee240e7fe8d2be149", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.init();
    }

    private void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "36aa8226d09edc52854528be0c7889af", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "36aa8226d09edc52854528be0c7889af", new Class[0], Void.TYPE);
            return;
        }
        // The helper must exist before the next call, because the overridden
        // setNestedScrollingEnabled writes straight into it.
        this.nestedScrollingHelper = new NestedScrollingChildHelper(this);
        // Nested scrolling is on by default, so a nested-scrolling parent can take part in scrolls
        // without any extra setup.
        this.setNestedScrollingEnabled(true);
    }

    @Override
    public void setNestedScrollingEnabled(final boolean nestedScrollingEnabled) {
        // Boolean arguments are passed to PatchProxy boxed as a Byte of 1 or 0, together with
        // Boolean.TYPE as the declared parameter type.
        if (PatchProxy.isSupport(new Object[]{new Byte(nestedScrollingEnabled ? (byte)1 : 0)}, this, changeQuickRedirect, false, "46494a2d8716ba6eac2a53e4ee35676c", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(nestedScrollingEnabled ? (byte)1 : 0)}, this, changeQuickRedirect, false, "46494a2d8716ba6eac2a53e4ee35676c", new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Only the helper stores the enabled flag, so isNestedScrollingEnabled and the dispatch
        // methods all read this same value.
        this.nestedScrollingHelper.setNestedScrollingEnabled(nestedScrollingEnabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        // Returns the flag that the helper keeps.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "dc278de378b872fc8d6ca8462d38fe6a", 4611686018427387904L, new Class[0], Boolean.TYPE) ? ((Boolean)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "dc278de378b872fc8d6ca8462d38fe6a", new Class[0], Boolean.TYPE)).booleanValue() : this.nestedScrollingHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(final int n) {
        // n holds the scroll axes; the helper looks up the view's ancestors for a parent that
        // accepts them and returns true when one is found.
        return PatchProxy.isSupport(new Object[]{new Integer(n)}, this, changeQuickRedirect, false, "1dca89d9d48745d07dae8d2deaf42f38", 4611686018427387904L, new Class[]{Integer.TYPE}, Boolean.TYPE) ? ((Boolean)PatchProxy.accessDispatch(new Object[]{new Integer(n)}, this, changeQuickRedirect, false, "1dca89d9d48745d07dae8d2deaf42f38", new Class[]{Integer.TYPE}, Boolean.TYPE)).booleanValue() : this.nestedScrollingHelper.startNestedScroll(n);
    }

    @Override
    public void stopNestedScroll() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "69a2af769bf8049b895f190573519259", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "69a2af769bf8049b895f190573519259", new Class[0], Void.TYPE);
            return;
        }
        // Ends the current nested scroll through the helper.
        this.nestedScrollingHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        // True only between a successful startNestedScroll and the matching stop.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "2d4b6dc94ed444a84f3172a8b19eb3f2", 4611686018427387904L, new Class[0], Boolean.TYPE) ? ((Boolean)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "2d4b6dc94ed444a84f3172a8b19eb3f2", new Class[0], Boolean.TYPE)).booleanValue() : this.nestedScrollingHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(final int n, final int n2, final int n3, final int n4, final int[] array) {
        // Parameters in order: consumed x and y, unconsumed x and y, and an optional int array
        // that receives the view's offset in the window; the helper reports whether the parent
        // received the event.
        return PatchProxy.isSupport(new Object[]{new Integer(n), new Integer(n2), new Integer(n3), new Integer(n4), array}, this, changeQuickRedirect, false, "f7ae69f8244e7c7b44b9e173dddb3c73", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, int[].class}, Boolean.TYPE) ? ((Boolean)PatchProxy.accessDispatch(new Object[]{new Integer(n), new Integer(n2), new Integer(n3), new Integer(n4), array}, this, changeQuickRedirect, false, "f7ae69f8244e7c7b44b9e173dddb3c73", new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, int[].class}, Boolean.TYPE)).booleanValue() : this.nestedScrollingHelper.dispatchNestedScroll(n, n2, n3, n4, array);
    }

    @Override
    public boolean dispatchNestedPreScroll(final int n, final int n2, final int[] array, final int[] array2) {
        // Sends the pending scroll delta (n, n2) to the parent before this list scrolls; the
        // parent writes the part it consumed into the first array, and the second array receives
        // the window offset.
        return PatchProxy.isSupport(new Object[]{new Integer(n), new Integer(n2), array, array2}, this, changeQuickRedirect, false, "c2383f2b2a1468c717689bbb9774ee8b", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE, int[].class, int[].class}, Boolean.TYPE) ? ((Boolean)PatchProxy.accessDispatch(new Object[]{new Integer(n), new Integer(n2), array, array2}, this, changeQuickRedirect, false, "c2383f2b2a1468c717689bbb9774ee8b", new Class[]{Integer.TYPE, Integer.TYPE, int[].class, int[].class}, Boolean.TYPE)).booleanValue() : this.nestedScrollingHelper.dispatchNestedPreScroll(n, n2, array, array2);
    }

    @Override
    public boolean dispatchNestedFling(final float n, final float n2, final boolean b) {
        // Sends fling velocities to the parent, and b says whether this list consumed the fling.
        return PatchProxy.isSupport(new Object[]{new Float(n), new Float(n2), new Byte(b ? (byte)1 : 0)}, this, changeQuickRedirect, false, "e4b44824871733da4eac055c34d7e7bb", 4611686018427387904L, new Class[]{Float.TYPE, Float.TYPE, Boolean.TYPE}, Boolean.TYPE) ? ((Boolean)PatchProxy.accessDispatch(new Object[]{new Float(n), new Float(n2), new Byte(b ? (byte)1 : 0)}, this, changeQuickRedirect, false, "e4b44824871733da4eac055c34d7e7bb", new Class[]{Float.TYPE, Float.TYPE, Boolean.TYPE}, Boolean.TYPE)).booleanValue() : this.nestedScrollingHelper.dispatchNestedFling(n, n2, b);
    }

    @Override
    public boolean dispatchNestedPreFling(final float n, final float n2) {
        // Offers the fling velocities to the parent before this list flings; a true result means
        // the parent consumed the fling.
        return PatchProxy.isSupport(new Object[]{new Float(n), new Float(n2)}, this, changeQuickRedirect, false, "3fbc19f432bc5bcf7215edeae67d8fcb", 4611686018427387904L, new Class[]{Float.TYPE, Float.TYPE}, Boolean.TYPE) ? ((Boolean)PatchProxy.accessDispatch(new Object[]{new Float(n), new Float(n2)}, this, changeQuickRedirect, false, "3fbc19f432bc5bcf7215edeae67d8fcb", new Class[]{Float.TYPE, Float.TYPE}, Boolean.TYPE)).booleanValue() : this.nestedScrollingHelper.dispatchNestedPreFling(n, n2);
    }
}
