/*
 * Binds a list of merchants into RecyclerView rows showing name and store number, and marks a row
 * selected when its merchantNo is in the given set. Selection only changes the row's look: its
 * selected state, the check view and the background color. Clicks go to an optional listener with
 * the merchant and its position. The list and set are kept by reference, so the owner can change
 * the set and call a notify method to redraw.
 */
package com.sankuai.ng.account.waiter.poi;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.to.PoiListTo;
import com.sankuai.ng.common.widget.mobile.view.MobileShadowLayout;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class PoiAdapter extends RecyclerView.Adapter<PoiAdapter.PoiViewHolder> {

    private List<PoiListTo.Merchant> merchants;
    private Set<String> selectedMerchantNos;
    private OnItemClickListener itemClickListener;

    /**
     * Null arguments become empty collections, so binding and counting never read null.
     */
    public PoiAdapter(List<PoiListTo.Merchant> merchantss, Set<String> selectedMerchantNoss) {
        this.merchants = merchantss == null ? Collections.emptyList() : merchantss;
        this.selectedMerchantNos = selectedMerchantNoss == null ? Collections.emptySet() : selectedMerchantNoss;
    }

    @NonNull
    @Override
    public PoiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_poi_select_list_item, parent, false);
        return new PoiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PoiViewHolder holder, int position) {
        // The position is read from the holder and captured for the click callback, so a click
        // reports the index the row had when it was last bound.
        final int index = holder.getAdapterPosition();
        final PoiListTo.Merchant merchants = this.merchants.get(index);

        holder.nameView.setText(merchants.name);
        holder.merchantNoView.setText(String.format("门店号：%s", merchants.merchantNo));

        // For example, with selectedMerchantNos {"1001"} only the row whose merchantNo is "1001"
        // shows the check view and the tinted background; every other row gets white.
        boolean isSelected = selectedMerchantNos.contains(merchants.merchantNo);
        holder.itemContent.setSelected(isSelected);

        holder.selectView.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        int bgColor = Color.WHITE;
        if (isSelected) {
            bgColor = Color.parseColor("#FFFBF5");
        }
        holder.shadowLayout.setBgColor(bgColor);

        // A new listener is set on each bind, and it reads itemClickListener at click time, so a
        // listener set after binding is still used.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, merchants, index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return merchants == null ? 0 : merchants.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, PoiListTo.Merchant merchants, int position);
    }

    public static class PoiViewHolder extends RecyclerView.ViewHolder {

        private final MobileShadowLayout shadowLayout;
        private final View itemContent;
        private final TextView nameView;
        private final TextView merchantNoView;
        private final View selectView;

        PoiViewHolder(View itemView) {
            super(itemView);

            shadowLayout = itemView.findViewById(R.id.view_shadow);
            itemContent = itemView.findViewById(R.id.item_content);
            nameView = itemView.findViewById(R.id.item_poi_name);
            merchantNoView = itemView.findViewById(R.id.item_poi_merchantNo);
            selectView = itemView.findViewById(R.id.item_poi_select);
        }
    }
}
