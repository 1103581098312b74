/*
 * Builds a grouped action sheet of table operations and gates some of them by permission before
 * running them. Callers add items with addItem or addItemToGroup before show. show passes the
 * groups, sorted by ascending group id, to the base sheet and empties the grouping map, while
 * itemsById keeps the ids for click lookup. A click runs the item's own listener, then the
 * selection listener, then dismisses. onDismiss clears the id registry, resets the counter and
 * drops the listener.
 */
package com.sankuai.ng.mobile.table.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.common.widget.mobile.dialog.ActionSheetDialogFragment;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.permission.Permissions;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class TableOperationDialog extends ActionSheetDialogFragment<TableOperationDialog.OperationItem> implements ActionSheetDialogFragment.OnSheetItemClickListener<TableOperationDialog.OperationItem> {

    public static final String TAG = "TableOperationDialog";

    /**
     * A single sheet entry; toString returns only the label.
     */
    public static class OperationItem {
        public final int groupId;
        public final int itemId;
        // 操作名称
        public final String label;
        public final View.OnClickListener clickListener;

        OperationItem(int groupId, int itemId, String label, View.OnClickListener listener) {
            this.groupId = groupId;
            this.itemId = itemId;
            this.label = label;
            this.clickListener = listener;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    public interface OnOperationSelectedListener {
        void onOperationSelected(OperationItem item);
    }

    private OnOperationSelectedListener listener;

    /**
     * Registry of the items added since the last dismiss, keyed by itemId; onItemClick ignores any
     * item not found here.
     */
    private final ConcurrentHashMap<Integer, OperationItem> itemsById = new ConcurrentHashMap<>();
    /**
     * Supplies the next item id. It starts at 0 and is reset to 0 on dismiss, so ids are unique
     * only within one showing.
     */
    private final AtomicInteger idCounter = new AtomicInteger(0);
    /**
     * Groups are kept in ascending id order; for example, items added to groups 2, 0 and 1 appear
     * as groups 0, 1 and 2, and each group keeps its insertion order.
     */
    private final Map<Integer, List<OperationItem>> itemsByGroup = new TreeMap<>(new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
            return compareGroupIds((Integer) o1, (Integer) o2);
        }

        public int compareGroupIds(Integer group1, Integer group2) {
            return group1 - group2;
        }
    });

    /**
     * Registers the dialog as the sheet's own click listener and hides the cancel entry.
     */
    public TableOperationDialog() {
        setItemClickListener(this);
        setShowCancel(false);
    }

    public void addItem(String label, View.OnClickListener listener) {
        // Items added without a group go to group 0.
        addItemToGroup(0, label, listener);
    }

    public void addItemToGroup(int groupId, String label, View.OnClickListener listener) {
        // The group list is created on first use. For example, addItem(A), addItemToGroup(2, B),
        // addItem(C) gives ids 0, 1 and 2, with group 0 holding A and C and group 2 holding B.
        if (!itemsByGroup.containsKey(groupId)) {
            itemsByGroup.put(groupId, new ArrayList<>());
        }
        OperationItem item = new OperationItem(groupId, idCounter.getAndIncrement(), label, listener);
        Objects.requireNonNull(itemsByGroup.get(groupId)).add(item);
        itemsById.put(item.itemId, item);
    }

    public void setOnItemSelectedListener(OnOperationSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalysisManager
                .getInstance()
                .getDefaultReporter()
                .moduleView(AnalysisUtils.identityKey(this), "b_eco_bd3y4s51_mv", "c_eco_n9oyc09n");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The group lists are copied into a new outer list before the map is cleared, so the base
        // sheet keeps them; items added after this call wait for the next show.
        setGroups(new ArrayList<>(itemsByGroup.values()));
        //setGroups后就可以清了
        itemsByGroup.clear();
        super.show(manager, tag);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // After dismiss the registry is empty, so any later click is ignored by onItemClick.
        itemsById.clear();
        idCounter.set(0);
        listener = null;
    }

    @Override
    public void onItemClick(DialogFragment dialog, OperationItem item) {
        // An empty registry means the sheet was dismissed or never received items, so the click
        // does nothing.
        if (CollectionUtils.isEmpty(itemsById)) {
            return;
        }
        if (!itemsById.containsKey(item.itemId)) {
            // 不认识的item，忽略
            return;
        }
        // 权限校验
        if (item.label.equals("转台") && !PermissionChecker2.getInstance().checkPermission(Permissions.Table.TRANSFER_TABLE)) {
            return;
        }
        if (item.label.equals("并台") && !PermissionChecker2.getInstance().checkPermission(Permissions.Table.MERGE_TABLE)) {
            return;
        }
        if (item.label.equals("锁台") && !PermissionChecker2.getInstance().checkPermission(Permissions.Pay.LOCK_TABLE)) {
            return;
        }
        if (item.label.equals("撤单") && !PermissionChecker2.getInstance().checkPermission(Permissions.Menu.RETREAT_ORDER)) {
            return;
        }
        if (item.label.equals("撤台") && !PermissionChecker2.getInstance().checkPermission(Permissions.Menu.CANCEL_TABLE)) {
            return;
        }
        if (item.label.equals("打印预结单") && !PermissionChecker2.getInstance().checkPermission(Permissions.Menu.PRINT_STATEMENT)) {
            return;
        }
        // 先执行item的点击回调
        if (item.clickListener != null) {
            // The item's listener receives a null view, so it must not use its argument.
            item.clickListener.onClick(null);
        }
        // 再派发事件
        if (listener != null) {
            listener.onOperationSelected(item);
        }
        // Dismisses through the dialog passed in and allows state loss, so a click after the state
        // is saved does not throw.
        dialog.dismissAllowingStateLoss();
    }
}
