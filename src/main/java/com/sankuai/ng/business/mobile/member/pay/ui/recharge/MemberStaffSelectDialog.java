/*
 * Dialog listing staff in a vertical RecyclerView so the user can choose one or none. Selection
 * lives in each MemberStaffVO's selected flag on the caller's list, which the dialog stores by
 * reference. A tap toggles that flag, clears the others when selecting, reports the chosen staff
 * or null through StaffSelectListener, and closes the dialog.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.recharge;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.mobile.member.base.MemberClosableDialog;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberStaffVO;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.List;

public class MemberStaffSelectDialog extends MemberClosableDialog {

    private RecyclerView recyclerView;
    /**
     * Rows read and write flags on these objects, so after the dialog closes the caller's list
     * reflects the last choice.
     */
    private List<MemberStaffVO> staffList;
    private StaffSelectListener listener;
    private RecyclerView.Adapter<StaffViewHolder> adapter;

    public MemberStaffSelectDialog setListener(StaffSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The listener is set separately; without one, taps still toggle flags and close the dialog.
     */
    public static MemberStaffSelectDialog newInstance(List<MemberStaffVO> staffList) {
        MemberStaffSelectDialog dialog = new MemberStaffSelectDialog();
        dialog.setStaffList(staffList);
        return dialog;
    }

    /**
     * Returns the stored list itself, carrying whatever flags taps have set.
     */
    public List<MemberStaffVO> applyWindowLayout() {
        return staffList;
    }

    public MemberStaffSelectDialog setStaffList(List<MemberStaffVO> staffList) {
        this.staffList = staffList;
        return this;
    }

    @Override
    protected int show2() {
        return R.layout.mobile_member_recharge_staff_list;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.mobile_member_recharge_staff_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter reads staffList at bind time, so the list must be set before rows are bound.
        adapter = new RecyclerView.Adapter<StaffViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull StaffViewHolder holder, int position) {
                // The click listener is reattached on each bind, so a recycled holder acts on the
                // staff now at this position.
                MemberStaffVO staff = staffList.get(position);
                holder.setName(staff.getStaffDisplayName());
                holder.setSelectedState(staff.isSelected());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tapping a selected row clears it and reports null. Tapping another row
                        // selects it and clears any other row already selected in the list.
                        boolean select = !staff.isSelected();
                        staff.setSelected(select);

                        if (select) {
                            for (MemberStaffVO other : staffList) {
                                if (other != staff) {
                                    other.setSelected(false);
                                }
                            }
                        }
                        if (listener != null) {
                            listener.onStaffSelected(select? staff : null);
                        }
                        // Every tap closes the dialog, whether it selected or cleared a row, so
                        // each showing yields at most one report.
                        MemberStaffSelectDialog.this.dismiss();
                    }
                });
            }

            @NonNull
            @Override
            public StaffViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                return new StaffViewHolder(inflater.inflate(R.layout.mobile_member_stafflist_txt, parent, false));
            }

            @Override
            public int getItemCount() {
                // A null or empty list shows no rows.
                return CollectionUtils.isEmpty(staffList) ? 0 : staffList.size();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected String getUuid() {
        // Returns the commission-staff title string.
        return getString(R.string.mobile_member_recharge_select_commission_staff);
    }

    private static class StaffViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        /**
         * nameView is set only when the row root is itself a TextView; setName and
         * setSelectedState use it directly.
         */
        public StaffViewHolder(View itemView) {
            super(itemView);
            if (itemView instanceof TextView) {
                nameView = (TextView) itemView;
            }
        }

        public void setName(String name) {
            nameView.setText(name);
        }

        public void setSelectedState(boolean selected) {
            nameView.setSelected(selected);
        }
    }

    /**
     * Receives null when the tapped row was already selected and has been cleared.
     */
    public interface StaffSelectListener {
        void onStaffSelected(MemberStaffVO staff);
    }
}
