package com.sankuai.erp.waiter.service.printer.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.service.printer.bean.result.PrinterInfoResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices this waiter app can send its print work to, one row each, the bound one marked.
 * A row carries its PrinterInfoResult under the tag np_item_data for the click listener.
 */
public class PrinterAdapter extends RecyclerView.Adapter<PrinterAdapter.ViewHolder> {
    private final Context context;
    private final List<PrinterInfoResult> items = new ArrayList<>();
    private View.OnClickListener onItemClickListener;

    public PrinterAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setData(List<PrinterInfoResult> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) ResourceUtils.getResources().getDimension(R.dimen.dp_50)));
        int padding = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_15);
        row.setPadding(padding, 0, padding, 0);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PrinterInfoResult item = items.get(position);
        holder.name.setText(item.isBind ? item.name + "（已绑定）" : item.name);
        holder.itemView.setTag(R.id.np_item_data, item);
        holder.itemView.setOnClickListener(onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(TextView itemView) {
            super(itemView);
            this.name = itemView;
        }
    }
}
