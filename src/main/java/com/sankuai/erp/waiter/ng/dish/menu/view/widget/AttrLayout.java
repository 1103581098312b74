/*
 * Renders each item of a BaseAdapter as a child of a vertical LinearLayout, drawing spare child
 * views from a RecyclerBin pool. setAdapter registers one ChangeObserver on the current adapter.
 * Each onChanged, like setting a new adapter, runs rebuildViews: it hands all existing children to
 * the bin, removes them, then asks the adapter for a fresh view per position, offering a pooled
 * view as convertView. The bin comes from setRecyclerBin or is created lazily by obtainView, and
 * detaching from the window empties the layout into it.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.service.core.utils.RecyclerBin;

public class AttrLayout extends LinearLayout {
    /**
     * Robust hook: when PatchProxy.isSupport reports a replacement for a method, each guarded
     * method hands its arguments to accessDispatch and skips its own body.
     */
    public static ChangeQuickRedirect changeRedirect;
    private BaseAdapter adapter;
    /**
     * A single observer instance is registered only on the adapter currently held, so a replaced
     * adapter stops triggering rebuilds of this layout.
     */
    private ChangeObserver observer;

    private RecyclerBin<View> recyclerBin;
    /**
     * Every child is added with full width and content height, so items stack one per row.
     */
    private ViewGroup.LayoutParams layoutParams;

    public AttrLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeRedirect, false, "d15774811a6adc9b0f61932aee381e1a", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeRedirect, false, "d15774811a6adc9b0f61932aee381e1a", new Class[]{Context.class, AttributeSet.class}, void.class);
            return;
        }
        adapter = null;
        observer = new ChangeObserver();
        recyclerBin = null;
        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setOrientation(LinearLayout.VERTICAL);
    }

    public void setRecyclerBin(RecyclerBin<View> recyclerBin) {
        if (PatchProxy.isSupport(new Object[]{recyclerBin}, this, changeRedirect, false, "3a9dd7194b6b7e5ab1879ab49f5c04a0", 4611686018427387904L, new Class[]{RecyclerBin.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{recyclerBin}, this, changeRedirect, false, "3a9dd7194b6b7e5ab1879ab49f5c04a0", new Class[]{RecyclerBin.class}, void.class);
            return;
        }
        // Replacing the bin clears the old one so its pooled views are released; passing the same
        // bin again keeps its contents.
        if (this.recyclerBin != recyclerBin) {
            if (this.recyclerBin != null) {
                this.recyclerBin.clear();
            }
            this.recyclerBin = recyclerBin;
        }
    }

    public boolean setAdapter(BaseAdapter adapter) {
        if (PatchProxy.isSupport(new Object[]{adapter}, this, changeRedirect, false, "e86587b9b6b960f132e92cc7a544e605", 4611686018427387904L, new Class[]{BaseAdapter.class}, boolean.class)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{adapter}, this, changeRedirect, false, "e86587b9b6b960f132e92cc7a544e605", new Class[]{BaseAdapter.class}, boolean.class)).booleanValue();
        }
        // Setting the same adapter again returns false without a rebuild, so a refresh has to come
        // from the adapter's notifyDataSetChanged.
        if (this.adapter != adapter) {
            if (this.adapter != null) {
                // Unregistering first keeps the old adapter's notifications from rebuilding views
                // for data no longer shown.
                this.adapter.unregisterDataSetObserver(observer);
            }
            this.adapter = adapter;
            if (this.adapter != null) {
                this.adapter.registerDataSetObserver(observer);
                // Children are built at once from the new adapter's current count.
                rebuildViews();
            }

            return true;
        }

        return false;
    }

    private void recycleAllViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "7c76a53d568f919b66f78c7f32ce0d4f", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "7c76a53d568f919b66f78c7f32ce0d4f", new Class[0], void.class);
            return;
        }
        // Without a bin the children are not pooled and are simply dropped by the removal that
        // follows.
        if (recyclerBin != null) {
            int childCount = getChildCount();
            // This runs while the children are still attached, since getChildAt needs them;
            // rebuildViews and onDetachedFromWindow remove them only afterwards.
            for (int i = childCount - 1; i >= 0; i--) {
                View child = getChildAt(i);
                recyclerBin.recycle(child);
            }
        }
    }

    private void rebuildViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "e58f9ca6e847bb53a69c9ff79f1ac86f", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "e58f9ca6e847bb53a69c9ff79f1ac86f", new Class[0], void.class);
            return;
        }
        recycleAllViews();
        // removeAllViewsInLayout does not itself request a layout pass; each addView in fillViews
        // does.
        removeAllViewsInLayout();
        fillViews();
    }

    private void fillViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "dd10ec223e4b748aaac0789a9bc02846", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "dd10ec223e4b748aaac0789a9bc02846", new Class[0], void.class);
            return;
        }
        if (adapter != null) {
            int count = adapter.getCount();
            // For a count of 3 this calls getView for positions 0, 1 and 2, each time offering a
            // pooled view as convertView, and appends the results in that order.
            for (int i = 0; i < count; i++) {
                // The adapter decides whether to reuse the offered view; the view it returns is
                // the one that gets added.
                View view = adapter.getView(i, obtainView(), this);
                addView(view, layoutParams);
            }
        }
    }

    // Takes a recycled view from the bin, creating the bin on first use.
    private View obtainView() {
        if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "ec1a50ffb7d33541792f159988aff2ef", 4611686018427387904L, new Class[0], View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "ec1a50ffb7d33541792f159988aff2ef", new Class[0], View.class);
        }
        if (recyclerBin == null) {
            // A bin created here is later cleared by setRecyclerBin if a different bin is
            // supplied.
            recyclerBin = new RecyclerBin<>(5);
        }

        return recyclerBin.obtain();
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "5ecd17a1ab19df1a67c2f6e49973f5d9", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "5ecd17a1ab19df1a67c2f6e49973f5d9", new Class[0], void.class);
            return;
        }
        super.onDetachedFromWindow();
        // Children are pooled and removed on detach; they come back only when the adapter reports
        // a change or a different adapter is set.
        recycleAllViews();
        removeAllViewsInLayout();
    }

    /**
     * Rebuilds the whole layout on each onChanged; onInvalidated keeps DataSetObserver's default.
     */
    private class ChangeObserver extends DataSetObserver {
        public static ChangeQuickRedirect changeRedirect;

        public ChangeObserver() {
            if (PatchProxy.isSupport(new Object[]{AttrLayout.this}, this, changeRedirect, false, "d8790d16bc1d484d427ff7123e0c3506", 4611686018427387904L, new Class[]{AttrLayout.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{AttrLayout.this}, this, changeRedirect, false, "d8790d16bc1d484d427ff7123e0c3506", new Class[]{AttrLayout.class}, void.class);
            }
        }

        @Override
        public void onChanged() {
            if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "fb44559d23ad31291324e61bc244499e", 4611686018427387904L, new Class[0], void.class)) {
                PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "fb44559d23ad31291324e61bc244499e", new Class[0], void.class);
            } else {
                rebuildViews();
            }
        }
    }

}
