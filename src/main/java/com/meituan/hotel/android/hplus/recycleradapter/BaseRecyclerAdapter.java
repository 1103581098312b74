/*
 * Declares the four callbacks a list adapter supplies: item count, view type per position,
 * creating a view holder for a view type, and binding a position's data into a holder.
 */
package com.meituan.hotel.android.hplus.recycleradapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class BaseRecyclerAdapter {

    public abstract void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    public abstract int getItemViewType(int position);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract int getItemCount();

}
