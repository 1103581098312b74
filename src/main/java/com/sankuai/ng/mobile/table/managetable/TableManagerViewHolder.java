/*
 * Holds the views of one grid row and fills them from a TableManagerItemVO, based on the view type
 * fixed at construction. Area rows show the name and a select-all label; table cells show a
 * shortened name, a color and a check mark.
 */
package com.sankuai.ng.mobile.table.managetable;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.sankuai.ng.business.table.common.bean.waitermanage.TableManagerItemVO;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.mobile.table.TableUtil;

public class TableManagerViewHolder extends RecyclerView.ViewHolder {
    private TextView itemNameView;
    private CheckedTextView checkBox;
    private TextView selectAllView;
    private int viewType;
    private TextView areaNameView;

    public TableManagerViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        // Only the views of the given type are looked up; for any other type, such as the spacer
        // footer, the fields stay null and bind does nothing.
        if (viewType == TYPE_AREA) {
            areaNameView = (TextView) itemView.findViewById(R.id.tv_name);
            selectAllView = (TextView) itemView.findViewById(R.id.tv_select_all);
        } else if (viewType == TYPE_ITEM) {
            itemNameView = (TextView) itemView.findViewById(R.id.tv_name);
            checkBox = (CheckedTextView) itemView.findViewById(R.id.check_box_selected);
        }
    }

    public static final int TYPE_AREA = 1;
    public static final int TYPE_ITEM = 0;

    public void bind(TableManagerItemVO item) {
        if (item == null) {
            return;
        }
        if (viewType == TYPE_ITEM) {
            bindItem(item);
            // The adapter's click handler reads this tag back to know which item was tapped.
            itemView.setTag(item);
        } else if (viewType == TYPE_AREA) {
            areaNameView.setText(item.getAreaName());
            selectAllView.setTag(item);
            // Shows cancel-all when the area is fully selected and area-select-all otherwise,
            // matching what toggleAreaSelection does on the next tap.
            int resId = item.isAreaSelectAll() ? R.string.nw_table_cancel_all_select : R.string.nw_table_area_all_select;
            selectAllView.setText(resId);
        }
    }

    private void bindItem(TableManagerItemVO item) {
        itemNameView.setText(TableUtil.abbreviateTableName(item.getTableName()));
        // The selected flag drives both the name color and the check mark.
        int color = item.isSelected() ? R.color.nw_table_management_selection_selected : R.color.nw_table_management_selection_normal;
        itemNameView.setTextColor(ResourceUtils.getColor(color));
        checkBox.setChecked(item.isSelected());
    }
}
