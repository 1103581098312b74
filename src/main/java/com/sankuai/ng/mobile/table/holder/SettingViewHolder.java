/*
 * Holds the table-settings row and exposes its label as a public field for outside code to set;
 * bind does nothing, since the row shows no item data.
 */
package com.sankuai.ng.mobile.table.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.table.common.bean.BaseTableObject;
import com.sankuai.ng.mobile.table.R;

/**
 * 桌台设置holder
 */
public class SettingViewHolder extends BaseTableViewHolder {

    public TextView settingText;

    public SettingViewHolder(@NonNull View itemView) {
        super(itemView);
        settingText = itemView.findViewById(R.id.tv_table_setting);
    }

    @Override
    public void bind(BaseTableObject object) {
        // 没有数据绑定
    }
}
