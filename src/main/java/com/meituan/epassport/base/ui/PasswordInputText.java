/*
 * A clearable field with a show/hide toggle on its right drawable, where checked means the
 * password is shown. A drawable click calls toggle, and setChecked swaps the icon and changes the
 * input type between visible and masked password. Constructors register the click and set the
 * initial masked type through updateInputType alone, so the icon is not swapped at that point.
 */
package com.meituan.epassport.base.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.meituan.epassport.base.R;

public class PasswordInputText extends InputClearText implements Checkable {
    /**
     * Protected so subclasses can store state in their own setChecked.
     */
    protected boolean checked;

    public PasswordInputText(Context context) {
        super(context);
        setupToggle();
    }

    public PasswordInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupToggle();
    }

    public PasswordInputText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupToggle();
    }

    void onToggleClicked(View view) {
        toggle();
    }

    private void setupToggle() {
        setOnRightCompoundDrawableListen(this::onToggleClicked);
        // Starts masked, since checked is false; the icon is left as the layout or base class set
        // it.
        updateInputType(isChecked());
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        int resid = this.checked ? R.drawable.epassport_account_ic_show_password : R.drawable.epassport_account_ic_hide_password;
        setToggleDrawable(getResources().getDrawable(resid));
        updateInputType(checked);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

    /**
     * Both branches keep TYPE_CLASS_TEXT, and then the cursor is put at the end of any existing
     * text.
     */
    protected void updateInputType(boolean checked) {
        if (checked) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        Editable text = getText();
        if (!TextUtils.isEmpty(text)) {
            Selection.setSelection(text, text.length());
        }
    }
}
