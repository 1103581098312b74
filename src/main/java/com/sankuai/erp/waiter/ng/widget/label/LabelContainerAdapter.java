/*
 * Holds the TagItem list for a LabelContainer and creates one new LabelItemView per item when the
 * container asks for it. The container passes itself in through attachContainer, so updateItems
 * can make it rebuild, while setItems only swaps the list. The type given at construction chooses
 * between a plain bind and a bind that also marks the last item, and the stored click listener is
 * attached to each view that is created.
 */
package com.sankuai.erp.waiter.ng.widget.label;

import android.content.Context;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class LabelContainerAdapter {
    public static ChangeQuickRedirect quickRedirect;
    private Context context;
    /**
     * getView only checks whether type equals TYPE_NORMAL; any other value, the group ones
     * included, takes the per-position path, whose item types are only TYPE_NORMAL or
     * TYPE_LAST_ITEM.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_LAST_ITEM = 1;
    public static final int TYPE_GROUP_NORMAL = 10;
    public static final int TYPE_GROUP_LAST_ITEM = 11;
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
    private int type;
    private List<LabelItemView.TagItem> items;
    private LabelContainer container;
    private LabelItemView.OnTagClickListener tagClickListener;

    public LabelContainerAdapter(Context context, int type) {
        if (PatchProxy.isSupport(new Object[]{context, new Integer(type)}, this, quickRedirect, false, "ef489fae8643936e885f9aa003201f1e", 4611686018427387904L, new Class[]{Context.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, new Integer(type)}, this, quickRedirect, false, "ef489fae8643936e885f9aa003201f1e", new Class[]{Context.class, Integer.TYPE}, Void.TYPE);
            return;
        }

        this.context = context;
        this.type = type;
    }

    public View getView(int postition) {
        if (PatchProxy.isSupport(new Object[]{new Integer(postition)}, this, quickRedirect, false, "1d1de2295e416eccaf7da5f5185c4b76", 4611686018427387904L, new Class[]{Integer.TYPE}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(postition)}, this, quickRedirect, false, "1d1de2295e416eccaf7da5f5185c4b76", new Class[]{Integer.TYPE}, View.class);
        }

        // Needs items to be non-null and postition to be in range; the container checks the first
        // before it calls this.
        LabelItemView.TagItem data = getItems().get(postition);
        LabelItemView view = new LabelItemView(context);
        if (type == TYPE_NORMAL) {
            view.bindItem(data);
        } else {
            view.bindItem(getItemType(postition), data);
        }
        // The listener is read when each view is created, so setTagClickListener only reaches
        // views built after it, for example on the next populateViews.
        view.setOnTagClickListener(tagClickListener);
        return view;
    }

    private int getItemType(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, quickRedirect, false, "de5fcd3d597a6401d75c8271fe705d16", 4611686018427387904L, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, quickRedirect, false, "de5fcd3d597a6401d75c8271fe705d16", new Class[]{Integer.TYPE}, Integer.TYPE);
        }

        // With 3 items, position 2 gives TYPE_LAST_ITEM and positions 0 and 1 give TYPE_NORMAL.
        return position == getItems().size() - 1 ? TYPE_LAST_ITEM : TYPE_NORMAL;
    }

    public void setTagClickListener(LabelItemView.OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    public void setItems(List<LabelItemView.TagItem> items) {
        // A null list is ignored, and no rebuild is triggered here, so the container keeps its old
        // views until populateViews runs.
        if (items != null) {
            this.items = items;
        }
    }

    public void attachContainer(LabelContainer container) {
        this.container = container;
    }

    public void updateItems(List<LabelItemView.TagItem> data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, quickRedirect, false, "fd0a9bd73135c90bc1c35d564c68cd1a", 4611686018427387904L, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, quickRedirect, false, "fd0a9bd73135c90bc1c35d564c68cd1a", new Class[]{List.class}, Void.TYPE);
            return;
        }

        // Both must be non-null; before attachContainer, or when data is null, the call neither
        // stores the list nor rebuilds anything.
        if (data != null && container != null) {
            this.items = data;

            container.populateViews();
        }
    }

    public List<LabelItemView.TagItem> getItems() {
        return items;
    }
}
