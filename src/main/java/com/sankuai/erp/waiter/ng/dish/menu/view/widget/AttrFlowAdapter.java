/*
 * Shows a collection as a row of text items and tracks which are selected, both as per-position
 * flags in selection and as objects in selectedItems. getView inflates or reuses an item view, and
 * its Holder reads the flag for its position to draw the selected state and to handle taps. A tap
 * passes the checkable, deselectable and required guards, flips the flag, redraws, updates
 * selectedItems and then calls the subclass's onItemSelected or onItemDeselected.
 * setSelectedItems, selectItem and selectOnly change the selection from code without calling those
 * callbacks.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.ItemAdapter;
import com.sankuai.erp.waiter.service.core.utils.SelectionFlags;
import com.sankuai.erp.platform.component.log.Logger;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AttrFlowAdapter<T> extends ItemAdapter {


    private static final String TAG = "AttrFlowAdapter";
    /**
     * These four flags are read only when a tap reaches Holder.onClick, and setting them redraws
     * nothing.
     */
    private boolean multiSelect = false;
    private boolean deselectable = true;
    private boolean checkable = true;
    private boolean required = false;
    /**
     * getView reads these per-position flags, and notifyDataSetChanged replaces them whenever the
     * item count changes.
     */
    private SelectionFlags selection = new SelectionFlags(0);
    protected Collection<T> items = null;
    /**
     * Selected objects kept in insertion order; the required check counts this set, not the flags.
     */
    protected Set<T> selectedItems = new LinkedHashSet<>();
    private boolean boldSelected = false;
    /**
     * -1 leaves the item's layout width as inflated; any other value is written into the text
     * view's width on each getView.
     */
    private int itemWidth = -1;

    public AttrFlowAdapter() {
    }

    public AttrFlowAdapter(Collection<T> items) {
        setItems(items);
    }

    /**
     * 设置新的数据源
     */
    public void setItems(Collection<T> items) {
        this.items = items;
        // The flags are rebuilt so that their size matches the new collection before the redraw.
        selection = new SelectionFlags(getCount());
        notifyDataSetChanged();
    }

    public Collection<T> getItems() {
        return this.items;
    }

    public AttrFlowAdapter<T> setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        return this;
    }

    /**
     * 点选是否改变选中状态；false 时各项只作展示
     */
    public AttrFlowAdapter<T> setCheckable(boolean checkable) {
        this.checkable = checkable;
        return this;
    }

    /**
     * 必选：已选的最后一项不能取消
     */
    public AttrFlowAdapter<T> setRequired(boolean required) {
        this.required = required;
        return this;
    }

    public AttrFlowAdapter<T> setDeselectable(boolean deselectable) {
        this.deselectable = deselectable;
        return this;
    }


    /**
     * 判断数组是否包含item
     */
    private boolean containsItem(T[] array, T item) {
        for (int i = 0; i < array.length; i++) {
            if (areItemsEqual(array[i], item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 子类可以覆盖此方法，定制比较规则
     */
    public boolean areItemsEqual(T item1, T item2) {
        // Two nulls count as equal, and a null first item never matches a non-null one.
        if (item1 == null) {
            return item2 == null;
        } else {
            return item1.equals(item2);
        }
    }

    /**
     * 移除以前的选择，设置一组新的选择
     */
    public void setSelectedItems(T[] items) {
        selection.clear();
        selectedItems.clear();
        //重新选择
        if (!CollectionUtils2.isEmpty(items) && !CollectionUtils2.isEmpty(this.items)) {
            // Positions are found by walking the collection's array and matching through
            // areItemsEqual, so a subclass rule applies; with items [A,B,C] and an argument of
            // [C], only flag 2 is set.
            T[] objects = (T[]) this.items.toArray();
            for (int i = 0; i < objects.length; i++) {
                if (containsItem(items, objects[i])) {
                    selection.set(i, true);
                    Logger.debug(TAG, "set " + i + " true");
                }
            }
        }
        // Every given object enters selectedItems, including ones that matched no position.
        if (items != null) {
            selectedItems.addAll(Arrays.asList(items));
        }
        notifyDataSetChanged();
    }

    /**
     * 给FlowAdapter设置一个选择集合中的Item
     *
     * @param item 被选择的Item
     */
    public void selectItem(T item) {
        if (!multiSelect) {
            selection.clear();
            selectedItems.clear();
        }
        boolean needNotify = false;
        // Unlike setSelectedItems, this uses equals directly and stops at the first match; a null
        // item or an empty flag set skips the search.
        if (item != null && selection.size() > 0 && !CollectionUtils2.isEmpty(items)) {
            T[] objects = (T[]) items.toArray();
            for (int i = 0; i < objects.length; i++) {
                if (objects[i].equals(item)) {
                    if (!selection.get(i)) {
                        selection.set(i, true);
                        needNotify = true;
                    }
                    break;
                }
            }
        }
        // The item is recorded even when no position matched, and a redraw happens only when a
        // flag actually changed.
        selectedItems.add(item);
        if (needNotify)
            notifyDataSetChanged();
    }

    /**
     * 清空所有以前的选择，设置新的选择项
     */
    public void selectOnly(T item) {
        // Clearing here makes the result a single selection even in multi-select mode.
        selection.clear();
        selectedItems.clear();
        selectItem(item);
    }

    /**
     * 子类实现，返回选择器中需要显示的文字
     *
     * @param i Item的位置
     */
    abstract public String getItemName(int i);

    /**
     * 选中某项时的回调
     */
    abstract public void onItemSelected(T item, int position);

    /**
     * 取消选中某项时的回调
     */
    abstract public void onItemDeselected(T item, int position);

    public boolean isItemEnabled(int position) {
        return true;
    }


    @Override
    public void notifyDataSetChanged() {
        // When the collection changed size without going through setItems, the flags are rebuilt
        // at the new count from the old ones before the views redraw.
        if (selection != null && getCount() != selection.size()) {
            selection = new SelectionFlags(getCount(), selection);
        }
        super.notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return CollectionUtils2.size(items);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final Holder holder;
        if (view != null) {
            holder = (Holder) view.getTag();
        } else {
            view = inflateItemView(parent.getContext());
            holder = new Holder(view);
        }
        holder.itemName.setText(getItemName(position));

        boolean enable = isItemEnabled(position);
        holder.itemView.setEnabled(enable);
        holder.itemName.setEnabled(enable);

        // The holder keeps the row it now shows, so a tap on a recycled view acts on that row.
        holder.position = position;
        holder.setSelectedState(selection.get(position));
        if (itemWidth != -1){
            holder.itemName.getLayoutParams().width = itemWidth;
        }
        return holder.itemView;
    }


    /**
     * 子类可覆盖此方法，动态设置Item的布局
     */
    public View inflateItemView(Context context) {
        // 添加item

        return View.inflate(context, R.layout.nw_attr_flow_item, null);
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    /**
     * Walks the collection because a Collection has no index; for [A,B,C] and i=2 it returns C,
     * and an index past the end gives null.
     */
    public T getItemAt(int i) {
        int pos = 0;
        for (T t : items) {
            if (pos == i) {
                return t;
            }
            pos++;
        }
        return null;
    }

    /**
     * Only the flags are cleared; selectedItems is kept and views change only at the next redraw.
     */
    public void clearSelection() {
        if (selection != null) {
            selection.clear();
        }
    }


    public boolean getBoldSelected() {
        return boldSelected;
    }

    public void setBoldSelected(boolean boldSelected) {
        this.boldSelected = boldSelected;
    }

    public class Holder implements View.OnClickListener {
        @BindView(R.id.pop_flow_item)
        public TextView itemName;

        public View itemView;
        public int position;

        public Holder(View itemView) {
            this.itemView = itemView;
            // getView takes the Holder back from a reused view's tag, so the tag must be set here.
            itemView.setTag(this);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        public void refresh() {
            // A null parent is fine here because itemView is not null, so getView never inflates
            // and never reads the parent.
            getView(position, itemView, null);
        }

        public void setSelectedState(boolean selected) {
            itemName.setSelected(selected);
            if (selected && boldSelected) {
                itemName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                itemName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

        @Override
        public void onClick(View v) {
            if (!v.isEnabled()) {
                return;
            }

            // temp is the state before the tap: true means this tap would deselect the item.
            boolean temp = selection.get(position);
            if (!checkable || (!deselectable && temp)) {
                return;
            }
            // A required group keeps its last selected item.
            if (required && temp && selectedItems.size() <= 1) {
                return;
            }
            // Single-select clears every flag and selectedItems and then flips only this position,
            // so tapping a selected item empties the selection and the whole list redraws;
            // multi-select flips just this flag and redraws only this row.
            if (!multiSelect) {
                selectedItems.clear();
                selection.clear();
                selection.set(position, !temp);
                notifyDataSetChanged();
            } else {
                selection.set(position, !temp);
                refresh();
            }
            // The flags are already updated here, so the callbacks run against the new drawing
            // state.
            T selectedItem = getItemAt(position);
            if (!temp) {
                selectedItems.add(selectedItem);
                onItemSelected(selectedItem, position);
            } else {
                selectedItems.remove(selectedItem);
                onItemDeselected(selectedItem, position);
            }
        }
    }

}
