/*
 * Pop-up dialog that shows labels as selectable items and reports the chosen labels to a listener.
 * newInstance stores the label list and the ids to preselect. When the content view is created,
 * the layout is inflated through data binding and the confirm button is wired. A LabelPicker is
 * then built from the label names, and items whose ids match are checked. On confirm, the picker's
 * checked positions are mapped back to entries of labels, passed to onConfirm, and the dialog is
 * dismissed; cancel dismisses and calls onCancel. The labels list must not change while the dialog
 * is shown, because selections are held as indices into it.
 */
package com.sankuai.erp.waiter.ng.member.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.databinding.DialogLabelsBinding;
import com.sankuai.erp.waiter.ng.member.api.bean.to.LabelDTO;
import com.sankuai.erp.waiter.ng.widget.dialog.BasePopUpDialogFragment;
import com.sankuai.erp.waiter.ng.widget.label.LabelPicker;
import com.sankuai.erp.waiter.ng.widget.label.LabelItemView;
import com.sankuai.erp.waiter.widget.DialogClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MemberEditLabelDialog extends BasePopUpDialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set in createContentView. setupViews and setupLabelPicker read it, so they can run only
     * after inflation.
     */
    private DialogLabelsBinding binding;
    /**
     * Stays null when labels is null or empty; submitSelection checks for that before reading
     * positions.
     */
    private LabelPicker labelLayout;
    /**
     * Assigned by newInstance or directly by callers; this class writes neither list to a Bundle.
     */
    public List<LabelDTO> labels;
    /**
     * Ids whose labels start checked; each is compared against LabelDTO.id.
     */
    public List<Long> selectedIds;
    private Listener listener;

    /**
     * Receives the dialog's outcome. onConfirm gets the labels in the order the picker reports its
     * checked positions.
     */
    public interface Listener {
        void onConfirm(List<LabelDTO> labelDTOs);

        void onCancel();
    }

    /**
     * Static bridge that lets the confirm click handler reach the private submitSelection.
     */
    public static void onConfirmClick(MemberEditLabelDialog memberEditLabelDialog) {
        memberEditLabelDialog.submitSelection();
    }

    public MemberEditLabelDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "3f40596180fbb4159b1bccac73d1463b", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "3f40596180fbb4159b1bccac73d1463b", new Class[0], Void.TYPE);
        }
    }

    /**
     * Stores both lists by reference, without copying, so changes the caller makes before the
     * views are built are still seen.
     */
    public static MemberEditLabelDialog newInstance(List<LabelDTO> labels, List<Long> selectedIds) {
        if (PatchProxy.isSupport(new Object[]{labels, selectedIds}, null, changeQuickRedirect, true, "740ff89504d201d7474879338e90ecae", 4611686018427387904L, new Class[]{List.class, List.class}, MemberEditLabelDialog.class)) {
            return (MemberEditLabelDialog) PatchProxy.accessDispatch(new Object[]{labels, selectedIds}, null, changeQuickRedirect, true, "740ff89504d201d7474879338e90ecae", new Class[]{List.class, List.class}, MemberEditLabelDialog.class);
        }
        MemberEditLabelDialog dialog = new MemberEditLabelDialog();
        dialog.selectedIds = selectedIds;
        dialog.labels = labels;
        return dialog;
    }


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, "aafb0792b159b4cb7caaeccc97824c15", 4611686018427387904L, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, "aafb0792b159b4cb7caaeccc97824c15", new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        } else {
            // Inflates with attachToParent false because the root is returned to the caller.
            // setHandler exposes this dialog to the layout's bindings, and setupViews runs only
            // after binding is assigned.
            this.binding = DataBindingUtil.inflate(inflater, R.layout.nw_dialog_labels, container, false);
            this.binding.setLifecycleOwner(this);
            this.binding.setHandler(this);
            setupViews();
            return binding.getRoot();
        }
    }

    /**
     * 取消按钮监听
     */
    public void cancel() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "b0cff2c8b3387835346a15356fc7782e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "b0cff2c8b3387835346a15356fc7782e", new Class[0], Void.TYPE);
            return;
        }
        // Dismisses first and then notifies. The state-loss variant avoids failing after state has
        // been saved, and onCancel is skipped when no listener is set.
        dismissAllowingStateLoss();

        if (listener != null) {
            listener.onCancel();
        }
    }

    private void setupViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "ea5d5da8e5bacd23bd8e65813eb95cc8", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "ea5d5da8e5bacd23bd8e65813eb95cc8", new Class[0], Void.TYPE);
            return;
        }

        // The selection is read and delivered first, and the dialog is dismissed afterwards.
        binding.confirmButton.setOnClickListener(new DialogClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onViewClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "b223a25b7178f3cc72ef80371c1f4735", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "b223a25b7178f3cc72ef80371c1f4735", new Class[]{View.class}, Void.TYPE);
                    return;
                }
                MemberEditLabelDialog.onConfirmClick(MemberEditLabelDialog.this);
                MemberEditLabelDialog.this.dismiss();
            }
        });

        // Labels are filled in after the button is wired, so confirm still works when there are no
        // labels.
        populateLabels();
    }

    private void populateLabels() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "8a30b08ffc1a6df8cee942a2cc425845", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "8a30b08ffc1a6df8cee942a2cc425845", new Class[0], Void.TYPE);
            return;
        }


        // With no labels the picker is never created and labelLayout stays null.
        if (labels == null || labels.isEmpty()) {
            return;
        }

        setupLabelPicker(labels);

        // Preselection must follow setupLabelPicker because it writes checked positions into the
        // newly created picker.
        preselectLabels();
    }

    private void preselectLabels() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "9fe875ed071494d75ba38d7e72638173", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "9fe875ed071494d75ba38d7e72638173", new Class[0], Void.TYPE);
            return;
        }

        // With no ids to match, the picker keeps whatever checked state it starts with.
        if (selectedIds == null || selectedIds.isEmpty()) {
            return;
        }

        // Collects the indices of labels whose id appears in selectedIds. For example, labels with
        // ids 7, 9 and 12 and selectedIds [12, 7] give positions {0, 2}. Ids not found in labels
        // are ignored, and labels that share an id are all checked.
        Set<Integer> positions = new HashSet<>();
        for (int index = 0; index < labels.size(); index++) {
            if (isSelected(labels.get(index).id)) {
                positions.add(index);
            }
        }
        labelLayout.setCheckedPositions(positions);
    }


    /**
     * Linear scan of selectedIds; the cost per call grows with the number of selected ids.
     */
    private boolean isSelected(long id) {
        if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, "95f60491fda1df8dfe89ef32adb95e26", 4611686018427387904L, new Class[]{Long.TYPE}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, "95f60491fda1df8dfe89ef32adb95e26", new Class[]{Long.TYPE}, Boolean.TYPE)).booleanValue();
        }
        if (selectedIds == null) {
            return false;
        }
        for (Long hasId : selectedIds) {
            // hasId is unboxed here, so ids are compared by value, not by Long identity. A null
            // entry would throw a NullPointerException.
            if (hasId == id) {
                return true;
            }
        }
        return false;
    }


    private void setupLabelPicker(List<LabelDTO> readableLabels) {
        if (PatchProxy.isSupport(new Object[]{readableLabels}, this, changeQuickRedirect, false, "eeb362d3beee63e440b6466f20b2846b", 4611686018427387904L, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{readableLabels}, this, changeQuickRedirect, false, "eeb362d3beee63e440b6466f20b2846b", new Class[]{List.class}, Void.TYPE);
            return;
        }

        // Only the names go to the picker, in the same order as labels, so a picker position
        // equals an index into labels. A null name is added as it is.
        List<String> nameList = new ArrayList<>();
        for (LabelDTO labelDTO : readableLabels) {
            nameList.add(labelDTO.name);
        }

        labelLayout = new LabelPicker(getContext());
        // Chained calls attach the picker to binding.labelView, configure it and show it.
        // preselectLabels relies on this picker already existing.
        labelLayout.attachTo(binding.labelView)
                .setItems(nameList)
                .setSelectMode(0)
                .setMaxSelect(10).show();
        labelLayout.setOnItemClickListener(new LabelPicker.ItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(LabelItemView.TagItem tag) {
                if (PatchProxy.isSupport(new Object[]{tag}, this, changeQuickRedirect, false, "93924feec7692d64d6ddf9ef5c380d4f", 4611686018427387904L, new Class[]{LabelItemView.TagItem.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{tag}, this, changeQuickRedirect, false, "93924feec7692d64d6ddf9ef5c380d4f", new Class[]{LabelItemView.TagItem.class}, Void.TYPE);
                    return;
                }

            }
        });
    }

    private void submitSelection() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "359bd1309fa890c69ddb2226eb0030b5", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "359bd1309fa890c69ddb2226eb0030b5", new Class[0], Void.TYPE);
            return;
        }
        // Without a picker there is nothing to report: the dialog is dismissed and neither
        // listener method is called.
        if (labelLayout == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Each checked position indexes into labels, which relies on labels being unchanged since
        // setupLabelPicker. The result follows the order of getCheckedPositions.
        List<Integer> positions = labelLayout.getCheckedPositions();
        List<LabelDTO> selected = new ArrayList<>();
        for (Integer position : positions) {
            selected.add(labels.get(position));
        }
        // When nothing is checked, onConfirm receives an empty list. Without a listener, the
        // selection is discarded.
        if (listener != null) {
            listener.onConfirm(selected);
        }
    }

    /**
     * The listener is read only when cancel or confirm happens, so it can be set before or after
     * the dialog is shown.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
