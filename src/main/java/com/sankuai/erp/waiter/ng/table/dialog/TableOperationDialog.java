/*
 * Builds an action sheet of table operations that callers fill before showing it. addOperation and
 * addOperationToGroup put each operation into a numbered group and give it a sequential id, which
 * is recorded in operationsById. show hands the groups to the base sheet in ascending group order
 * and then empties the group map. When a row is chosen, onItemSelected runs the operation's own
 * click listener and then the content listener, then dismisses the dialog. onDismiss clears the
 * ids, the id counter and the content listener, so operations and the listener must be supplied
 * again before the next showing.
 */
package com.sankuai.erp.waiter.ng.table.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.widget.dialog.ActionSheetDialogFragment;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 桌位相关操作列表弹窗
 */
public class TableOperationDialog extends ActionSheetDialogFragment<TableOperationDialog.Operation> implements ActionSheetDialogFragment.ItemSelectListener<TableOperationDialog.Operation> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TAG = "TableOperationDialog";

    private OnSelectListener listener;
    /**
     * Holds every operation added since the last dismiss, keyed by id; onItemSelected ignores any
     * selection whose id is not in this map.
     */
    private ConcurrentHashMap<Integer, Operation> operationsById;
    /**
     * Ids start at 0 and rise by one for each added operation, across all groups, until onDismiss
     * resets the counter.
     */
    private AtomicInteger nextId;
    /**
     * Filled by addOperationToGroup and emptied by show.
     */
    private Map<Integer, List<Operation>> operationsByGroup;//操作分组

    public TableOperationDialog() {
        // If PatchProxy reports that a redirect handles this call, the redirect runs instead and
        // the body is skipped; the same check opens the other methods.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "41952f32c9b0b2324bf9f07f1e09707b", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "41952f32c9b0b2324bf9f07f1e09707b", new Class[0], Void.TYPE);
            return;
        }
        operationsById = new ConcurrentHashMap<>();
        nextId = new AtomicInteger(0);
        // Ordering the map with compareKeys makes values() come out by ascending group number, so
        // groups added as 2, 0, 1 are shown as 0, 1, 2.
        operationsByGroup = new TreeMap<>(TableOperationDialog::compareKeys);

        // The dialog receives its own selections, so every chosen row reaches onItemSelected.
        setItemListener(this);
        setShowCancel(false);
    }

    public void addOperation(String title, View.OnClickListener listener) {
        if (PatchProxy.isSupport(new Object[]{title, listener}, this, changeQuickRedirect, false, "7dc662e9356c6aeaed80485ce0bd256e", 4611686018427387904L, new Class[]{String.class, View.OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{title, listener}, this, changeQuickRedirect, false, "7dc662e9356c6aeaed80485ce0bd256e", new Class[]{String.class, View.OnClickListener.class}, Void.TYPE);
            return;
        }
        // Ungrouped operations go to group 0, which sorts after any negative group and before any
        // positive one.
        addOperationToGroup(0, title, listener);
    }

    public void addOperationToGroup(int group, String title, View.OnClickListener listener) {
        if (PatchProxy.isSupport(new Object[]{new Integer(group), title, listener}, this, changeQuickRedirect, false, "5da903eb87f8519b8e20a5ed53dfedfe", 4611686018427387904L, new Class[]{Integer.TYPE, String.class, View.OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(group), title, listener}, this, changeQuickRedirect, false, "5da903eb87f8519b8e20a5ed53dfedfe", new Class[]{Integer.TYPE, String.class, View.OnClickListener.class}, Void.TYPE);
            return;
        }
        // The first operation of a group creates its list, and later ones append to it, so rows
        // within a group keep the order they were added in.
        if (!operationsByGroup.containsKey(group)) {
            operationsByGroup.put(group, new ArrayList<Operation>());
        }
        // Example: three operations added, in any groups, get ids 0, 1 and 2 in call order.
        Operation operation = new Operation(group, nextId.getAndIncrement(), title, listener);
        // The check above guarantees the list exists, so this call never throws here.
        Objects.requireNonNull(operationsByGroup.get(group)).add(operation);
        operationsById.put(operation.id, operation);
    }


    /**
     * The listener is called after the operation's own click listener and is set to null on
     * dismiss, so it has to be set again for each showing.
     */
    public void setContentListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, "9557676d6c16829f72726e9fde152bf3", 4611686018427387904L, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, "9557676d6c16829f72726e9fde152bf3", new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        EventTracker.trackView(AppContextHolder.get(this), "b_eco_bd3y4s51_mv", null, "c_eco_n9oyc09n");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (PatchProxy.isSupport(new Object[]{manager, tag}, this, changeQuickRedirect, false, "916cf00bb6cb37d293da05a082b9a4ce", 4611686018427387904L, new Class[]{FragmentManager.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{manager, tag}, this, changeQuickRedirect, false, "916cf00bb6cb37d293da05a082b9a4ce", new Class[]{FragmentManager.class, String.class}, Void.TYPE);
            return;
        }
        // The group lists are handed over in sorted order and the map is then cleared, so
        // operations added afterwards start new groups for a later show.
        setGroups(new ArrayList<>(operationsByGroup.values()));
        operationsByGroup.clear();

        super.show(manager, tag);
    }

    @Override
    public void onDismiss(DialogInterface di) {
        if (PatchProxy.isSupport(new Object[]{di}, this, changeQuickRedirect, false, "c5d11202709872b81c27de7572cd297d", 4611686018427387904L, new Class[]{DialogInterface.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{di}, this, changeQuickRedirect, false, "c5d11202709872b81c27de7572cd297d", new Class[]{DialogInterface.class}, Void.TYPE);
            return;
        }
        // After the reset, the next operation added gets id 0 again.
        super.onDismiss(di);
        operationsById.clear();
        nextId.set(0);
        listener = null;
    }

    @Override
    public void onItemSelected(DialogFragment dialog, Operation selection) {
        if (PatchProxy.isSupport(new Object[]{dialog, selection}, this, changeQuickRedirect, false, "60afdc341f465d228d805eddebde1129", 4611686018427387904L, new Class[]{DialogFragment.class, Operation.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dialog, selection}, this, changeQuickRedirect, false, "60afdc341f465d228d805eddebde1129", new Class[]{DialogFragment.class, Operation.class}, Void.TYPE);
            return;
        }
        // After a dismiss the id map is empty, so a selection arriving then returns without
        // running any listener.
        if (CollectionUtils2.isEmpty(operationsById)) return;
        if (operationsById.containsKey(selection.id)) {
            if (selection.listener != null) {
                // The click listener receives a null view, so it must not use its argument.
                selection.listener.onClick(null);
            }
            if (listener != null) {
                listener.onOperationSelected(selection);
            }

            // dismissAllowingStateLoss does not throw if the host's state has already been saved.
            dialog.dismissAllowingStateLoss();
        }
    }

    public interface OnSelectListener {
        void onOperationSelected(Operation selection);
    }

    public static class Operation {
        public static ChangeQuickRedirect changeQuickRedirect;
        public int group;
        public int id;
        public String title;
        public View.OnClickListener listener;

        /**
         * group and id come from addOperationToGroup, and id is the key this operation has in
         * operationsById.
         */
        public Operation(int group, int id, String title, View.OnClickListener listener) {
            if (PatchProxy.isSupport(new Object[]{new Integer(group), new Integer(id), title, listener}, this, changeQuickRedirect, false, "2150603444b9e9e34985a9693cfb5358", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE, String.class, View.OnClickListener.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{new Integer(group), new Integer(id), title, listener}, this, changeQuickRedirect, false, "2150603444b9e9e34985a9693cfb5358", new Class[]{Integer.TYPE, Integer.TYPE, String.class, View.OnClickListener.class}, Void.TYPE);
                return;
            }
            this.group = group;
            this.id = id;
            this.title = title;
            this.listener = listener;
        }

        @Override
        public String toString() {
            return title;
        }
    }

    /**
     * Orders group keys ascending by subtraction; for example compareKeys(0, 2) gives -2, so group
     * 0 comes before group 2.
     */
    public static final int compareKeys(Integer k1, Integer k2) {
        if (PatchProxy.isSupport(new Object[]{k1, k2}, null, changeQuickRedirect, true, "341692664b28ad11f53536b4ed35c80d", 4611686018427387904L, new Class[]{Integer.class, Integer.class}, Integer.TYPE)) {return ((Integer) PatchProxy.accessDispatch(
                new Object[]{k1, k2}, null, changeQuickRedirect, true, "341692664b28ad11f53536b4ed35c80d", new Class[]{Integer.class, Integer.class}, Integer.TYPE)).intValue();}
        return k1 - k2;
    }
}
