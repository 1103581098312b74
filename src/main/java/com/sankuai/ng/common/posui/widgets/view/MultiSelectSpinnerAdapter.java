/*
 * Multi-select adapter bound to the default spinner row layout; a row gets the check mark and a
 * bold label when containsItem finds it among the selected items.
 */
package com.sankuai.ng.common.posui.widgets.view;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeViewHolder;

import java.util.List;

/**
 * 多选Spinner条目Adapter
 **/

public abstract class MultiSelectSpinnerAdapter<T> extends MultiSelectAdapter<T> {


    public MultiSelectSpinnerAdapter(Context context, List<T> items) {
        super(context, R.layout.pos_ui_default_spinner, items);
    }

    @Override
    public int getItemHeight() {
        // Fixed row height; SpinnerPopupWindow multiplies it by the item count to size its window.
        return context.getResources().getDimensionPixelSize(R.dimen.yn50);
    }

    @Override
    protected void convert(MultiTypeViewHolder viewHolder, T item, final int position) {
        boolean selected = containsItem(item);
        // The divider is hidden on the last row, so no line is drawn below the final item.
        viewHolder.setVisible(R.id.item_cb, selected)
                .setText(R.id.item_name, getLabel(item))
                .setTextColor(R.id.item_name, context.getResources().getColor(R.color.widgetTitleColor))
                .setVisible(R.id.div_v, position != getItemCount() - 1);
        ((TextView)viewHolder.getView(R.id.item_name)).setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
