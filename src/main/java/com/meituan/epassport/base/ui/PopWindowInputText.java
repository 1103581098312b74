/*
 * An input field with a dropdown of suggestions; picking one writes it into the field and notifies
 * every registered selection listener. setupPopWindow runs from each constructor and needs a
 * FragmentActivity reached from the view; without one, it returns before creating the popup or
 * items. A right drawable click calls resetPopState and then showPopWindowOnFocus, which opens the
 * list only when the drawable is visible, the field has focus and items is not empty. Popup
 * callbacks swap the arrow icon up when shown and down when hidden.
 */
package com.meituan.epassport.base.ui;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.epassport.base.R;
import com.meituan.epassport.base.utils.ViewUtils;
import com.meituan.epassport.base.widgets.PopupListAdapter;
import com.meituan.epassport.base.widgets.PopupListWindow;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PopWindowInputText extends InputClearText {
    protected PopupListWindow popWindowList;
    /**
     * Adapter items shared with the popup; starts empty after setup and is replaced wholesale by
     * setItems.
     */
    protected List<PopupListAdapter.AdapterItem> items;
    /**
     * Duplicates are allowed, so a listener added twice is notified twice.
     */
    protected List<ItemSelectListener> selectionListeners = new LinkedList<>();

    public PopWindowInputText(Context context) {
        super(context);
        setupPopWindow();
    }

    public PopWindowInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPopWindow();
    }

    public PopWindowInputText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupPopWindow();
    }

    protected void setupPopWindow() {
        FragmentActivity activity = ViewUtils.getActivity(this);
        if (activity == null) {
            return;
        }

        popWindowList = new PopupListWindow<>(activity);
        popWindowList.setListener(new PopupListWindow.PopupCallback() {
            @Override
            public void onPopupShown() {
                // The up arrow marks the open list; onPopupHidden sets it back to the down arrow.
                setToggleDrawable(getResources().getDrawable(R.drawable.epassport_ic_arrow_up));
            }

            @Override
            public void onItemPicked(PopupListAdapter.AdapterItem selectedItem) {
                // A null pick is ignored, so the text is not changed and no listener is called.
                if (selectedItem == null) {
                    return;
                }

                // The text is set before listeners run, so they see the field already updated.
                setText(selectedItem.getName());

                if (selectionListeners.isEmpty()) {
                    return;
                }

                for (ItemSelectListener listener : selectionListeners) {
                    listener.onItemSelected(selectedItem.getName());
                }
            }

            @Override
            public void onPopupHidden() {
                setToggleDrawable(getResources().getDrawable(R.drawable.epassport_ic_arrow_down));
            }
        });

        // Set before initPaints so the popup receives a non-null list.
        if (items == null) {
            items = new ArrayList<>();
        }

        initPaints();
        updateTouchRegion();
    }

    protected void initPaints() {
        // Passes this view and the current item list to the popup; subclasses override it to
        // change the item layout.
        popWindowList.showPopup(this, items);
    }

    public void setItems(List<String> randomInputItems) {
        // A null or empty list is ignored, so existing items cannot be cleared this way.
        if (randomInputItems == null || randomInputItems.isEmpty()) {
            return;
        }

        // Two names, for example, become two adapter items.
        items = PopupListAdapter.buildItems(randomInputItems, false);
        // The popup is null when no FragmentActivity was found during setup.
        if (popWindowList != null) {
            popWindowList.setItems(items);
        }
    }

    protected void updateTouchRegion() {
        setOnRightCompoundDrawableListen(this::onDrawableClicked);
    }

    void onDrawableClicked(View view) {
        resetPopState();
        showPopWindowOnFocus();
    }

    /**
     * Empty hook run before each open attempt from a drawable click.
     */
    protected void resetPopState() {
    }

    /**
     * Same checks as showPopWindow plus a focus check, so a drawable click on an unfocused field
     * does nothing.
     */
    protected void showPopWindowOnFocus() {
        if (!isRightCompoundDrawableVisible()) {
            return;
        }

        if (!hasFocus()) {
            return;
        }

        if (isItemsEmpty()) {
            return;
        }

        popWindowList.showDefault();
    }

    protected void showPopWindow() {
        if (!isRightCompoundDrawableVisible()) {
            return;
        }

        if (isItemsEmpty()) {
            return;
        }

        popWindowList.showDefault();
    }

    protected boolean isItemsEmpty() {
        return items == null || items.isEmpty();
    }

    public void addSelectionListener(final ItemSelectListener listener) {
        selectionListeners.add(listener);
    }

    /**
     * Removes only the first occurrence of a listener added more than once.
     */
    public void removeSelectionListener(final ItemSelectListener listener) {
        selectionListeners.remove(listener);
    }

    public void clearSelectionListeners() {
        selectionListeners.clear();
    }

    public interface ItemSelectListener {
        void onItemSelected(String selectedItem);
    }

}
