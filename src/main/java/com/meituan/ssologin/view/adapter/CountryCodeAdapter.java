/*
 * Lists country dialling codes, showing each entry's Chinese name and its code with a leading plus
 * sign. The constructor takes the caller's list and one shared View.OnClickListener. Each bound
 * row tags its container with its CountryCode and forwards clicks to that listener, which is
 * passed only the clicked view.
 */
package com.meituan.ssologin.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.ssologin.R;
import com.meituan.ssologin.entity.CountryCode;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.CountryCodeViewHolder> {
    /**
     * This is the caller's list as given, not a copy, so its changes show only after the adapter
     * is notified.
     */
    public List<? extends CountryCode> countries;
    private View.OnClickListener itemClickListener;

    public CountryCodeAdapter(List<? extends CountryCode> countries, View.OnClickListener itemClickListener) {
        this.countries = countries;
        this.itemClickListener = itemClickListener;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        if (this.countries == null) {
            this.countries = new ArrayList<>();
        }
    }

    @Override
    public CountryCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CountryCodeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_code, parent, false));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public void onBindViewHolder(CountryCodeViewHolder holder, int position) {
        final CountryCode code = countries.get(position);
        holder.bind(code);
    }

    class CountryCodeViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView codeText;
        View container;

        public CountryCodeViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.mCountryNameText);
            this.codeText = itemView.findViewById(R.id.mCodeText);
            this.container = itemView.findViewById(R.id.mItem);
        }

        public void bind(CountryCode countryCode) {
            // A null entry leaves the row's text, tag and click handler as they were from its
            // previous bind.
            if (countryCode != null) {
                nameText.setText(countryCode.getZh());
                // For example, code 86 is shown as +86.
                codeText.setText("+" + countryCode.getCode());
                // The tag is how the row's CountryCode travels with the click, because the
                // listener receives only the view.
                container.setTag(countryCode);
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onClick(v);
                        }
                    }
                });
            }
        }
    }
}
