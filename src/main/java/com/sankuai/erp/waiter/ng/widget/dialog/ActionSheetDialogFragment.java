/*
 * Shows a bottom sheet that lists items in grouped cards, with an optional cancel card at the end.
 * Callers set the groups (or a single item list), the listeners and showCancel before the view is
 * created, because buildItems reads them only once, in onCreateView. Each item is labelled with
 * its toString and is tied to its own click listener; onItemClick casts the object back to T and
 * forwards it to the item listener without dismissing, so the listener gets the fragment and can
 * close it. After the view exists, the window is pinned to the bottom and the content listener
 * gets the filled content layout for further changes.
 */
package com.sankuai.erp.waiter.ng.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetDialogFragment<T> extends BaseDialogFragment {

    private LinearLayout contentLayout;
    private ItemSelectListener<T> itemListener;
    private ContentReadyListener contentListener;
    private View rootView;

    /**
     * Starts empty, so a sheet shown without setGroups or setItems holds only the cancel card (if
     * enabled).
     */
    private List<List<T>> groups = new ArrayList<>();

    /**
     * Must be set before onCreateView; changing it later does not rebuild the sheet.
     */
    private boolean showCancel = true;

    public interface ItemSelectListener<T> {
        void onItemSelected(final DialogFragment fragment, final T item);
    }

    public interface ContentReadyListener {
        void onContentReady(final DialogFragment fragment, final View contentView);
    }

    @Override
    public int getTheme() {
        return R.style.NwBottomSlideDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.nw_dialog_fragment_action_sheet, container, false);
        this.contentLayout = (LinearLayout) rootView.findViewById(R.id.content_layout);
        buildItems();
        return rootView;
    }

    private void buildItems() {
        // The root spans the area around the cards, so its click handler covers taps beside the
        // sheet.
        rootView.setOnClickListener(new DismissClickListener(this));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // 全部生成的条目
        for (int groupIdx = 0; groupIdx < groups.size(); ++groupIdx) {
            List<T> items = groups.get(groupIdx);
            // 分组为空就忽略
            if (CollectionUtils2.isEmpty(items)) {
                continue;
            }
            LinearLayout groupView = (LinearLayout) inflater.inflate(R.layout.nw_dialog_fragment_action_sheet_group, contentLayout, false);
            // 每组的具体item
            for (int idx = 0; idx < items.size(); idx++) {
                T itm = items.get(idx);
                TextView item = (TextView) inflater.inflate(R.layout.nw_dialog_fragment_action_sheet_item, groupView, false);
                // The label comes from toString, so T must give readable text there.
                item.setText(itm.toString());
                item.setOnClickListener(new ItemClickListener(this, itm));
                groupView.addView(item);
            }
            contentLayout.addView(groupView);
        }
        if (showCancel) {
            LinearLayout containerView = (LinearLayout) inflater.inflate(R.layout.nw_dialog_fragment_action_sheet_group, contentLayout, false);
            // 取消按钮
            TextView cancel = (TextView) inflater.inflate(R.layout.nw_dialog_fragment_action_sheet_item, containerView, false);
            cancel.setText(R.string.na_dialog_cancel);
            cancel.setOnClickListener(new CancelClickListener(this));
            containerView.addView(cancel);
            contentLayout.addView(containerView);
        }
    }

    public final void onBackgroundClick(final View view) {
        this.dismissAllowingStateLoss();
    }

    public final void onItemClick(final Object item, final View view) {
        if (this.itemListener != null) {
            // The cast is unchecked; the object is the T stored when the click listener was built
            // in buildItems.
            this.itemListener.onItemSelected(this, (T) item);
        }
    }

    public final void onCancelClick(final View view) {
        this.dismissAllowingStateLoss();
    }

    public void setGroups(final List<List<T>> groups) {
        // Keeps the caller's list as given, replacing any groups set before.
        this.groups = groups;
    }

    public void setItems(final List<T> items) {
        // Wraps the list as the only group, dropping any groups set earlier.
        this.groups = new ArrayList<>();
        groups.add(items);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 设置底部显示
        Dialog dialog = this.getDialog();
        Window window = dialog.getWindow();
        if (null != window) {
            // Overrides the centered gravity set by the base class, since super.onViewCreated runs
            // first.
            window.setGravity(Gravity.BOTTOM);
        }
        // Replaces the base class's isDismissible choice: this sheet always closes on an outside
        // tap or back press.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        if (null != this.contentListener) {
            // Gets the content layout, not the root, after all item and cancel cards were added.
            this.contentListener.onContentReady(this, this.contentLayout);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The floating window wraps its content; the sheet spans the screen's width.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setShowCancel(final boolean showCancel) {
        this.showCancel = showCancel;
    }

    public void setItemListener(final ItemSelectListener<T> listener) {
        this.itemListener = listener;
    }

    public void setContentListener(final ContentReadyListener contentListener) {
        this.contentListener = contentListener;
    }
}
