/*
 * Builds a bottom-anchored sheet of tappable rows from groups of arbitrary items, each row showing
 * the item's toString(). Callers set the groups or a single item list, the cancel flag and the two
 * listeners before the view is created. onCreateView reads them once through applyWindowLayout,
 * inflating one group layout per non-empty group and then an optional cancel group. A row tap
 * reaches onItemClicked, which hands the item to the item listener. Once the view exists,
 * onViewCreated pins the window to the bottom and passes the filled content layout to the view
 * listener.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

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
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.common.widget.mobile.R;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 模仿iOS的“底部action sheet”形式的弹窗
 *
 * @param <T> 选项类型，显示其 toString() 的结果
 */
public class ActionSheetDialogFragment<T> extends BaseDialogFragment {

    private View rootView;
    private LinearLayout contentLayout;
    /**
     * The outer list holds the ordered sections and the inner lists hold each section's rows; it
     * is only read while the view is built, so later changes do not alter a sheet already on
     * screen.
     */
    private List<List<T>> groups = new ArrayList<>();
    private OnSheetItemClickListener<T> itemClickListener;
    private OnSheetViewListener viewCreatedListener;
    private boolean showCancel = true;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // applyWindowLayout adds rows to contentLayout, so this lookup must come before it.
        rootView = inflater.inflate(R.layout.widget_mobile_dialog_fragment_action_sheet, container, false);
        contentLayout = rootView.findViewById(R.id.content_layout);
        applyWindowLayout();
        return rootView;
    }

    void onCancelClicked(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * 构建选项分组及取消按钮
     */
    private void applyWindowLayout() {
        // Taps on the root that no row or cancel view consumes go to a separate listener built
        // around this fragment.
        rootView.setOnClickListener(new ActionSheetButtonClickListener(this));
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
            List<T> group = groups.get(groupIndex);
            // Empty groups add nothing, so groups [[A,B],[],[C]] yield two sections, A/B and then
            // C.
            if (CollectionUtils.isEmpty(group)) {
                continue;
            }
            LinearLayout groupLayout = (LinearLayout) layoutInflater.inflate(R.layout.widget_mobile_dialog_fragment_action_sheet_group, contentLayout, false);
            for (int itemIndex = 0; itemIndex < group.size(); itemIndex++) {

                T item = group.get(itemIndex);
                TextView itemTextView = (TextView) layoutInflater.inflate(R.layout.widget_mobile_dialog_fragment_action_sheet_item, groupLayout, false);
                // The row text is the item's toString(), so a MoreActionItem shows its label.
                itemTextView.setText(item.toString());

                itemTextView.setOnClickListener(new ActionSheetItemClickListener(this, item));
                groupLayout.addView(itemTextView);
            }
            contentLayout.addView(groupLayout);
        }

        // When enabled, the cancel row is built last, in its own group, with the shared cancel
        // string and its own listener.
        if (showCancel) {
            LinearLayout groupLayout = (LinearLayout) layoutInflater.inflate(R.layout.widget_mobile_dialog_fragment_action_sheet_group, contentLayout, false);
            TextView textView = (TextView) layoutInflater.inflate(R.layout.widget_mobile_dialog_fragment_action_sheet_item, groupLayout, false);
            textView.setText(R.string.na_dialog_cancel);
            textView.setOnClickListener(new ActionSheetClickListener(this));
            groupLayout.addView(textView);
            contentLayout.addView(groupLayout);
        }

    }

    /**
     * Without an item listener the tap does nothing. The sheet is not dismissed here, so closing
     * it after a choice is up to the listener, which receives this fragment.
     */
    void onItemClicked(Object item, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(this, (T) item);
        }
    }

    void onDismissClicked(final View ignored) {
        dismissAllowingStateLoss();
    }

    /**
     * Must be called before the view is created; it replaces any earlier groups or items.
     */
    public void setGroups(List<List<T>> groups) {
        this.groups = groups;
    }

    /**
     * Wraps the list as the only group and discards any earlier groups.
     */
    public void setItems(List<T> items) {
        this.groups = new ArrayList<>();
        this.groups.add(items);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        // Tapping outside the sheet or pressing back cancels it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // Runs after all rows exist, so the listener can adjust or add views in contentLayout.
        if (viewCreatedListener != null) {
            viewCreatedListener.onSheetViewCreated(this, contentLayout);
        }
    }

    public void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    public void setItemClickListener(OnSheetItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Registers the view-created listener; a later call replaces it.
     */
    public void onSubscribed(OnSheetViewListener listener) {
        this.viewCreatedListener = listener;
    }

    /**
     * Returns the full screen width in pixels, taken from the display metrics.
     */
    protected int getContentWidth2() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected boolean isBottomSlide() {
        return true;
    }

    /**
     * 子级item点击时触发的
     *
     * @param <T> 泛型
     */
    public interface OnSheetItemClickListener<T> {
        /**
         * Callback for when an item has been selected.
         */
        void onItemClick(DialogFragment dialog, T item);
    }

    /**
     * 初始化完成时触发
     */
    public interface OnSheetViewListener {
        /**
         * 对话框创建回调
         *
         * @param dialog DialogFragment
         * @param view   the created view
         */
        void onSheetViewCreated(DialogFragment dialog, View view);
    }
}
