/*
 * Shows a text field whose list of choices drops down from its right-hand drawable and copies the
 * picked item into the field. init() builds the popup manager only when an activity is found,
 * registers a listener that swaps the arrow drawable on show and dismiss, and fills the text on a
 * pick. attachDataSource replaces the items. Registered ItemClickListeners are told the picked
 * text after it is set.
 */
package com.meituan.epassport.core.view.basis;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.epassport.core.view.InputClearText;
import com.meituan.epassport.core.view.ViewUtils;
import com.meituan.epassport.widgets.popupListWindow.PopupListAdapter;
import com.meituan.epassport.widgets.popupListWindow.PopupListWindowManager;
import com.sankuai.erp.ng.waiter.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PopWindowInputText extends InputClearText {

    /**
     * Stays null when init() finds no activity, so every use of it depends on that lookup having
     * succeeded.
     */
    protected PopupListWindowManager popupListWindowManager;
    /**
     * Shared by the popup and by the emptiness checks; attachDataSource swaps in a new list rather
     * than editing this one.
     */
    protected List<PopupListAdapter.ItemModel> list;
    /**
     * The initializer runs after the superclass constructor but before init(), so the popup
     * listener can rely on it being non-null.
     */
    protected List<ItemClickListener> itemClickListeners = new LinkedList<>();

    public PopWindowInputText(Context context) {
        super(context);
        init();
    }

    public PopWindowInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PopWindowInputText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        FragmentActivity activity = ViewUtils.getFragmentActivity(this);

        if (activity != null) {
            popupListWindowManager = new PopupListWindowManager(activity);
            // 设置popupwindow出现监听事件，并设置下拉按钮样式
            popupListWindowManager.setPopWindowListener(new PopupListWindowManager.PopWindowListener() {
                @Override
                public void onShowing() {
                    setToggleDrawable(getResources().getDrawable(R.drawable.epassport_ic_arrow_up));
                }

                @Override
                public void onItemClick(final PopupListAdapter.ItemModel itemModel) {
                    // A null item is ignored: the text and the listeners are left untouched.
                    if (itemModel != null) {
                        setText(itemModel.getText());

                        // Listeners run in the order they were added, each getting the same text
                        // that was just put in the field.
                        if (!itemClickListeners.isEmpty()) {
                            for (ItemClickListener itemClickListener : itemClickListeners) {
                                itemClickListener.onItemSelected(itemModel.getText());
                            }
                        }
                    }
                }

                @Override
                public void onDismiss() {
                    setToggleDrawable(getResources().getDrawable(R.drawable.epassport_ic_arrow_down));
                }
            });

            // The field is normally still null here, so the popup is first built over an empty
            // list that attachDataSource fills later.
            if (list == null) {
                list = new ArrayList<>();
            }

            initPopWindowLayout();
            initRightDrawableListener();
        }
    }

    protected void initPopWindowLayout() {
        popupListWindowManager.initDefaultPopListWindow(this, list);
    }

    /**
     * Null or empty input is ignored, keeping the previous items. Without an activity found by
     * init() only the list is kept.
     */
    public void attachDataSource(List<String> dataSource) {
        if (dataSource == null || dataSource.isEmpty()) {
            return;
        }

        // Builds a fresh item list; the manager is given it separately below, because it is not a
        // list the manager already holds.
        list = PopupListAdapter.transform(dataSource, false);

        if (popupListWindowManager != null) {
            popupListWindowManager.updatePopListData(list);
        }
    }

    protected void initRightDrawableListener() {
        // A tap on the right drawable runs the subclass hook first, then the focus-gated show.
        setOnRightCompoundDrawableListen(view -> {
            preShowDropDown();
            showDropDownInternal();
        });
    }

    /**
     * Empty hook for subclasses to prepare the list before it is shown.
     */
    protected void preShowDropDown() {}

    protected void showDropDownInternal() {
        // Shows only when the parent's drawable check passes, the field has focus and there is at
        // least one item.
        if (isDrawableVisibility() && hasFocus() && !isListEmpty()) {
            popupListWindowManager.showListPopupWindow();
        }
    }

    /**
     * Like showDropDownInternal but without the focus check, so code can open the list while the
     * field is not focused.
     */
    protected void showDropDownExternal() {
        if (isDrawableVisibility()  && !isListEmpty()) {
            popupListWindowManager.showListPopupWindow();
        }
    }

    protected boolean isListEmpty() {
        return list == null || list.isEmpty();
    }

    public void addItemClickListener(ItemClickListener itemClickListener) {
        itemClickListeners.add(itemClickListener);
    }

    public void removeItemClickListener(ItemClickListener itemClickListener) {
        itemClickListeners.remove(itemClickListener);
    }

    public void removeAllItemClickListener() {
        itemClickListeners.clear();
    }

    public interface ItemClickListener {
        void onItemSelected(String data);
    }
}
