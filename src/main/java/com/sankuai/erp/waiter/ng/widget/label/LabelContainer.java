/*
 * Lays out label views in rows that wrap to the width allowed by the parent, and builds those rows
 * from a LabelContainerAdapter. onMeasure and onLayout walk the visible children with the same
 * wrapping rule, so the height that is measured matches the rows that are placed. setAdapter links
 * the adapter back to this container and fills it, and the adapter's updateItems later calls
 * populateViews to rebuild every child. The selection getters read the checked state from the
 * adapter's TagItem list, not from the child views.
 */
package com.sankuai.erp.waiter.ng.widget.label;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LabelContainer extends ViewGroup {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set only by setAdapter with a non-null value; while it is null, the data getters return
     * empty lists and setItems and populateViews do nothing.
     */
    private LabelContainerAdapter adapter;

    public LabelContainer(Context context) {
        super(context);
        // When PatchProxy reports support, the call is routed through it; in the other methods
        // that routing also returns early and skips the local body.
        if (PatchProxy.isSupport(new Object[]{context}, this, quickRedirect, false, "7d2acfb76239a5deeea87c0eafda6f24", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, quickRedirect, false, "7d2acfb76239a5deeea87c0eafda6f24", new Class[]{Context.class}, Void.TYPE);
        }
    }

    public LabelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, quickRedirect, false, "af699d3c55039b42e834ae0cdfe53b6e", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, quickRedirect, false, "af699d3c55039b42e834ae0cdfe53b6e", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, quickRedirect, false, "0a06dd40a9bea570d47150d0f1ed7ecb", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, quickRedirect, false, "0a06dd40a9bea570d47150d0f1ed7ecb", new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }

        int lineWidthUsed = 0;//每一行Views的宽度综合
        int lineHeight = 0; //行高
        int parentNeededWidth = 0;//调整后的ViwGroup的宽度
        int parentNeededHeight = 0; //调整后的高度
        // Only the size of the spec is read, not its mode, so the row-breaking width is the same
        // for EXACTLY, AT_MOST and UNSPECIFIED.
        int widthSpace = View.MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        for (int index = 0; index < count; index++) {
            View child = getChildAt(index);
            // GONE children take no space and do not start a row; INVISIBLE ones still do.
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            // Children are measured against the container's own specs, so a child as wide as the
            // container fills a row alone.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            lineWidthUsed = lineWidthUsed + childWidth;

            // A new row starts when the running width passes the limit, or at index 0 to open the
            // first row; for example, with width 100 and child widths 40, 40, 40 of heights 20,
            // 30, 20, the third child makes 120 and so starts row two.
            if (lineWidthUsed > widthSpace || index == 0) {
                parentNeededHeight += childHeight;
                lineWidthUsed = childWidth;
                lineHeight = childHeight;
            }

            // A child taller than the row so far raises the total by the difference only; in that
            // example the 30-high child raises row one from 20 to 30, and row two adds 20, so the
            // height is 50.
            if (childHeight > lineHeight) {
                parentNeededHeight += childHeight - lineHeight;
                lineHeight = childHeight;
            }
        }
        // The measured width is always the full spec size, however narrow the rows are.
        parentNeededWidth = widthSpace;
        setMeasuredDimension(parentNeededWidth, parentNeededHeight);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.isSupport(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, quickRedirect, false, "632f5d83e1088748774670b4429d758f", 4611686018427387904L, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, quickRedirect, false, "632f5d83e1088748774670b4429d758f", new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The row-breaking and row-height rules here must stay identical to onMeasure, or children
        // are placed outside the measured height.
        int cCount = getChildCount();
        int cWidth;
        int cHeight;
        // ct is the bottom of the current row, and each child's bottom is aligned to it.
        int ct = 0;      //当前行的底部位置(已累加的总高度)
        int currentLineWidth = 0;      //当前行已占用的宽度
        int lineHeight = 0;      //当前行的最大高度
        int width = getMeasuredWidth();   //ViewGroup调整后的实际宽度
        for (int index = 0; index < cCount; index++) {
            View view = getChildAt(index);
            if (view.getVisibility() == View.GONE) {
                continue;
            }
            cWidth = view.getMeasuredWidth();
            cHeight = view.getMeasuredHeight();
            currentLineWidth += cWidth;
            // Same rule as in onMeasure: on a break, currentLineWidth restarts at this child's
            // width, so the child is placed at the left edge.
            if (currentLineWidth > width || index == 0) {
                ct += cHeight;
                currentLineWidth = cWidth;
                lineHeight = cHeight;
            }

            if (cHeight > lineHeight) {
                ct += cHeight - lineHeight;
                lineHeight = cHeight;
            }
            // In the 100-wide example, the second child spans x 40 to 80 with bottom 30 and top 0,
            // and the third starts row two at x 0 to 40 with bottom 50 and top 30.
            view.layout(
                    currentLineWidth - cWidth,
                    ct - lineHeight,  //top
                    currentLineWidth,
                    ct
            );
        }
    }

    public void setAdapter(LabelContainerAdapter adapter) {
        if (PatchProxy.isSupport(new Object[]{adapter}, this, quickRedirect, false, "c1c5a8fe469eff82e95c1e42995e6c56", 4611686018427387904L, new Class[]{LabelContainerAdapter.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{adapter}, this, quickRedirect, false, "c1c5a8fe469eff82e95c1e42995e6c56", new Class[]{LabelContainerAdapter.class}, Void.TYPE);
            return;
        }

        // A null adapter is ignored, so the previous adapter and its views are kept.
        if (adapter != null) {
            this.adapter = adapter;
            // The container must be attached first, because adapter.updateItems only rebuilds the
            // views when it has a container to call back.
            adapter.attachContainer(this);
            populateViews();
        }
    }

    public List<LabelItemView.TagItem> getSelectedData() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "5704d63f2575142d9c38ca6388389836", 4611686018427387904L, new Class[0], List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "5704d63f2575142d9c38ca6388389836", new Class[0], List.class);
        }

        // The result follows the order of the adapter's list; an empty list is returned when there
        // is no adapter or no items.
        List<LabelItemView.TagItem> selectedItems = new ArrayList<>();
        if (adapter != null && adapter.getItems() != null) {
            for (LabelItemView.TagItem item : adapter.getItems()) {
                if (item.isChecked()) {
                    selectedItems.add(item);
                }
            }
        }
        // Callers get a read-only view and cannot alter the selection through it.
        return Collections.unmodifiableList(selectedItems);
    }

    public List<Integer> getSelectedIndex(){
        if(PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "40394edc52afe03d53baf470a77b7e38", 4611686018427387904L, new Class[0], List.class)){
            return (List)PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "40394edc52afe03d53baf470a77b7e38", new Class[0], List.class);
        } else {
            // Positions are indexes into the adapter's list, which match the order of the child
            // views that populateViews adds; unlike getSelectedData, this list can be modified.
            List<Integer> selectedIndex = new ArrayList<>();
            if (adapter != null && adapter.getItems() != null) {
                List<LabelItemView.TagItem> listItems = adapter.getItems();
                for (int i=0; i<listItems.size(); i++) {
                    if ((adapter.getItems().get(i)).isChecked()) {
                        selectedIndex.add(i);
                    }
                }
            }
            return selectedIndex;
        }
    }

    public List<LabelItemView.TagItem> getAllData() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "6c16c6b38a7bc4bff812e4caf71ebd41", 4611686018427387904L, new Class[0], List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "6c16c6b38a7bc4bff812e4caf71ebd41", new Class[0], List.class);
        }
        // With an adapter, this is the adapter's own list, so changes to it reach the adapter's
        // items; otherwise it is the immutable empty list.
        return adapter != null && adapter.getItems() != null ? adapter.getItems() : Collections.emptyList();
    }

    public void setItems(List<LabelItemView.TagItem> data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, quickRedirect, false, "36a1f1b8a36e4e71883a52e62983c69a", 4611686018427387904L, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, quickRedirect, false, "36a1f1b8a36e4e71883a52e62983c69a", new Class[]{List.class}, Void.TYPE);
            return;
        }

        // Without an adapter the data is dropped, so setAdapter must come before setItems.
        if (adapter == null) {
            return;
        }
        adapter.updateItems(data);
    }

    public void populateViews() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "85013a0105cdb6ee56411aedfbb4bd99", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "85013a0105cdb6ee56411aedfbb4bd99", new Class[0], Void.TYPE);
            return;
        }

        if (adapter != null && adapter.getItems() != null) {
            // Every call discards all children and builds new views from the adapter, one per item
            // in list order.
            removeAllViews();
            for (int index = 0; index < adapter.getItems().size(); index++) {
                addView(adapter.getView(index));
            }

        }
    }
}
