/*
 * Password field with the same toggle logic as PasswordInputText but different eye icons.
 * Visibility is switched by changing the TransformationMethod instead of the input type, so the
 * keyboard's input type does not change when the user toggles.
 */
package com.meituan.epassport.core.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import com.sankuai.erp.ng.waiter.R;

public class PrettyPasswordInputText extends PasswordInputText {
    public PrettyPasswordInputText(Context context) {
        super(context);
    }

    public PrettyPasswordInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrettyPasswordInputText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Repeats the parent logic with the pretty eye drawables, so state and icon stay in step.
     */
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        @DrawableRes int selectorRes = (this.checked ? R.drawable.epassport_pretty_open_eye_icon :
                R.drawable.epassport_pretty_close_eye_icon);
        setToggleDrawable(getResources().getDrawable(selectorRes));
        applyInputType(checked);
    }

    @Override
    protected void applyInputType(boolean isCheck) {
        // HideReturnsTransformationMethod shows the characters and PasswordTransformationMethod
        // masks them.
        if (isCheck) {
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Swapping the transformation can move the cursor, so it goes back to the end when text
        // exists.
        Editable text = getText();
        if (!TextUtils.isEmpty(text)) {
            Selection.setSelection(text, text.length());
        }
    }
}
