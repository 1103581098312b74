/*
 * Username input whose drop-down uses a pretty item layout. It opens the list only when the right
 * icon is visible and the list has items.
 */
package com.meituan.epassport.core.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sankuai.erp.ng.waiter.R;

public class PrettyUserNameInputText extends UserNameInputText {
    public PrettyUserNameInputText(Context context) {
        super(context);
    }

    public PrettyUserNameInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrettyUserNameInputText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initPopWindowLayout() {
        // Sets up the popup with this view as anchor, the inherited list and a custom item layout.
        popupListWindowManager.initSelf(this, list, R.layout.epassport_poplist_item);
    }

    @Override
    protected void showDropDownInternal() {
        // Routes internal opens through the same guarded path as external ones.
        showDropDownExternal();
    }

    @Override
    protected void showDropDownExternal() {
        // Both conditions must hold, so an empty list or a hidden icon never opens the popup.
        if (isDrawableVisibility() && !isListEmpty()) {
            popupListWindowManager.showListPopupWindow(true);
        }
    }
}
