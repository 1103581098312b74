/*
 * A password field variant with eye icons that masks or shows text by swapping the transformation
 * method, leaving the input type unchanged. Because the parent constructor calls updateInputType,
 * this override already runs during construction.
 */
package com.meituan.epassport.base.ui;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import com.meituan.epassport.base.R;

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

    @Override
    public void setChecked(boolean checked) {
        // Repeats the parent logic with different icons instead of calling super, which would
        // apply the parent's icons first.
        this.checked = checked;
        final int resId = this.checked ? R.drawable.epassport_pretty_open_eye_icon :
                R.drawable.epassport_pretty_close_eye_icon;

        setToggleDrawable(getResources().getDrawable(resId));
        updateInputType(checked);
    }

    @Override
    protected void updateInputType(boolean checked) {
        if (checked) {
            // Checked shows plain text; unchecked masks each character.
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // Swapping the transformation method is followed by moving the cursor to the end of any
        // existing text.
        Editable text = getText();
        if (!TextUtils.isEmpty(text)) {
            Selection.setSelection(text, text.length());
        }
    }
}
