/*
 * Row of number-entry cells for a verification code, built as a ViewGroup of SSOAuthCodeEdit
 * children whose count comes from the acv_code_count attribute and defaults to 6. The group takes
 * every touch itself and turns a release into focus on the first empty cell. Each cell's key
 * listener and text watcher move focus forward on input and back on delete, spread a pasted full
 * code over the cells, and pass the joined code to the CodeInputListener when a cell gets text
 * while the last cell is filled. The keyboard is raised on the first cell during layout until the
 * input method accepts the request.
 */
package com.meituan.ssologin.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.meituan.ssologin.R;
import com.meituan.ssologin.utils.CommonUtils;

import java.util.ArrayList;

public class AuthCodeView extends ViewGroup {
    /**
     * One EditText per cell in display order; the list index is the position used by the listeners
     * and matches the child index.
     */
    private ArrayList<EditText> codeEdits;
    private int codeCount = 6;
    private int itemWidth = 0;
    private int itemHeight = 0;
    /**
     * Set once showSoftInput succeeds, which stops the global layout listener from asking again.
     */
    private boolean focusRequested = false;

    public interface CodeInputListener {
        void onCodeChanged(String code);
    }

    private CodeInputListener inputListener;

    public AuthCodeView(Context context) {
        this(context, null);
    }

    public AuthCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AuthCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context ,AttributeSet attrs) {
        // Cell sizes come from CommonUtils.dp2px with 40 and 60, and onLayout places every child
        // with exactly these sizes.
        itemWidth = (int) CommonUtils.dp2px(40, getResources().getDisplayMetrics());
        itemHeight = (int) CommonUtils.dp2px(60, getResources().getDisplayMetrics());

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AuthCodeView);
        codeCount = a.getInt(R.styleable.AuthCodeView_acv_code_count, 6);

        codeEdits = new ArrayList<>();

        for (int i = 0; i < codeCount; i++) {
            EditText editText = new SSOAuthCodeEdit(context);
            editText.setGravity(Gravity.CENTER);
            editText.setTextSize(27);
            editText.setMaxLines(1);
            editText.setTextColor(Color.parseColor("#333333"));
            editText.setBackgroundResource(R.drawable.auth_code_edit_bg);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);

            // Only the first cell has no length limit, so a full pasted code can land in it before
            // the watcher spreads it out; the other cells take one character.
            if (i > 0) {
                editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(1)});
            }

            editText.setWidth(itemWidth);
            editText.setHeight(itemHeight);

            codeEdits.add(editText);
        }
        // The TypedArray is recycled once the count has been read and the cells built.
        a.recycle();

        addCodeViews();
    }

    private void addCodeViews() {
        for (int i = 0; i < codeEdits.size(); i++) {
           final int position = i;
            bindKeyHandling(position);
            addView(codeEdits.get(position));
        }

        // The listener runs on every layout pass and retries until showKeyboard returns true,
        // after which focusRequested blocks further requests.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!focusRequested) {
                    focusRequested = showKeyboard(codeEdits.get(0), InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes every touch away from the cells, so they are never tapped directly
        // and focus is chosen in onTouchEvent.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured before the group itself; onLayout ignores these results and uses
        // itemWidth and itemHeight.
        for (int i = 0; i < codeEdits.size(); i++) {
            measureChild(getChildAt(i), getMeasuredWidth(), getMeasuredHeight());
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // remaining width is split into the gaps between the cells
        int space = (getMeasuredWidth() - itemWidth * codeCount) / Math.max(1, codeCount - 1);
        // Cells sit at the top edge, itemWidth plus space apart. For example a 1000 px width with
        // 120 px cells and 6 cells gives space (1000 - 720) / 5 = 56, so cell i starts at 176 * i
        // and the last ends at 1000; with one cell Math.max keeps the divisor at 1.
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            int offset = (itemWidth + space) * i;
            childView.layout(offset, 0, offset + itemWidth, itemHeight);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On release the first empty cell gets focus and the keyboard; each filled cell passed on
        // the way focuses the last cell, so a full code leaves focus on the last cell, while cells
        // holding 1, 2 and nothing end with focus on the third.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < codeEdits.size(); i++) {
                EditText item = codeEdits.get(i);
                if (TextUtils.isEmpty(item.getText().toString())) {
                    showKeyboard(item, 0);
                    return true;
                } else {
                    showKeyboard(codeEdits.get(codeCount - 1), 0);
                }
            }
        }
        // Every event is consumed so that the release of the gesture reaches this method.
        return true;
    }

    private void bindKeyHandling(final int position) {
        try {
            EditText editText = codeEdits.get(position);
            editText.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    try {
                        // Delete clears the focused cell if it has text, otherwise clears and
                        // focuses the previous one; the first cell has no previous cell.
                        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                            if (!TextUtils.isEmpty(codeEdits.get(position).getText().toString())) {
                                codeEdits.get(position).setText("");
                            } else {
                                if (position > 0) {
                                    codeEdits.get(position - 1).setText("");
                                    codeEdits.get(position - 1).requestFocus();
                                }
                            }
                        }
                    } catch (Exception ignored) {

                    }
                    // Returning false lets the EditText handle the key as well.
                    return false;
                }
            });

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        if (!TextUtils.isEmpty(s)) {
                            String code = s.toString();
                            // a pasted full-length code is spread over all cells
                            if (codeCount > 1 && s.length() == codeCount) {
                                for (int i = 0; i < codeEdits.size(); i++) {
                                    codeEdits.get(i).setText(code.substring(i, i + 1));
                                }
                            } else {
                                // Only the unfiltered first cell can hold more than one character
                                // here; it keeps the first, and that setText re-enters this
                                // watcher.
                                if (code.length() > 1) {
                                    editText.setText(code.substring(0, 1));
                                }

                                if (position < codeEdits.size() - 1) {
                                    codeEdits.get(position + 1).requestFocus();
                                }

                                // The joined code is reported whenever any cell receives text
                                // while the last cell holds text, so it can be shorter than
                                // codeCount if an earlier cell is empty.
                                if (!TextUtils.isEmpty(codeEdits.get(codeCount - 1).getText())) {
                                    StringBuilder bd = new StringBuilder();
                                    for (int i = 0; i < codeEdits.size(); i++) {
                                        bd.append(codeEdits.get(i).getText().toString());
                                    }
                                    if (inputListener != null) {
                                        inputListener.onCodeChanged(bd.toString());
                                    }
                                }
                            }
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Registers the receiver of the joined code; only one listener is kept.
     */
    public void setOnCodeInputDown(CodeInputListener listener) {
        this.inputListener = listener;
    }

    /**
     * The watchers skip empty text, so clearing reports nothing; focus and the keyboard return to
     * the first cell.
     */
    public void clearCode() {
        for (int i = 0; i < codeEdits.size(); i++) {
            codeEdits.get(i).setText("");
        }
        codeEdits.get(0).requestFocus();
        showKeyboard(codeEdits.get(0), 0);
    }

    /**
     * Concatenates the cells in order; empty cells add nothing, so the result can be shorter than
     * codeCount.
     */
    public String getAuthCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < codeEdits.size(); i++) {
            sb.append(codeEdits.get(i).getText().toString());
        }
        return sb.toString();
    }

    public void focusFirst() {
        showKeyboard(codeEdits.get(0), 0);
    }

    /**
     * Returns the showSoftInput result, which the layout listener uses to decide whether to retry.
     */
    private boolean showKeyboard(EditText focusView, int flag) {
        focusView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.showSoftInput(focusView, flag);
    }
}
