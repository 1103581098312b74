/*
 * Binds TicketBindBean rows to a checkbox item layout that shows the name and either the
 * description or the driver status. Checking a row clears the other rows in the same adapter. Each
 * list has its own adapter, so a POS row and the built-in row can both stay checked. Checkbox
 * changes are written into the bean's bind flag, which PrinterBindActivity later collects for
 * saving. Print-test taps go through the adapter's child click listener.
 */
package com.sankuai.ng.business.setting.ui.printer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.setting.ui.printer.bean.TicketBindBean;
import com.sankuai.ng.common.widget.mobile.view.CheckboxView;
import com.sankuai.erp.widget.recyclerviewadapter.BaseQuickAdapter;
import com.sankuai.erp.widget.recyclerviewadapter.BaseViewHolder;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.List;

public class TicketBindAdapter extends BaseQuickAdapter<TicketBindBean, BaseViewHolder> {

    public TicketBindAdapter(@Nullable List<TicketBindBean> data) {
        super(R.layout.setting_printer_bind_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TicketBindBean item) {
        if (helper == null || item == null) {
            return;
        }

        helper.setText(R.id.tv_name, item.name);
        // Two driver states are translated for display; any other status text is shown as it is.
        helper.setText(R.id.tv_status, translateStatus(item.status));
        helper.setText(R.id.tv_desc, item.desc);

        // An empty status, as on POS rows, shows the description. A non-empty status hides the
        // description and shows the status only when it is not OK.
        if (TextUtils.isEmpty(item.status)) {
            helper.setVisible(R.id.tv_desc, true);
            helper.setGone(R.id.tv_status, false);
        } else {
            helper.setGone(R.id.tv_desc, false);
            if (DriverStatus.OK.getStatus().equals(item.status)) {
                helper.setGone(R.id.tv_status, false);
            } else {
                helper.setVisible(R.id.tv_status, true);
            }
        }

        final CheckboxView checker = (CheckboxView) helper.getView(R.id.view_checker);
        checker.setSelected(item.bind);

        // A tap anywhere on the row is forwarded to the checkbox's own click handling.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checker.onClick(v);
            }
        });

        // A new listener is set on every bind, so a recycled view always updates the bean it
        // currently shows.
        checker.setOnCheckerStatusChangeListener(new CheckboxView.OnCheckerStatusChangeListener() {
            @Override
            public void onCheckerStatusChanged(boolean isSelected) {
                // Checking a row first clears every other row; unchecking only updates this bean.
                if (isSelected) {
                    clearOtherBinds(item);
                }
                item.bind = isSelected;
            }
        });

        // Registers the print-test view with the child click listener that PrinterBindActivity
        // sets.
        helper.addOnClickListener(R.id.tv_print_test);
    }

    /**
     * Unchecks every other row, compared by identity rather than equality, and then redraws the
     * whole list; an empty list is only redrawn.
     */
    private void clearOtherBinds(@NonNull TicketBindBean binder) {
        List<TicketBindBean> binders = getData();
        if (!CollectionUtils.isEmpty(binders)) {
            for (TicketBindBean bindBean : binders) {
                if (bindBean != binder) {
                    bindBean.bind = false;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Maps MISS_PAPER and OPEN_BOX to short display labels; any other value, including null, is
     * returned unchanged.
     */
    private String translateStatus(String status) {
        if (DriverStatus.MISS_PAPER.getStatus().equals(status)) {
            return "缺纸";
        } else if (DriverStatus.OPEN_BOX.getStatus().equals(status)) {
            return "开盖";
        }

        return status;
    }
}
