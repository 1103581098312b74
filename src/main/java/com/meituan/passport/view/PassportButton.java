package com.meituan.passport.view;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.passport.clickaction.ClickAction;

/**
 * Submit button of the sign-in pages: a click runs the action bound to it, and it can follow an
 * input field, enabled only while that field's text is acceptable.
 */
public class PassportButton extends AppCompatButton {

    private ClickAction clickAction;

    public PassportButton(Context context) {
        super(context);
        super.setOnClickListener(PassportButtonClickListener.create(this));
    }

    public PassportButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(PassportButtonClickListener.create(this));
    }

    public PassportButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnClickListener(PassportButtonClickListener.create(this));
    }

    public void setClickAction(ClickAction clickAction) {
        this.clickAction = clickAction;
    }

    /**
     * Enabled only while the field's text is acceptable.
     */
    public void enableWith(PassportEditText editText) {
        editText.addFlagListener(PassportButtonEnabler.create(this));
    }

    void onClick(View v) {
        if (clickAction != null) {
            clickAction.onClick(v);
        }
    }
}
