/*
 * Shows each item as text in one fixed item layout, taking the text from the subclass's
 * getItemText. The item at selectedIndex is drawn in the link color and every other item in the
 * title color. Empty slots use the same layout with blank text.
 */
package com.sankuai.ng.common.posui.widgets.wheelpicker.wheelview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.common.posui.R;

import java.util.List;

/**
 * 实现 {@link AbstractWheelAdapter}，支持绑定布局 {@link R.layout#posui_common_wheel_item}
 *
 */
public abstract class TextWheelAdapter<T> extends AbstractWheelAdapter<T> {

    public TextWheelAdapter(Context context, List<T> items) {
        super(context, items);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.posui_common_wheel_item;
    }

    @Override
    public void bindView(View view, int position, T item) {
        // getItem gives null past the end of the list, and this early return leaves such a view as
        // it was.
        if (item == null) {
            return;
        }
        TextView textView = view.findViewById(R.id.tv_wheel_item);
        textView.setText(getItemText(item));
        // The color is worked out again on each bind, so a selection change shows only on views
        // that are bound again.
        int color = selectedIndex == position
                ? this.context.getResources().getColor(R.color.widgetLinkColor)
                : this.context.getResources().getColor(R.color.widgetTitleColor);
        textView.setTextColor(color);
    }

    @Override
    public View getEmptyView(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createView(context, parent);
        }
        TextView textView = convertView.findViewById(R.id.tv_wheel_item);
        textView.setText("");
        return convertView;
    }
}
