/*
 * Pop-up dialog that lets the user pick member labels. newInstance stores all labels and the ids
 * already chosen; initViews builds a multi-select LabelManager over the label names and preselects
 * the positions whose ids match. Confirming maps the selected positions back to LabelDTOs, refuses
 * more than MAX_SELECT_COUNT, and hands the result to the listener. Both confirm and close end in
 * onDismissed.
 */
package com.sankuai.ng.business.mobile.member.manager.ui.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sankuai.ng.business.mobile.member.manager.ui.R;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.view.label.LabelContainer;
import com.sankuai.ng.common.widget.mobile.view.label.LabelContainerAdapter;
import com.sankuai.ng.common.widget.mobile.view.label.LabelManager;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.member.verification.sdk.to.LabelDTO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MemberEditLabelDialog extends BasePopUpDialogFragment {
    /**
     * Set only through newInstance and kept as fields rather than arguments; the order of labels
     * defines the positions the selector reports.
     */
    public List<Long> selectedLabelIds;
    public List<LabelDTO> labels;
    private LabelContainer labelContainer;
    private LabelSelectionListener listener;
    private static final int MAX_SELECT_COUNT = 10;
    private LabelManager labelSelector;

    public static MemberEditLabelDialog newInstance(List<LabelDTO> labels, List<Long> selectedLabelIds) {
        MemberEditLabelDialog dialog = new MemberEditLabelDialog();
        dialog.selectedLabelIds = selectedLabelIds;
        dialog.labels = labels;
        return dialog;
    }

    /**
     * Dismisses even after state has been saved, then fires onDismissed. Confirm also ends here,
     * so onDismissed follows onLabelsSelected.
     */
    public void dismissWithCallback() {
        dismissAllowingStateLoss();
        if(listener != null){
            listener.onDismissed();
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.mobile_member_dialog_labels,
                container,
                false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        FrameLayout layout = getView().findViewById(R.id.mobile_member_detail_confirm_layout);
        labelContainer = getView().findViewById(R.id.mobile_member_label);
        layout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                submitSelection();
            }
        });

        // With a null or empty label list, labelSelector stays null and submitSelection only
        // dismisses.
        if(labels != null && !labels.isEmpty()){
            setupLabels(labels);
            applySelection();
        }
        getView().findViewById(R.id.member_label_weight_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWithCallback();
            }
        });
    }

    /**
     * Turns the preselected ids into positions in labels; for example, ids [7] against labels with
     * ids [3, 7, 9] selects position 1.
     */
    private void applySelection(){
        if(selectedLabelIds == null || selectedLabelIds.isEmpty()){
            return;
        }
        Set<Integer> selectedPositions = new HashSet<>();
        for (int i = 0; i< labels.size(); i++){
            if(isSelected(labels.get(i).getId())){
                selectedPositions.add(i);
            }
        }
        labelSelector.setSelectedIndexes(selectedPositions);
    }

    private boolean isSelected(long labelId){
        if(selectedLabelIds == null ){
            return false;
        }
        for (Long id: selectedLabelIds){
            // id is unboxed here for the numeric compare with labelId.
            if(id == labelId){
                return true;
            }
        }
        return false;
    }
    /**
     * Display names are added in the same order as labels, so a selector index maps straight back
     * to a LabelDTO.
     */
    private void setupLabels(List<LabelDTO> labels){
        List<String> stringLabels = new ArrayList<>();
        for (LabelDTO labelDTO: labels){
            stringLabels.add(labelDTO.getName());
        }
        labelSelector = new LabelManager(getContext());
        // Multi-select; clearing every label is allowed. At most MAX_SELECT_COUNT are accepted on confirm.
        labelSelector.setContainer(labelContainer)
                .setLabels(stringLabels)
                .setSelectionType(LabelContainerAdapter.TYPE_MULTI)
                .build();

    }

    private void submitSelection(){
        if(labelSelector == null){
            dismissWithCallback();
            return;
        }
        List<Integer> selectedIndices = labelSelector.getSelectedIndexes();
        // Eleven or more picks show a toast and keep the dialog open; exactly 10 passes.
        if (selectedIndices.size() > MAX_SELECT_COUNT) {
            ToastUtils.show("最多选择" + MAX_SELECT_COUNT + "个标签");
            return;
        }
        List<LabelDTO> selectedLabels = new ArrayList<>();
        // Positions index labels directly, since setupLabels kept the same order.
        for (int indice: selectedIndices){
            selectedLabels.add(labels.get(indice));
        }
        if(listener != null){
            listener.onLabelsSelected(selectedLabels);
        }
        dismissWithCallback();
    }
    public void setOnLabelSelectedListener(LabelSelectionListener listener) {
        this.listener = listener;
    }

    public interface LabelSelectionListener {
        void onLabelsSelected(List<LabelDTO> selectedLabels);
        //用于取消时回调
        void onDismissed();
    }
}
