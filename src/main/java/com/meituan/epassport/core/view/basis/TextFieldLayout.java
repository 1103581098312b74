/*
 * Turns a vertical LinearLayout into a form whose submit button is enabled only while every
 * visible EditText holds text. After inflation it collects EditTexts up to three levels deep and
 * takes a Button among its direct children. It then disables that button and adds a watcher to
 * each field. Each watcher re-counts the visible fields on every text change.
 */
package com.meituan.epassport.core.view.basis;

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

import com.meituan.epassport.core.view.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description：
 * 扫描所有的EditText和一个直接子Button，
 * 当可见的EditText中的输入都不为空的时候，将button enable。
 * </p>
 *
 *
 */
public class TextFieldLayout extends LinearLayout {

    /**
     * The layout's own children count as depth 1, so EditTexts nested up to three levels below the
     * layout are found.
     */
    private static final int MAX_DEPTH = 3; //遍历深度

    /**
     * Filled once in onFinishInflate; fields added to the layout later are not watched.
     */
    private List<EditText> editTexts;

    private Button submitButton;

    public TextFieldLayout(Context context) {
        super(context);
        editTexts = new ArrayList<>();
    }

    public TextFieldLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        editTexts = new ArrayList<>();
    }

    public TextFieldLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        editTexts = new ArrayList<>();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TextFieldLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        editTexts = new ArrayList<>();
    }

    public boolean isInputEnabled() {
        return true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The scan must wait until inflation is finished, because only then are the XML children
        // attached.
        initLayout();
        adjustButton();
    }

    /**
     * 初始化子view
     */
    private void initLayout() {
        setOrientation(LinearLayout.VERTICAL);
        int depth = 1;
        collectEditTexts(this, depth);
        findButton(this);
        if (submitButton != null) {
            // Without a button there is nothing to enable, so no watchers are added and the fields
            // are left alone.
            watchEditTexts();
        }
    }

    /**
     * 设置submit按钮的主题背景
     */
    private void adjustButton() {
        ViewUtils.setThemeBackgroundResource(submitButton);
    }

    /**
     * 把所有的editText收集过来
     *
     * @param group
     * @param depth
     */
    private void collectEditTexts(ViewGroup group, int depth) {
        // Traced from the root at 1: the layout's children, then grandchildren at 2, then
        // great-grandchildren at 3. A group reached at 4 returns at once.
        if (depth > MAX_DEPTH) {
            return;
        }

        for (int i = 0; i < group.getChildCount(); i++) {
            View childView = group.getChildAt(i);
            if (childView instanceof EditText) {
                editTexts.add((EditText) childView);
            }
            if (childView instanceof ViewGroup) {
                collectEditTexts((ViewGroup) childView, depth + 1);
            }
        }
    }

    /**
     * 获得Button
     *
     * @param group
     */
    private void findButton(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // Only direct children are checked, and any Button subclass matches. If several do,
            // the last one found is kept.
            if (group.getChildAt(i) instanceof Button) {
                submitButton = (Button) group.getChildAt(i);
            }
        }
    }

    /**
     * 设置输入监听
     */
    private void watchEditTexts() {
        // Starts disabled, since the fields just collected are taken to start empty until a text
        // change says otherwise.
        submitButton.setEnabled(false);
        if (!editTexts.isEmpty()) {
            for (EditText editText : editTexts) {
                // Each field gets its own watcher over the same shared list, so editing any one
                // field re-checks all of them.
                editText.addTextChangedListener(new ButtonStateWatcher(editTexts));
            }
        }
    }

    private class ButtonStateWatcher implements TextWatcher {

        private List<EditText> editTexts;

        ButtonStateWatcher(List<EditText> editTexts) {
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
            //只统计当前可见的输入框
            List<EditText> displayedEditTexts = new ArrayList<>();
            for (EditText editText : editTexts) {
                // isShown is false when the field or any ancestor is not visible, so hidden fields
                // neither block nor count towards enabling.
                if (editText.isShown()) {
                    displayedEditTexts.add(editText);
                }
            }

            int nonEmptyCount = 0;
            for (EditText editText : displayedEditTexts) {
                if (!TextUtils.isEmpty(editText.getText())) {
                    nonEmptyCount++;
                }
            }

            // Example: three fields, one gone, two shown and both filled: 2 == 2 enables the
            // button. Clearing one gives 1 < 2, which disables it below. With no fields shown, 0
            // and 0 match neither test and the state stays as it was.
            if (submitButton != null && nonEmptyCount != 0 && nonEmptyCount == displayedEditTexts.size()) {
                submitButton.setEnabled(true);
            }

            // The state is recomputed only on a text change, so changing a field's visibility
            // alone leaves the button as it is.
            if (submitButton != null && nonEmptyCount < displayedEditTexts.size()) {
                submitButton.setEnabled(false);
            }
        }
    }

}
