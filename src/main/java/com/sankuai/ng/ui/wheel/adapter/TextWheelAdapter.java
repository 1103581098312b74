/*
 * Binds each wheel row to the single TextView tv_wheel_item in rms_wheel_item. The row shows
 * getItemText for the item, which subclasses must supply; the selected position's text is coloured
 * LinkColor and every other row Gray70.
 */
package com.sankuai.ng.ui.wheel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.ui.component.common.R;

import java.util.List;

/**
 * 基础滚轮 适配器
 * 默认对Item的布局为 单个TextView
 */
public abstract class TextWheelAdapter<T> extends BaseWheelAdapter<T> {



    public TextWheelAdapter(Context context, List<T> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rms_wheel_item;
    }

    @Override
    public void bindView(View view, int position, T item) {
        // Null items, e.g. positions outside the list, return without touching the view.
        if (item == null) {
            return;
        }
        TextView categoryView = view.findViewById(R.id.tv_wheel_item);
        categoryView.setText(getItemText(item));
        categoryView.setTextColor(selectedPosition == position ? context.getResources().getColor(R.color.LinkColor) : context.getResources().getColor(R.color.Gray70));
    }


    @Override
    public View getEmptyView(View cacheView, ViewGroup parent) {
        View itemView;
        if (cacheView == null) {
            itemView = createView(context, parent);
        } else {
            itemView = cacheView;
        }
        TextView categoryView = itemView.findViewById(R.id.tv_wheel_item);
        // Only the text is cleared; a reused view keeps the colour bindView last gave it.
        categoryView.setText("");
        return itemView;
    }


}
