/*
 * Supplies the rows of an EPassportDropDown's popup list. Each row is inflated once, reused
 * through a ViewHolder kept in the view's tag, and filled with the item's label. A click on a row
 * goes through ItemClickListener to handleItemClick, which hides the owning drop-down and then
 * hands the chosen item to the drop-down's OnItemClickListener.
 */
package com.meituan.epassport.base.widgets.dropdown;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meituan.epassport.base.R;

import java.util.ArrayList;
import java.util.List;

public class DropDownAdapter<T extends DropDownItem> extends BaseAdapter {

    protected Context context;
    protected EPassportDropDown dropDown;
    protected List<T> items = new ArrayList<>();

    public DropDownAdapter(Context context, EPassportDropDown dropDown) {
        this.context = context;
        this.dropDown = dropDown;
    }

    /**
     * A non-empty list is kept by reference, not copied. A later call with null or an empty list
     * clears whatever list is held, which can be that same caller's list, and the view refreshes
     * in both cases.
     */
    public void setItems(List<T> items) {
        if (items == null || items.isEmpty()) {
            if (this.items != null) {
                this.items.clear();
            }
            notifyDataSetChanged();
            return;
        }

        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.epassport_dropdown_last_level_row, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindView(holder, position);

        // Set on every bind, because a recycled row can now stand for a different position than
        // when its listener was made.
        convertView.setOnClickListener(new ItemClickListener(this, position));

        return convertView;
    }

    void handleItemClick(final int position, View view) {
        // Guards against a stale position from a row bound before the list shrank.
        if (items == null || position >= items.size()) {
            return;
        }
        // Hides the popup first, so it is gone before the listener runs.
        dropDown.hide();
        if (dropDown.getOnItemClickListener() != null) {
            dropDown.getOnItemClickListener().onItemClick(items.get(position));
        }
    }

    private void bindView(final ViewHolder holder, int position) {
         if (position < 0 || items == null || items.isEmpty()) {
            return;
        }

        T item = items.get(position);
        String name = item.getLabel();
        // A null label becomes an empty string before it is shown.
        name =  TextUtils.isEmpty(name) ? "" : name;
        holder.nameView.setText(name);
        holder.nameView.setTextColor(context.getResources().getColor(R.color.color_111111));
    }

    private static class ViewHolder {
        TextView nameView;

        public ViewHolder(View convertView) {
            nameView = (TextView) convertView.findViewById(R.id.object_name);
        }
    }
}
