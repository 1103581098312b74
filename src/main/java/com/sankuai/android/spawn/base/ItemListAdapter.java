/*
 * Holds a list of items that backs getCount and getItem for an Android list view, and leaves view
 * creation to subclasses. The constructor resolves Picasso and the field injections from the
 * RoboGuice injector of the given context. Each mutator (setItems, addItems and clearItems) calls
 * notifyDataSetChanged, and lists passed to the constructor or setItems are copied into a new
 * ArrayList. maxIndex is a separate counter that setMaxIndex can only raise and resetMaxIndex
 * returns to 0.
 */
package com.sankuai.android.spawn.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sankuai.model.ListUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter for easy model-item list
 * 
 * @param <T>
 *            item type of the list
 */
public abstract class ItemListAdapter<T> extends BaseAdapter {

    protected Context context;

    protected Picasso picasso;

    protected LayoutInflater inflater;

    protected List<T> items;

    /**
     * Highest value passed to setMaxIndex since the last reset; starts at 0.
     */
    protected int maxIndex;

    public ItemListAdapter(Context context) {
        this(context, null);
    }

    public ItemListAdapter(Context context, List<T> items) {
        this.context = context;
        this.picasso = roboguice.RoboGuice.getInjector(context).getInstance(Picasso.class);
        if (items != null) {
            // With null items the field stays null, and getCount reports 0 until setItems or
            // addItems supplies a list.
            this.items = new ArrayList<T>(items);
        }
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        roboguice.RoboGuice.getInjector(context).injectMembers(this);
    }

    /**
     * Shows the TextView with the text, or sets it GONE for null or empty text; the id must
     * resolve to a TextView inside parent.
     */
    public static void setTextOrHide(View parent, int tagId, String text) {
        TextView tv = (TextView) parent.findViewById(tagId);
        if (!TextUtils.isEmpty(text)) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(text);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }
    
    public void setItems(List<T> items) {
        if (items == null) {
            this.items = null;
        } else {
            this.items = new ArrayList<T>(items);
        }
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        // When the current list is null or empty, the incoming list is copied in through setItems;
        // otherwise it is appended in place. The argument must be non-null in the append case,
        // because addAll receives it directly.
        if (ListUtils.isNullOrEmpty(this.items)) {
            setItems(items);
        } else {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        if (items == null) {
            return;
        }
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(final int position) {
        // When items is non-null, position must lie in 0..getCount()-1, or List.get throws.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The id is the position itself, so ids shift when items are inserted or removed.
        return position;
    }

    protected String getString(int resId) {
        return context.getString(resId);
    }

    protected String getFormattedString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    protected int getColor2(int id) {
        return context.getResources().getColor(id);
    }

    public int getMaxIndex() {
        return maxIndex;
    }

    public void setMaxIndex(int maxIndex) {
        // Only raises the stored value: with maxIndex 5, setMaxIndex(3) keeps 5 and setMaxIndex(8)
        // stores 8.
        if (this.maxIndex < maxIndex) {
            this.maxIndex = maxIndex;
        }
    }

    public void resetMaxIndex() {
        maxIndex = 0;
    }
}
