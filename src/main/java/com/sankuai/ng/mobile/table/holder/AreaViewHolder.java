/*
 * Holds the name label of an area row and, on bind, shows the area's name.
 */
package com.sankuai.ng.mobile.table.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.business.table.common.bean.BaseTableObject;
import com.sankuai.ng.mobile.table.R;

/**
 * 区域item holder
 */
public class AreaViewHolder extends BaseTableViewHolder {

    private TextView nameText;

    public AreaViewHolder(@NonNull View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void bind(BaseTableObject object) {
        // Objects that are not AreaVO are ignored, so a recycled view keeps its previous text.
        if (object instanceof AreaVO) {
            nameText.setText(((AreaVO) object).getName());
        }
    }
}
