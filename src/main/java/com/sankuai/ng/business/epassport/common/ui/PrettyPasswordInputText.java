/*
 * Variant of the toggle password field that uses open and closed eye icons. It masks or reveals
 * the text by swapping the transformation method instead of the input type, so this class never
 * changes the input type.
 */
package com.sankuai.ng.business.epassport.common.ui;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

public class PrettyPasswordInputText extends PasswordInputText {

    @SuppressWarnings("unused")
    public PrettyPasswordInputText(Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public PrettyPasswordInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public PrettyPasswordInputText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        int checkedIcon = R.drawable.ep_pretty_open_eye_icon;
        int unCheckedIcon = R.drawable.ep_pretty_close_eye_icon;
        int resId = this.checked ? checkedIcon : unCheckedIcon;
        setToggleDrawable(getResources().getDrawable(resId));
        updateInputType(checked);
    }

    /**
     * The parent constructor also reaches this override through dynamic dispatch, so the field
     * starts with PasswordTransformationMethod.
     */
    @Override
    protected void updateInputType(boolean isView) {
        if (isView) {
            // HideReturnsTransformationMethod shows characters as typed, hiding only carriage
            // returns.
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // 定位光标到文末
        Editable editable = getText();
        if (!TextUtils.isEmpty(editable)) {
            Selection.setSelection(editable, editable.length());
        }
    }
}
