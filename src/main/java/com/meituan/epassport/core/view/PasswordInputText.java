/*
 * Password field with a right-side eye icon that toggles visibility through the Checkable
 * interface. checked true means the password is shown; setChecked swaps the icon and calls
 * applyInputType, which switches between visible and masked password input types and keeps the
 * cursor at the end of the text.
 */
package com.meituan.epassport.core.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.sankuai.erp.ng.waiter.R;

public class PasswordInputText extends InputClearText implements Checkable {
    /**
     * Starts false, so a new field is masked.
     */
    protected boolean checked;

    public PasswordInputText(Context context) {
        super(context);
        // Runs after the superclass constructor, so this toggle listener takes over the right
        // icon's click handling.
        initToggleListener();
    }

    public PasswordInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initToggleListener();
    }

    public PasswordInputText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initToggleListener();
    }

    private void initToggleListener() {
        setOnRightCompoundDrawableListen(this::onToggleClick);
        // Sets the starting input type without changing the icon; subclasses that override
        // applyInputType get their version here.
        applyInputType(isChecked());
    }

    private void onToggleClick(View view) {
        toggle();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        @DrawableRes int selectorRes = (this.checked ? R.drawable.epassport_account_ic_show_password :
                R.drawable.epassport_account_ic_hide_password);
        // The icon shows the current state: one drawable when the password is shown, another when
        // it is hidden.
        setToggleDrawable(getResources().getDrawable(selectorRes));
        applyInputType(checked);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

    protected void applyInputType(boolean isCheck) {
        if (isCheck) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        Editable text = getText();
        // Changing the input type can move the cursor, so it is put back at the end; empty text is
        // skipped because there is nothing to select.
        if (!TextUtils.isEmpty(text)) {
            Selection.setSelection(text, text.length());
        }
    }
}
