/*
 * RecyclerView adapter that shows one row per PrinterInfoResult, with the printer name and a
 * connected label that is visible only for bound printers. The adapter is itself the click
 * listener for each row's info area and status icon. It stores the row's item as a view tag and
 * forwards clicks to the listener set by setOnItemClickListener, so the receiver reads the item
 * from the clicked view's tag.
 */
package com.sankuai.ng.business.setting.ui.mobile.printer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.business.setting.ui.mobile.R;

import java.util.List;

public class PrinterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    protected List<PrinterInfoResult> printers;
    private Context context;
    private LayoutInflater inflater;
    private View.OnClickListener itemClickListener;

    public PrinterListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list reference rather than a copy and redraws every row; a null list shows
     * no rows.
     */
    public void setPrinters(List<PrinterInfoResult> printerList) {
        this.printers = printerList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Every row uses the same layout, whatever the int argument is.
        View view = inflater.inflate(R.layout.setting_printer_item, viewGroup, false);
        return new PrinterItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PrinterInfoResult printerInfo = printers.get(position);
        // Null entries are skipped and their holder is not rebound.
        if (printerInfo == null) {
            return;
        }
        PrinterItemViewHolder viewHolder = (PrinterItemViewHolder) holder;
        updateTextColor(viewHolder.nameTv, printerInfo);
        viewHolder.nameTv.setText(printerInfo.name);
        viewHolder.connectedTv.setVisibility(printerInfo.isBind ? View.VISIBLE : View.GONE);
        // Both clickable views carry the item, so a click on either one can identify the printer.
        viewHolder.infoView.setTag(R.id.nw_item_data, printerInfo);
        viewHolder.infoView.setOnClickListener(this);
        viewHolder.statusIv.setTag(R.id.nw_item_data, printerInfo);
        viewHolder.statusIv.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return printers == null ? 0 : printers.size();
    }

    private void updateTextColor(TextView nameTv, PrinterInfoResult printer) {
        if (printer.isBind) {
            nameTv.setTextColor(context.getResources().getColor(R.color.NcTitleColor));
        } else {
            nameTv.setTextColor(context.getResources().getColor(R.color.NcTitleColor));
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive before a listener is set are dropped.
        if (itemClickListener != null) {
            itemClickListener.onClick(view);
        }
    }

    /**
     * Holds the four row views, looked up once per inflated layout.
     */
    public static class PrinterItemViewHolder extends RecyclerView.ViewHolder {
        public View infoView;
        public TextView nameTv;
        public ImageView statusIv;
        public TextView connectedTv;

        PrinterItemViewHolder(View view) {
            super(view);
            infoView = view.findViewById(R.id.printer_info);
            nameTv = (TextView) view.findViewById(R.id.printer_name);
            statusIv = (ImageView) view.findViewById(R.id.printer_status);
            connectedTv = (TextView) view.findViewById(R.id.tvConnected);
        }
    }
}
