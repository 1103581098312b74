package com.sankuai.erp.waiter.ng.table;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sankuai.erp.waiter.ng.table.base.TableActionListener;
import com.sankuai.erp.waiter.ng.table.bean.NgTableVO;
import com.sankuai.erp.waiter.ng.table.bean.NgTableViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of the tables sharing one table, shown in the table popup; a tap opens that table.
 */
public class TableListAdapter extends BaseAdapter {
    private final List<NgTableVO> tables = new ArrayList<>();
    private TableActionListener tableActionListener;

    public TableListAdapter(List<NgTableVO> tables) {
        setData(tables);
    }

    public void setData(List<NgTableVO> data) {
        tables.clear();
        if (data != null) {
            tables.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setTableActionListener(TableActionListener listener) {
        this.tableActionListener = listener;
    }

    @Override
    public int getCount() {
        return tables.size();
    }

    @Override
    public NgTableVO getItem(int position) {
        return tables.get(position);
    }

    @Override
    public long getItemId(int position) {
        return tables.get(position).tableId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        final NgTableVO table = tables.get(position);
        NgTableViewModel viewModel = table.createViewModel();
        cell.setGravity(Gravity.CENTER);
        cell.setText(viewModel.tableName + "\n" + viewModel.seatsTimeText + "\n" + viewModel.statusText);
        if (viewModel.backgroundRes != 0) {
            cell.setBackgroundResource(viewModel.backgroundRes);
        }
        cell.setOnClickListener(v -> {
            if (tableActionListener != null) {
                tableActionListener.onTableClick(table);
            }
        });
        return cell;
    }
}
