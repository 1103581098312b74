/*
 * Lists rate strings, one text item per row, and reports taps through RateClickListener. setRates
 * replaces the whole list and triggers a full rebind; a null or empty list gives zero items. Each
 * holder reads the enclosing adapter's listener at click time, so a listener set after binding
 * still receives taps.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.discount.mobile.waiter.R;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.List;

/**
 * Discount Rate Adapter
 *
 */
public class DiscountRateAdapter extends RecyclerView.Adapter<DiscountRateAdapter.DiscountRateViewHolder> {

    /**
     * Held by reference, not copied; changes the caller makes to the list appear only after
     * another notify call.
     */
    private List<String> rates;
    private Context context;
    private LayoutInflater inflater;
    private RateClickListener rateClickListener;

    public DiscountRateAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setRates(List<String> rates) {
        this.rates = rates;
        notifyDataSetChanged();
    }

    public RateClickListener getRateClickListener() {
        return rateClickListener;
    }

    public void setRateClickListener(RateClickListener rateClickListener) {
        this.rateClickListener = rateClickListener;
    }

    @NonNull
    @Override
    public DiscountRateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.discount_custom_discount_rate_item, parent, false);
        return new DiscountRateViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountRateViewHolder holder, int position) {
        // Positions outside the list return early and leave the holder's previous text in place.
        if (position < 0 || position > rates.size() - 1) {
            return;
        }
        String rate = rates.get(position);
        holder.bindRate(rate);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be attached before setRates is
        // called.
        if (CollectionUtils.isEmpty(rates)) {
            return 0;
        }
        return rates.size();
    }

    public interface RateClickListener {
        void onRateClick(String rate);
    }

    /**
     * ViewHolder
     *
     */
    public class DiscountRateViewHolder extends RecyclerView.ViewHolder {
        TextView rateText;

        public DiscountRateViewHolder(View itemView) {
            super(itemView);
            rateText = itemView.findViewById(R.id.tv_discount_rate);
        }

        /**
         * The click listener is attached again on every bind with the rate captured, so a recycled
         * holder reports its current rate. While rateClickListener is null, taps do nothing.
         */
        public void bindRate(final String rate) {
            rateText.setText(rate);
            ViewUtils2.setClickListener(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rateClickListener != null) {
                        rateClickListener.onRateClick(rate);
                    }
                }
            });
        }
    }
}
