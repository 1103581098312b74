/*
 * Base adapter for lists of tappable labels that keeps a set of selected items. getView reuses
 * rows through SelectableItemHolder tags, fills the label from the subclass's getLabel, applies
 * the enabled and selected states, and attaches an ItemClickHandler that calls back into
 * onItemClick. A click never changes the selection itself; it only tells the SelectionListener the
 * toggled state, and the selection changes when a caller invokes setSelected. Items that are
 * SpecOption take their enabled and active flags from the option; all other items count as enabled
 * and selectable.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.dialogs.spec.SpecOption;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.single.view.AttrLabel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class SelectableListAdapter<T> extends BaseNoIdAdapter {

    /**
     * Held by reference from setItems, so clearItems also empties the caller's list.
     */
    protected List<T> items = new ArrayList<>();
    /**
     * Membership uses the items' equals and hashCode; LinkedHashSet keeps the order in which items
     * were added.
     */
    protected Set<T> selected = new LinkedHashSet<>();
    private SelectionListener<T> listener;
    private boolean bold = false;
    /**
     * -1 leaves the label width as the layout sets it; any other value is written into the label's
     * layout params on each getView.
     */
    private int itemWidth = -1;

    public interface SelectionListener<T> {
        void onSelectionChanged(T item, boolean selected);
    }

    public SelectableListAdapter(List<T> items) {
        setItems(items);
    }

    /**
     * Stores the list without copying it and redraws; a null list is allowed and reads as zero
     * rows through getCount.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public Collection<T> getItems() {
        return items;
    }

    /**
     * Replaces the whole selection; a null array leaves nothing selected.
     */
    public void setSelected(T[] selected) {
        this.selected.clear();
        if (selected != null) {
            this.selected.addAll(Arrays.asList(selected));
        }
        notifyDataSetChanged();
    }

    /**
     * Single-choice form: drops every earlier selection and keeps just this item.
     */
    public void setSelected(T item) {
        selected.clear();
        selected.add(item);
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SelectableItemHolder holder;
        // A recycled view carries its holder in its tag, set in the SelectableItemHolder
        // constructor, so the lookups by id run once per view.
        if (convertView != null) {
            holder = (SelectableItemHolder) convertView.getTag();
        } else {
            convertView = createItemView(parent.getContext());
            holder = new SelectableItemHolder(convertView);
        }

        final T item = getItemAt(position);
        // A new handler is set on each bind because a recycled view may now show a different item.
        convertView.setOnClickListener(new ItemClickHandler(this, item));

        holder.labelView.setText(getLabel(position));

        boolean isEnabled = isEnabled(position);
        holder.itemView.setEnabled(isEnabled);
        holder.labelView.setEnabled(isEnabled);

        // Selection is looked up by item, not by position, so the state follows the item if the
        // list order changes.
        holder.updateSelection(selected.contains(item));
        if (itemWidth != -1) {
            holder.labelView.getLayoutParams().width = itemWidth;
        }

        // 规格状态处理
        if (holder.itemView instanceof AttrLabel) {
            ((AttrLabel) holder.itemView).setMutex(!isSelectable(item));
            // An inactive SpecOption is marked mutex and its label disabled even on an enabled
            // row. Example: enabled true and active false gives an enabled row with a disabled
            // label.
            holder.labelView.setEnabled(isEnabled && isSelectable(item));
        }
        return holder.itemView;
    }

    /**
     * The enabled check reads the clicked view, which getView set from isEnabled(position). The
     * listener receives the opposite of the current state: an unselected item reports true, a
     * selected one false. With no listener set, the click has no effect.
     */
    final void onItemClick(Object value, View view) {
        if (!view.isEnabled()) {
            return;
        }

        // value comes from getItemAt in getView, so it is a T or null.
        T item = (T) value;
        boolean isSelected = isSelected(item);
        if (listener != null) {
            listener.onSelectionChanged(item, !isSelected);
        }
    }

    protected View createItemView(Context context) {
        return View.inflate(context, R.layout.shopping_mobile_nw_attr_flow_item,
                null);
    }

    public abstract String getLabel(int position);

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @Override
    public boolean isEnabled(int position) {
        T item = getItemAt(position);
        if (item instanceof SpecOption) {
            return ((SpecOption) item).isEnabled();
        }
        return true;
    }

    /**
     * 是否可选
     */
    private boolean isSelectable(T item) {
        if (item instanceof SpecOption) {
            return ((SpecOption) item).isActive();
        }
        return true;
    }

    /**
     * Out-of-range positions, including every position while the list is null, return null instead
     * of throwing.
     */
    public T getItemAt(int position) {
        if (position >= 0 && position < getCount()) {
            return items.get(position);
        }
        return null;
    }

    /**
     * Clears the held list itself, not a copy, together with the selection; no change notification
     * is sent.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
        }
        selected.clear();
    }

    public boolean isBold() {
        return bold;
    }

    /**
     * Takes effect on the next getView, since it does not redraw.
     */
    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isSelected(T item) {
        return selected.contains(item);
    }

    public void setListener(SelectionListener<T> handler) {
        this.listener = handler;
    }

    /**
     * Non-static so that updateSelection can read the adapter's bold flag.
     */
    public class SelectableItemHolder {
        public TextView labelView;
        public View itemView;
        public int position;

        public SelectableItemHolder(View itemView) {
            this.itemView = itemView;
            labelView = (TextView) itemView.findViewById(R.id.pop_flow_item);
            this.itemView.setTag(this);
        }

        /**
         * Bold is used only for a selected row while bold is on; every other case resets to
         * normal, so a recycled row does not stay bold.
         */
        public void updateSelection(final boolean isSelected) {
            itemView.setSelected(isSelected);
            labelView.setSelected(isSelected);
            if (isSelected && bold) {
                labelView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                labelView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

}
