/*
 * Shows a modal dropdown list under an anchor view and tells a PopupCallback when it opens, when
 * an item is picked and when it closes. showPopup builds a fresh adapter and ListPopupWindow but
 * does not display them; show or showDefault opens the popup. Clicks and dismissals come back
 * through PopupItemClickListener and PopupDismissListener into onItemSelected and
 * onPopupDismissed. Call setListener before showPopup, and showPopup before any method that uses
 * the adapter.
 */
package com.meituan.epassport.base.widgets;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import com.meituan.epassport.base.utils.MiscUtils;

import java.util.List;

public class PopupListWindow<T> {
    public interface PopupCallback<T> {
        /**
         * when popup shown
         */
        void onPopupShown();

        /**
         * when an item is clicked
         *
         * @param item the clicked item
         */
        void onItemPicked(PopupListAdapter.AdapterItem<T> item);

        /**
         * when popup dismissed
         */
        void onPopupHidden();
    }

    private FragmentActivity activity;
    private PopupListAdapter adapter;
    private ListPopupWindow listPopup;
    /**
     * Raw callback read by show, onItemSelected and onPopupDismissed; showPopup throws if it is
     * still null.
     */
    private PopupCallback listener;
    /**
     * Recorded by show and later written into the picked item's selected flag.
     */
    private boolean multiSelect = false;

    public PopupListWindow(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setListener(PopupCallback listener) {
        this.listener = listener;
    }

    public <T> void showPopup(View anchor, List<PopupListAdapter.AdapterItem<T>> items) {
        showPopup(anchor, items, 0);
    }

    /**
     * A layoutId of 0 selects the adapter's default row layout.
     */
    public <T> void showPopup(View anchor, List<PopupListAdapter.AdapterItem<T>> items, @LayoutRes int layoutId) {
        showPopup(anchor, items, layoutId, 0, 0);
    }

    /**
     * Each call discards the previous adapter and popup objects and builds new ones.
     */
    public <T> void showPopup(View anchor, List<PopupListAdapter.AdapterItem<T>> items, @LayoutRes int layoutId, int leftPadding, int topPadding) {
        if (listener == null) {
            throw new RuntimeException("you should initialize PopWindowListener first!");
        }
        if (layoutId == 0) {
            adapter = new PopupListAdapter(activity, items);
        } else {
            adapter = new PopupListAdapter(activity, items, layoutId);
        }
        listPopup = new ListPopupWindow(activity);
        listPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
        listPopup.setAdapter(adapter);
        listPopup.setAnchorView(anchor);
        // Modal, so a touch outside closes the popup and fires the dismiss listener.
        listPopup.setModal(true);
        //设置列表项的左侧padding
        adapter.setLeftPadding(leftPadding);
        // topPadding is used as a vertical offset from the anchor in pixels, not as padding.
        listPopup.setVerticalOffset(topPadding);
        listPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        listPopup.setOnDismissListener(new PopupDismissListener(this));
        listPopup.setOnItemClickListener(new PopupItemClickListener(this));
    }

    final void onPopupDismissed() {
        listener.onPopupHidden();
    }

    /**
     * Clears every item's flag, then sets the picked item's flag to the multiSelect value from the
     * last show call, so after showDefault the picked item ends unselected. The callback sees the
     * item before the list redraws; the dismiss that follows also fires onPopupHidden.
     */
    final void onItemSelected(AdapterView parent, View view, int position, long id) {
        for (PopupListAdapter.AdapterItem item : (List<PopupListAdapter.AdapterItem>) adapter.getItems()) {
            item.setSelected(false);
        }
        PopupListAdapter.AdapterItem itemData = (PopupListAdapter.AdapterItem) adapter.getItem(position);
        itemData.setSelected(multiSelect);
        listener.onItemPicked(itemData);
        adapter.notifyDataSetChanged();
        listPopup.dismiss();
    }

    public void showDefault() {
        show(false);
    }

    /**
     * Does nothing before showPopup or while the popup is already showing. If the soft keyboard is
     * up, it only hides the keyboard and returns, so the caller must call show again. multiSelect
     * is stored only when the popup actually opens.
     */
    public void show(boolean multiSelect) {
        if (listPopup != null && !listPopup.isShowing()) {
            if (MiscUtils.isKeyboardShowing(activity)) {
                MiscUtils.hideKeyboardForView(listPopup.getAnchorView());
                return;
            }
            listPopup.show();
            listener.onPopupShown();
            this.multiSelect = multiSelect;
        }
    }

    /**
     * Delegates to the adapter, which exists only after showPopup.
     */
    public String getSelectedText() {
        return adapter.getSelectedText();
    }

    /**
     * The adapter ignores a null list; a non-null list redraws the open popup.
     */
    public void setItems(List<PopupListAdapter.AdapterItem> items) {
        adapter.setItems(items);
    }

    public void dismissPopup() {
        if (listPopup != null && listPopup.isShowing()) {
            listPopup.dismiss();
        }
    }
}
