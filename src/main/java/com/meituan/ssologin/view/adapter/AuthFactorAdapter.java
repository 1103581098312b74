/*
 * Shows authentication factors in a RecyclerView, each row with a name and an icon loaded by
 * Glide. setFactors replaces the adapter's own list and redraws every row. onBindViewHolder fills
 * a recycled row from that list and wires its container to the listener set by
 * setOnItemClickListener, which receives the row position and its factor.
 */
package com.meituan.ssologin.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meituan.ssologin.R;
import com.meituan.ssologin.entity.AuthFactor;

import java.util.ArrayList;
import java.util.List;

public class AuthFactorAdapter extends RecyclerView.Adapter<AuthFactorAdapter.AuthFactorViewHolder> {
    Context context;
    /**
     * The adapter owns these rows. setFactors clears and refills this list rather than keeping the
     * caller's list, so later edits to that list don't show up until setFactors is called again.
     */
    private List<AuthFactor> factors = new ArrayList<>();
    private AuthFactorClickListener listener;

    public AuthFactorAdapter(Context context) {
        this.context = context;
    }

    public void setFactors(List<AuthFactor> factors) {
        this.factors.clear();
        this.factors.addAll(factors);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AuthFactorClickListener listener) {
        this.listener = listener;
    }

    @Override
    public AuthFactorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AuthFactorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.auth_list_new_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AuthFactorViewHolder holder, final int position) {
        final AuthFactor factor = factors.get(position);
        holder.nameText.setText(factor.getName());
        // auth_icon is shown while the image loads.
        Glide.with(context).load(factor.getIcon()).placeholder(R.drawable.auth_icon).into(holder.iconView);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time. The range check keeps a click
                // from reading past the list if it has shrunk since then, and a click does nothing
                // while no listener is set.
                if (listener != null && position >= 0 && position < factors.size()) {
                    AuthFactor factor = factors.get(position);
                    listener.onAuthFactorClick(position, factor);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return factors.size();
    }

    class AuthFactorViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView iconView;
        View container;

        public AuthFactorViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.auth_type_name);
            this.iconView = itemView.findViewById(R.id.auth_type_icon);
            this.container = itemView.findViewById(R.id.content_container);
        }
    }

    public interface AuthFactorClickListener {
        void onAuthFactorClick(int location, AuthFactor factor);
    }
}
