/*
 * Bottom popup that shows a vertical list of tappable text rows, one per item, with optional
 * divider rows and an optional cancel row. It reports the chosen item to a listener. Callers set
 * the items, the cancel flag and the listener before the view is built. onCreateView inflates a
 * scrolling layout and keeps its inner LinearLayout, and onViewCreated fills that layout with rows
 * whose text comes from the subclass's getItemLabel. Each row gets an OpsItemClickListener built
 * from the fragment, item and index. onItemClicked forwards to notifyItemSelected, which calls the
 * listener and then dismisses the popup.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.erp.base.service.utils.AppUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.base.service.utils.ResourceUtils;

import java.util.List;

@Deprecated
public abstract class BaseOpsPopupWindowFragment<T> extends BaseMenuPopupWindowFragment {
    /**
     * This is separate from the patchRedirect inherited from the superclass, and only this class's
     * methods consult it.
     */
    public static ChangeQuickRedirect patchRedirect4;
    /**
     * Set in onCreateView and filled in onViewCreated, so onCreateView must run first.
     */
    private LinearLayout contentLayout;
    /**
     * Read only while the view is being built, so changes made after that do not appear in the
     * popup.
     */
    protected List<T> items;
    private OnItemClickListener<T> itemListener;
    /**
     * When true, a cancel row is added after every item row.
     */
    private boolean showCancel;

    public BaseOpsPopupWindowFragment() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect4, false, "673f6a953b61fb0543a3fa8f0b6b8608", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect4, false, "673f6a953b61fb0543a3fa8f0b6b8608", new Class[0], Void.TYPE);
            return;
        }
    }

    @Override
    public View onCreateView(ViewGroup parent, LayoutInflater inflater, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{parent, inflater, savedInstanceState}, this, patchRedirect4, false, "94fb96546b5c8363a1fa0b7a09a739ff", 4611686018427387904L, new Class[]{ViewGroup.class, LayoutInflater.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{parent, inflater, savedInstanceState}, this, patchRedirect4, false, "94fb96546b5c8363a1fa0b7a09a739ff", new Class[]{ViewGroup.class, LayoutInflater.class, Bundle.class}, View.class);
        }
        // The cast requires the layout's root to be a NestedScrollView, which lets long lists
        // scroll. Any other root type throws ClassCastException.
        View root = (NestedScrollView) inflater.inflate(R.layout.nw_fragment_base_ops, parent, false);
        contentLayout = (LinearLayout) root.findViewById(R.id.content_layout);
        return root;
    }

    public void setItems(List<T> items, boolean showCancel) {
        this.items = items;
        this.showCancel = showCancel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{view, savedInstanceState}, this, patchRedirect4, false, "673756d58b9ee539a6ce3c00b121a3e6", 4611686018427387904L, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, savedInstanceState}, this, patchRedirect4, false, "673756d58b9ee539a6ce3c00b121a3e6", new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // When ListUtils reports the list empty, no item rows are made, but the cancel row can
        // still be added.
        if (!ListUtils.isEmpty(items))
            for (int i = 0; i < ListUtils.size(items); i++) {
                T item = items.get(i);
                // A label of exactly "-" becomes a divider whose height is the dp_5 dimension,
                // with no click listener. Because the check is "-".equals, a null label falls
                // through to a normal row.
                if ("-".equals(getItemLabel(item))) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.dp_5));
                    View divider = new View(getContext());
                    divider.setBackgroundColor(ResourceUtils.getColor(R.color.NcDivideLineColor));
                    contentLayout.addView(divider, params);
                } else {
                    // The index is the position in items and counts dividers. For items [A, "-",
                    // B], tapping B reports index 2.
                    TextView itemView = createItemView(item, i);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    contentLayout.addView(itemView, params);
                }
            }
        // The cancel row is added last, so it always sits below every item and divider.
        if (showCancel) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentLayout.addView(createCancelView(), params);
        }
    }

    public abstract String getItemLabel(T t);

    /**
     * Builds one clickable row with vertical padding from dp_15 and a centered label. The text
     * size from sp_16 is already in pixels, hence COMPLEX_UNIT_PX.
     */
    private TextView createItemView(T item, int index) {
        if (PatchProxy.isSupport(new Object[]{item, new Integer(index)}, this, patchRedirect4, false, "85700b7554a5b56873704c66d97e23c9", 4611686018427387904L, new Class[]{Object.class, Integer.TYPE}, TextView.class)) {
            return (TextView) PatchProxy.accessDispatch(new Object[]{item, new Integer(index)}, this, patchRedirect4, false, "85700b7554a5b56873704c66d97e23c9", new Class[]{Object.class, Integer.TYPE}, TextView.class);
        }
        int px15 = AppUtils.getResources().getDimensionPixelOffset(R.dimen.dp_15);
        int px16 = AppUtils.getResources().getDimensionPixelOffset(R.dimen.sp_16);
        TextView textView = new TextView(getContext());
        textView.setPadding(0, px15, 0, px15);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px16);
        textView.setTextColor(ResourceUtils.getColor(R.color.NcContentColor));
        textView.setText(getItemLabel(item));
        textView.setGravity(Gravity.CENTER);

        // The listener carries the item and its index, so each row reports its own position.
        textView.setOnClickListener(new OpsItemClickListener(this, item, index));
        return textView;
    }

    /**
     * Because this method is final, subclasses cannot change how a row tap is routed. The item
     * arrives as Object and is cast back to T unchecked.
     */
    public final void onItemClicked(Object item, int index, View view) {
        if (PatchProxy.isSupport(new Object[]{item, new Integer(index), view}, this, patchRedirect4, false, "b793ce8e7e54fa9d4762c60f72371cad", 4611686018427387904L, new Class[]{Object.class, Integer.TYPE, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{item, new Integer(index), view}, this, patchRedirect4, false, "b793ce8e7e54fa9d4762c60f72371cad", new Class[]{Object.class, Integer.TYPE, View.class}, Void.TYPE);
        } else {
            notifyItemSelected((T) item, index);
        }
    }

    private TextView createCancelView() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect4, false, "a8b6157aa57eae11054202b18ad67cf0", 4611686018427387904L, new Class[0], TextView.class)) {
            return (TextView) PatchProxy.accessDispatch(new Object[0], this, patchRedirect4, false, "a8b6157aa57eae11054202b18ad67cf0", new Class[0], TextView.class);
        }
        int px15 = AppUtils.getResources().getDimensionPixelOffset(R.dimen.dp_15);
        int px16 = AppUtils.getResources().getDimensionPixelOffset(R.dimen.sp_16);
        TextView textView = new TextView(getContext());
        textView.setPadding(0, px15, 0, px15);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px16);
        textView.setTextColor(ResourceUtils.getColor(R.color.NcContentColor));
        textView.setText("取消");
        textView.setGravity(Gravity.CENTER);
        textView.setOnClickListener(new CancelClickListener(this));
        return textView;
    }

    /**
     * This closes the popup without calling itemListener, so the listener only hears of real
     * selections.
     */
    public final void onCancel(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, patchRedirect4, false, "2bed938864872da93ad7f9dac5197b6e", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, patchRedirect4, false, "2bed938864872da93ad7f9dac5197b6e", new Class[]{View.class}, Void.TYPE);
        } else {
            dismissWindow();
        }
    }

    public void setItemListener(OnItemClickListener<T> itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Public, so other code can report a selection as if a row had been tapped.
     */
    public void notifyItemSelected(T item, int index) {
        if (PatchProxy.isSupport(new Object[]{item, new Integer(index)}, this, patchRedirect4, false, "2a0c12f5a6e715f387529aabba37aac2", 4611686018427387904L, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{item, new Integer(index)}, this, patchRedirect4, false, "2a0c12f5a6e715f387529aabba37aac2", new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            // With no listener set, a tap still closes the popup.
            if (itemListener != null) {
                itemListener.onItemClick(item, index);
            }
            // Dismissal comes after the callback, so the listener runs while the popup is still
            // showing.
            dismissWindow();
        }
    }

    /**
     * Receives the chosen item and its position in the list passed to setItems.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T item, int index);
    }


}
