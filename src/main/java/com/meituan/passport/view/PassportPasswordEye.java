/*
 * Acts as a tap-to-toggle switch that shows or masks the text of an attached EditText. The state
 * lives in the view's own tag as 0 (masked) or 1 (shown). Each public entry point writes the tag
 * first and then calls updateTransformation, which copies the tag into the selected flag and into
 * the EditText's transformation method. The EditText can be attached before or after the state
 * changes, because attaching it applies whatever the tag already holds.
 */
package com.meituan.passport.view;

import android.content.Context;
import android.support.annotation.RestrictTo;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class PassportPasswordEye extends AppCompatImageView {

    private static final int PASSWORD_HIDDEN = 0;
    private static final int PASSWORD_VISIBLE = 1;

    EditText controlView;

    public PassportPasswordEye(Context context) {
        this(context, null);
    }

    public PassportPasswordEye(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassportPasswordEye(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each click flips the tag, so the first tap after construction shows the text.
        setOnClickListener(view -> togglePasswordVisibility());
        setTag(PASSWORD_HIDDEN);
    }

    public void setControlerView(EditText editText) {
        this.controlView = editText;
        updateTransformation();
    }

    /**
     * The selected flag lets a state-list drawable swap icons; with no EditText attached, only
     * that flag changes.
     */
    private void updateTransformation() {
        Integer tag = (Integer) getTag();
        // A missing tag counts as masked; any value other than 0 or 1 matches no case and changes
        // nothing.
        switch (tag == null ? PASSWORD_HIDDEN : tag) {
            case PASSWORD_HIDDEN:
                setSelected(false);
                if (controlView != null) {
                    controlView.setTransformationMethod(
                        PasswordTransformationMethod.getInstance());
                    // Moves the caret after the last character so typing resumes at the end once
                    // the display switches; empty text is skipped.
                    if (!TextUtils.isEmpty(controlView.getText())) {
                        controlView.setSelection(controlView.getText().length());
                    }
                }
                break;

            case PASSWORD_VISIBLE:
                setSelected(true);
                if (controlView != null) {
                    controlView.setTransformationMethod(
                        HideReturnsTransformationMethod.getInstance());
                    if (!TextUtils.isEmpty(controlView.getText())) {
                        controlView.setSelection(controlView.getText().length());
                    }
                }
                break;
        }
    }

    public void togglePasswordVisibility() {
        // Any tag other than 0 flips to masked.
        if ((Integer) getTag() == PASSWORD_HIDDEN) {
            setTag(PASSWORD_VISIBLE);
        } else {
            setTag(PASSWORD_HIDDEN);
        }
        updateTransformation();
    }

    public void setPasswordVisible(boolean isVisible) {
        if (isVisible) {
            setTag(PASSWORD_VISIBLE);
        } else {
            setTag(PASSWORD_HIDDEN);
        }
        updateTransformation();
    }
}
