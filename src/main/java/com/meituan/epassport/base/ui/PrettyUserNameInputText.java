/*
 * A username field variant that shows its dropdown with its own item layout and opens it through
 * show(true). A drawable click opens the list without the focus check the base popup field
 * applies.
 */
package com.meituan.epassport.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.epassport.base.R;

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
    protected void initPaints() {
        // Passes the custom item layout along with this view and the items.
        popWindowList.showPopup(this, items, R.layout.epassport_poplist_item);
    }

    @Override
    protected void showPopWindowOnFocus() {
        // Delegating here drops the hasFocus requirement for drawable clicks.
        showPopWindow();
    }

    @Override
    protected void showPopWindow() {
        if (!isRightCompoundDrawableVisible()) {
            return;
        }

        if (isItemsEmpty()) {
            return;
        }

        // Same visibility and empty-items checks as the base, but opens through show(true) instead
        // of showDefault.
        popWindowList.show(true);
    }
}
