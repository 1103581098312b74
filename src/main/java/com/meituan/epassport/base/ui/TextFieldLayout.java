/*
 * Vertical layout that keeps its submit button disabled until every visible EditText inside it has
 * text. After inflation it gathers EditTexts up to three levels deep and takes the submit Button
 * from its direct children. If a button is found, every collected field gets a watcher that
 * re-checks all fields on each edit and enables or disables the button.
 */
package com.meituan.epassport.base.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.meituan.epassport.base.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout wrapper for EditText views
 */
public class TextFieldLayout extends LinearLayout {

    /**
     * Deepest child level searched for EditTexts; level 1 means the direct children of this
     * layout.
     */
    private static final int MAX_DEPTH = 3;

    private List<EditText> editTexts;
    private Button submitButton;

    public TextFieldLayout(Context context) {
        super(context);
        this.editTexts = new ArrayList<>();
    }

    public TextFieldLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.editTexts = new ArrayList<>();
    }

    public TextFieldLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.editTexts = new ArrayList<>();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TextFieldLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.editTexts = new ArrayList<>();
    }

    /**
     * Children exist only once inflation finishes, so collecting the fields and the button must
     * happen here rather than in a constructor.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initLayout();
        initButtonStyle();
    }

    private void initLayout() {
        setOrientation(LinearLayout.VERTICAL);
        collectEditTexts(this, 1);
        findSubmitButton(this);
        if (submitButton != null) {
            bindWatchers();
        }
    }

    private void initButtonStyle() {
        ViewUtils.applyThemeBackground(submitButton);
    }

    /**
     * Depth-first walk where level is the depth of the container's children. With MAX_DEPTH 3, an
     * EditText inside two nested ViewGroups is still collected (levels 1, 2, 3), but one inside
     * three is skipped.
     */
    private void collectEditTexts(ViewGroup container, int level) {
        if (level > MAX_DEPTH) {
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof EditText) {
                editTexts.add((EditText) child);
            }
            if (child instanceof ViewGroup) {
                collectEditTexts((ViewGroup) child, level + 1);
            }
        }
    }

    /**
     * Only direct children are checked, and the loop does not stop at a match, so with several
     * Buttons the last one becomes the submit button.
     */
    private void findSubmitButton(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof Button) {
                submitButton = (Button) child;
            }
        }
    }

    private void bindWatchers() {
        // The button starts disabled. Each field gets its own watcher, but all watchers share the
        // same list, so any edit re-evaluates every field.
        submitButton.setEnabled(false);
        if (editTexts.isEmpty()) {
            return;
        }
        for (EditText input : editTexts) {
            input.addTextChangedListener(new EditTextWatcher(editTexts));
        }
    }

    public boolean isFormValid() {
        return true;
    }

    private class EditTextWatcher implements TextWatcher {

        private List<EditText> editTexts;

        EditTextWatcher(List<EditText> editTexts) {
            this.editTexts = editTexts;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (editTexts == null || editTexts.isEmpty()) {
                return;
            }
            // Only fields currently shown count, so a hidden empty field does not block the
            // button. A change in visibility alone triggers no re-check until the next edit.
            final List<EditText> shownViews = new ArrayList<>();
            for (EditText editText : editTexts) {
                if (editText.isShown()) {
                    shownViews.add(editText);
                }
            }
            int fullViewCount = 0;
            for (EditText editText : shownViews) {
                if (!TextUtils.isEmpty(editText.getText())) {
                    fullViewCount++;
                }
            }
            // With two shown fields, one filled gives 1 < 2 and disables the button, while both
            // filled gives 2 == 2 and enables it. With no shown fields neither branch runs, and
            // the button keeps its state.
            if (submitButton != null && fullViewCount != 0 && fullViewCount == shownViews.size()) {
                submitButton.setEnabled(true);
            }
            if (submitButton != null && fullViewCount < shownViews.size()) {
                submitButton.setEnabled(false);
            }
        }
    }
}
