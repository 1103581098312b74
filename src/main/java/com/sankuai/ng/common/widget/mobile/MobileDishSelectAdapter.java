/*
 * List adapter for choosing items in a dialog: each row shows the item's text and a check view
 * whose selected state mirrors the checked flag, while BaseSelectAdapter tracks selection in
 * single or multiple mode.
 */
package com.sankuai.ng.common.widget.mobile;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sankuai.ng.common.widget.mobile.dialog.BaseSelectAdapter;

import java.util.List;

public class MobileDishSelectAdapter<T> extends BaseSelectAdapter<T> {

    public MobileDishSelectAdapter(@Nullable List<T> data) {
        super(R.layout.widget_mobile_dialog_dish_select_item, data);
    }

    public MobileDishSelectAdapter(@Nullable List<T> data, boolean multiple) {
        super(R.layout.widget_mobile_dialog_dish_select_item, data, multiple);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder helper, T item, boolean checked) {
        helper.itemView.findViewById(R.id.viewCheck).setSelected(checked);
        TextView tvText = (TextView) helper.itemView.findViewById(R.id.tvDishName);
        tvText.setText(getItemText(item));
    }

    /**
     * Defaults to toString, so a null item throws; subclasses override this to show another label.
     */
    protected String getItemText(T item) {
        return item.toString();
    }
}
