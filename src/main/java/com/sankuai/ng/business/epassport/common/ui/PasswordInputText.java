/*
 * Password field whose right compound drawable acts as a show/hide toggle, implemented as
 * Checkable where checked means the password is visible. Each constructor registers a click on
 * that drawable that calls toggle. toggle goes through setChecked, which swaps the toggle drawable
 * and switches the input type between visible-password and password.
 */
package com.sankuai.ng.business.epassport.common.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public class PasswordInputText extends InputClearText implements Checkable {
    /**
     * Protected so that subclasses overriding setChecked can store the state. It starts false, so
     * the field begins masked.
     */
    protected boolean checked;

    @SuppressWarnings("unused")
    public PasswordInputText(Context context) {
        super(context);
        setupEditorActionListener();
    }

    @SuppressWarnings("unused")
    public PasswordInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupEditorActionListener();
    }

    @SuppressWarnings("unused")
    public PasswordInputText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupEditorActionListener();
    }

    /**
     * This applies the input type for the current state without calling setChecked.
     * setToggleDrawable is first called on the first toggle or setChecked.
     */
    private void setupEditorActionListener() {
        setOnRightCompoundDrawableListen(new OnRightCompoundDrawableClickListener() {
            @Override
            public void onClick(View v) {
                // 点击图片即需要切换图片，显示密码
                toggle();
            }
        });
        // 设置默认类型
        updateInputType(isChecked());
    }

    /**
     * 是否是显示密码
     *
     * @return
     */
    @Override
    public boolean isChecked() {
        return checked;
    }

    /**
     * 设置是否显示
     *
     * @param checked
     */
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        int checkedIcon = R.drawable.ep_account_ic_show_password;
        int unCheckedIcon = R.drawable.ep_account_ic_hide_password;
        // true picks the show-password icon and false picks the hide-password icon.
        int resId = this.checked ? checkedIcon : unCheckedIcon;
        setToggleDrawable(getResources().getDrawable(resId));
        updateInputType(checked);
    }

    /**
     * 切换状态
     */
    @Override
    public void toggle() {
        // Each click flips the state. From false, the next click shows the text and the one after
        // masks it again.
        setChecked(!isChecked());
    }

    /**
     * 更新
     *
     * @param isView
     */
    protected void updateInputType(boolean isView) {
        // Unlike the EditText variant, this method has no enabled check and runs in any state.
        if (isView) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // 定位光标到文末
        Editable editable = getText();
        // Empty text is skipped, so no selection is set.
        if (!TextUtils.isEmpty(editable)) {
            Selection.setSelection(editable, editable.length());
        }
    }

}
