/*
 * Binds each TicketConfigBean to one row layout, showing the receipt's ticket name, its
 * description and a one-line summary of the pos names attached to it.
 */
package com.sankuai.ng.business.setting.ui.printer;

import android.content.Context;
import android.support.annotation.Nullable;

import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.setting.ui.printer.bean.TicketConfigBean;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeAdapter;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeViewHolder;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 打印小票配置adapter
 */
public class TicketConfigAdapter extends MultiTypeAdapter<TicketConfigBean> {

    public TicketConfigAdapter(Context context){
        // Starts with no rows.
        super(context, R.layout.setting_printer_ticket_item, Collections.emptyList());
    }

    public TicketConfigAdapter(Context context, @Nullable List<TicketConfigBean> data) {
        super(context, R.layout.setting_printer_ticket_item, data);
    }

    /**
     * 返回打印点名称
     */
    private String formatPosNames(List<String> optionsNameList) {
        // One name is shown as is; two or more use a format string with the first name and the
        // total count, e.g. ["Bar", "Kitchen", "Hall"] gives "Bar" with 3; a null or empty list
        // shows a fixed placeholder text.
        if (!CollectionUtils.isEmpty(optionsNameList)) {
            if (optionsNameList.size() == 1) {
                return optionsNameList.get(0);
            } else {
                return ResourceUtils.getString(R.string.nw_print_ticket_pos, optionsNameList.get(0), optionsNameList.size());
            }
        } else {
            return "暂未选择";
        }
    }


    @Override
    protected void convert(MultiTypeViewHolder holder, TicketConfigBean item, int pos) {
        // A null holder or item leaves the row's views untouched.
        if (holder == null || item == null) {
            return;
        }

        holder.setText(R.id.tv_ticket_name, item.receipt.getTicketName());
        holder.setText(R.id.tv_ticket_desc, item.receipt.getDesc());
        String posName = formatPosNames(item.posNameList);
        holder.setText(R.id.tv_ticket_pos, posName);

    }


}
