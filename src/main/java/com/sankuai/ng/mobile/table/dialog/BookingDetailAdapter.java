/*
 * Shows a list of BookingDetail rows and reports taps on each row's open button to a single
 * listener. The owner supplies the list and the listener through the setters. onCreateViewHolder
 * and onBindViewHolder delegate to the public create and bind methods, so callers or subclasses
 * can use those directly. The list and the listener are plain fields read by every bind, so
 * replacing them affects rows bound afterwards.
 */
package com.sankuai.ng.mobile.table.dialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.tablemodel.bean.mvpreservation.BookingDetail;

import java.util.List;

public class BookingDetailAdapter extends RecyclerView.Adapter<BookingDetailViewHolder> {
    /**
     * Held by reference, not copied; null counts as an empty list in getItemCount and bind.
     */
    private List<BookingDetail> bookingDetails;
    private OnDetailClickListener clickListener;

    @Override
    public void onBindViewHolder(@NonNull BookingDetailViewHolder holder, int position) {
        bindDetailViewHolder(holder, position);
    }

    @NonNull
    @Override
    public BookingDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createDetailViewHolder(parent, viewType);
    }

    @NonNull
    public BookingDetailViewHolder createDetailViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookingDetailViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.waiter_reservation_detail_item, parent, false));
    }

    /**
     * Out-of-range positions are skipped instead of throwing; for example, position 3 on a 3-item
     * list leaves the holder showing whatever it showed before.
     */
    public void bindDetailViewHolder(@NonNull BookingDetailViewHolder holder, int position) {
        if (bookingDetails == null || position >= bookingDetails.size()) {
            return;
        }

        BookingDetail detail = bookingDetails.get(position);
        holder.bindDetail(detail);

        // 设置开台按钮点击事件
        if (holder.getOpenView() != null) {
            // A fresh listener is set on every bind, replacing the one left from the holder's
            // previous row, so a recycled holder reports the detail it now shows. clickListener is
            // read at click time, so a listener set later still receives taps.
            holder.getOpenView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onDetailClick(detail);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return bookingDetails == null ? 0 : bookingDetails.size();
    }

    /**
     * 设置订单详情数据
     *
     * @param bookingDetails 订单详情列表
     */
    public void setBookingDetails(List<BookingDetail> bookingDetails) {
        // No notify call happens here; the caller must refresh the RecyclerView for the new list
        // to appear.
        this.bookingDetails = bookingDetails;
    }

    /**
     * 设置点击事件监听器
     *
     * @param listener 监听器
     */
    public void setOnDetailClickListener(OnDetailClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 详情点击事件监听器
     */
    public interface OnDetailClickListener {
        void onDetailClick(BookingDetail bookingDetail);
    }
}
