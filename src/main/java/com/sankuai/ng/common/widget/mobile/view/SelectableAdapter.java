/*
 * List adapter that shows a collection as text rows and tracks which items are selected. getView
 * binds each row's text, enabled state and selected state, and stores the row position in a
 * ViewHolder kept as the view's tag. A click goes through that holder: it copies the selection,
 * lets the subclass's onSelect or onDeselect edit the copy, and commits and refreshes only if the
 * copy changed. Selection membership follows the items' equals and hashCode, since it is kept in a
 * HashSet.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.common.widget.mobile.R;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public abstract class SelectableAdapter<T> extends NullItemAdapter {
    /**
     * Null until set; getCount then reports 0.
     */
    protected Collection<T> items = null;

    protected final Set<T> selectedItems = new HashSet<>(); // 实际选中的元素

    public SelectableAdapter() {

    }

    public SelectableAdapter(Collection<T> items) {
        setItems(items);
    }

    public void setItems(Collection<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole selection with the given items and redraws.
     */
    public void setSelectedItems(Collection<T> items) {
        this.selectedItems.clear();
        this.selectedItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Subclasses override this to disable rows; a disabled row ignores clicks in
     * ViewHolder.onClick.
     */
    protected boolean isItemEnabled(int pos) {
        return true;
    }

    public boolean isSelected(T item) {
        return this.selectedItems.contains(item);
    }

    public Collection<T> getItems() {
        return this.items;
    }

    /**
     * Returns the live set the adapter uses, not a copy.
     */
    public Set<T> getSelectedItems() {
        return this.selectedItems;
    }

    private boolean containsEqual(T[] items, T item) {
        for (int i = 0; i < items.length; i++) {
            if (itemsEqual(items[i], item)) {
                return true;
            }
        }
        return false;
    }

    protected boolean itemsEqual(T e1, T e2) {
        if (e1 == null) {
            return e2 == null;
        }
        return e1.equals(e2);
    }

    @Override
    public final int getCount() {
        return items == null ? 0 : items.size();
    }

    public abstract String getItemText(int pos);

    /**
     * Called when an already selected item is clicked; may modify the given copy of the selection.
     */
    public abstract void onDeselect(Set<T> selectedItems, T item, int pos);

    protected boolean isMultiSelect() {
        return false;
    }

    /**
     * Called when an unselected item is clicked; may modify the given copy of the selection.
     */
    public abstract void onSelect(Set<T> selectedItems, T item, int pos);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = createItemView(parent.getContext());
            viewHolder = new ViewHolder(convertView);
        }
        String text = getItemText(position);
        T item = getItemAt(position);
        viewHolder.textView.setText(text);
        boolean itemEnabled = isItemEnabled(position);
        viewHolder.itemView.setEnabled(itemEnabled);
        viewHolder.textView.setEnabled(itemEnabled);
        viewHolder.itemView.setSelected(isSelected(item));
        // Stored so a later click on this recycled view resolves the row it now shows.
        viewHolder.position = position;
        return viewHolder.itemView;
    }

    protected View createItemView(Context ctx) {
        return View.inflate(ctx, R.layout.widget_mobile_pop_flow_item, null);
    }

    /**
     * Walks the collection in iteration order, since a Collection has no index access; for [a, b,
     * c], pos 2 returns c and pos 5 returns null.
     */
    public T getItemAt(int pos) {
        int cnt = 0;
        for (T d : this.items) {
            if (cnt == pos) {
                return d;
            }
            cnt++;
        }
        return null;
    }

    public class ViewHolder implements View.OnClickListener {
        public View itemView;
        public TextView textView;
        public int position;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            this.textView = (TextView) itemView.findViewById(R.id.pop_flow_item);
            this.itemView.setTag(this);
            this.itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (!v.isEnabled()) {
                return;
            }
            T item = getItemAt(position);
            if (item == null) {
                return;
            }
            // In multi-select mode the row's selected look is toggled at once, ahead of the
            // subclass callback.
            if (isMultiSelect()) {
                v.setSelected(!isSelected(item));
            }
            // The subclass edits a copy, so selectedItems stays as it was until the result is
            // compared below.
            Set<T> newSet = new HashSet<>(selectedItems);

            if (!isSelected(item)) {
                onSelect(newSet, item, position);
            } else {
                onDeselect(newSet, item, position);
            }
            // Committing and notifying only on a real change avoids redrawing the list for clicks
            // the subclass leaves without effect.
            if (!newSet.equals(selectedItems)) {
                selectedItems.clear();
                selectedItems.addAll(newSet);
                notifyDataSetChanged();
            }
        }
    }
}
