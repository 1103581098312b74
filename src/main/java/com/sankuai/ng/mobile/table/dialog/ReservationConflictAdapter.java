/*
 * Lists reservations that conflict with a table, one row per ReservationInfo, and reports taps on
 * a row's open button. BaseRecyclerAdapter holds the items and diffs them with the callback set in
 * the constructor. createItemViewHolder always makes a ConflictViewHolder, which onBindViewHolder
 * relies on when it casts, and bind fills the row from the item at that position. The listener is
 * read at click time, so it may be set before or after rows are bound.
 */
package com.sankuai.ng.mobile.table.dialog;

import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.common.posui.adapter.BaseRecyclerAdapter;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.tablemodel.bean.ReservationInfo;

import java.util.List;

public class ReservationConflictAdapter extends BaseRecyclerAdapter<ReservationInfo, RecyclerView.ViewHolder> {

    /**
     * Optional; while no listener is set, taps on the open button do nothing.
     */
    private OnConflictOpenListener conflictListener;

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createConflictViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindConflictViewHolder(((ConflictViewHolder) holder), position);
    }

    /**
     * Items match by booking number alone; contents compare the whole entries with
     * EmptyUtils.isEqual.
     */
    public ReservationConflictAdapter() {
        super(new DiffUtil.ItemCallback<ReservationInfo>() {
            @Override
            public boolean areItemsTheSame(ReservationInfo oldItem, ReservationInfo newItem) {
                return EmptyUtils.isEqual(oldItem.getBookingNo(), newItem.getBookingNo());
            }

            @Override
            public boolean areContentsTheSame(ReservationInfo oldItem, ReservationInfo newItem) {
                return EmptyUtils.isEqual(oldItem, newItem);
            }
        });
    }

    @NonNull
    protected ConflictViewHolder createConflictViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConflictViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.table_list_item_reservation_conflict_v2, parent, false));
    }

    public void bindConflictViewHolder(@NonNull ConflictViewHolder holder, int position) {
        holder.bind((ReservationInfo) getItem(position));

    }

    public void setConflictListener(OnConflictOpenListener conflictListener) {
        this.conflictListener = conflictListener;
    }

    /**
     * The click listener is attached once per holder rather than on every bind, so it looks up the
     * item when the click happens.
     */
    public final class ConflictViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameAndPhoneText;
        private final TextView infoText;
        private final TextView openButton;

        public ConflictViewHolder(View itemView) {
            super(itemView);
            nameAndPhoneText = itemView.findViewById(R.id.dinner_reserve_name_and_phone);
            infoText = itemView.findViewById(R.id.dinner_reserve_info);
            openButton = itemView.findViewById(R.id.dinner_conflict_open);
            openButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (conflictListener != null) {
                        // The position is read at click time rather than captured at bind, so a
                        // row moved by a diff still reports its current item; NO_POSITION, as for
                        // a row being removed, ends the click.
                        int adapterPosition = ConflictViewHolder.this.getAdapterPosition();
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        ReservationInfo item = (ReservationInfo) getItem(adapterPosition);
                        conflictListener.onConflictOpen(adapterPosition, item.getBookingNo());
                    }
                }
            });
        }

        public void bind(ReservationInfo reservationInfo) {

            nameAndPhoneText.setText(reservationInfo.getBookPersonName() + " " + reservationInfo.getBookPersonPhone());

            // Cleared first because the holder may be recycled and the loop below only appends.
            infoText.setText("");
            List<ReservationInfo.DisplayField> displayField = reservationInfo.getDisplayField();
            if (!EmptyUtils.isEmptyObject(displayField)) {
                // Fields are joined one per line as name, colon, value, e.g. fields A=1 and B=2
                // give "A: 1" and then "B: 2" on the next line; an empty or absent list leaves the
                // text empty.
                boolean first = true;
                for (ReservationInfo.DisplayField field : displayField) {
                    if (!first) {
                        infoText.append("\n");
                    }
                    infoText.append(field.getName());
                    infoText.append(": ");
                    infoText.append(field.getValue());

                    first = false;
                }
            }

        }
    }

    /**
     * Receives the adapter position and booking number of the row whose open button was tapped.
     */
    public interface OnConflictOpenListener {
        void onConflictOpen(int position, String bookingNo);
    }
}
