/*
 * A form field that wraps an EditText with a label, a clear button, an error message, a divider
 * line and optional left and right slots, all inflated from one layout in the constructor and
 * configured from styleable attributes. A TextWatcher keeps the clear button, the bold typeface
 * and the error visibility in step with the text, and for inputStyle 0 it reformats the text as a
 * spaced phone number through ResourceUtils.formatPhone. Focus changes drive the divider's
 * selected state and the keyboard. They also add or remove a transparent overlay over the root
 * view, which is built in onWindowFocusChanged and lets a touch outside the field end editing.
 * Callers read the value with getText, check it with validate, and hear about focus, focus gain
 * and text changes through three listener interfaces.
 */
package com.meituan.epassport.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meituan.epassport.base.R;
import com.meituan.epassport.base.utils.KeyboardUtils;
import com.meituan.epassport.base.utils.ResourceUtils;

public class EPassportFormEditText extends FrameLayout {

    /**
     * Sentinel for unset maxLength and inputStyle attributes. An inputStyle of 0 selects
     * phone-number formatting everywhere in this class.
     */
    private static final int UNSET_VALUE = -1;
    private static final int NO_FLAGS = 0;
    TextView labelView; // 文本标签
    View clearView; // 清除文本按钮
    TextView errorView; // 错误信息
    TextView dividerLine; // 下划线
    FrameLayout leftAddViewLayout; //左边添加view
    FrameLayout rightAddViewLayout; //右边添加view
    EditText editText; // 用户输入区
    /**
     * Guards the formatting TextWatcher against its own setText. It is set true before
     * reformatting, so the nested onTextChanged skips formatting and clears the flag again.
     */
    boolean skipFormat;
    /**
     * Kept only for getTextLabel; setLabelViewText changes the shown label but not this field.
     */
    String label;
    FocusChangeListener focusChangeListener;
    StatisticsListener statisticsListener;
    TextChangeListener textChangeListener;
    /**
     * The root view, captured on window focus. The overlay is added to it on edit focus and
     * removed from it on blur.
     */
    ViewGroup overlayParent;
    View overlayView;
    int inputStyle;
    /**
     * When false, the container itself is focusable from construction. When true, it only becomes
     * focusable once the EditText first gains focus.
     */
    boolean editFocus;
    boolean bold;

    public EPassportFormEditText(Context context) {
        this(context, null);
    }

    public EPassportFormEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EPassportFormEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Every attribute is read into locals or fields before inflating, because the child views
        // they configure only exist after inflate.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EPassportFormEditText);
        label = ta.getString(R.styleable.EPassportFormEditText_ep_edit_label);
        String error = ta.getString(R.styleable.EPassportFormEditText_ep_error);
        int inputType = ta.getInt(R.styleable.EPassportFormEditText_android_inputType, NO_FLAGS);
        String hint = ta.getString(R.styleable.EPassportFormEditText_android_hint);
        int maxLength = ta.getInt(R.styleable.EPassportFormEditText_android_maxLength, UNSET_VALUE);
        inputStyle = ta.getInt(R.styleable.EPassportFormEditText_ep_inputStyle, UNSET_VALUE);
        editFocus = ta.getBoolean(R.styleable.EPassportFormEditText_ep_editFocus, false);
        boolean lineVisible = ta.getBoolean(R.styleable.EPassportFormEditText_ep_lineVisible, true);
        bold = ta.getBoolean(R.styleable.EPassportFormEditText_ep_isBold, false);
        boolean singleLine = ta.getBoolean(R.styleable.EPassportFormEditText_android_singleLine, false);
        ta.recycle();
        LayoutInflater.from(context).inflate(R.layout.epassport_form_edit_text_layout, this, true);
        if (!editFocus) {
            setFocusable(true);
            setFocusableInTouchMode(true);
        }
        labelView = (TextView) findViewById(R.id.label);
        editText = (EditText) findViewById(R.id.input);
        clearView = findViewById(R.id.clear);
        errorView = (TextView) findViewById(R.id.error_message);
        dividerLine = (TextView) findViewById(R.id.edit_divider_line);
        rightAddViewLayout = (FrameLayout) findViewById(R.id.right_add_view_layout);
        leftAddViewLayout = (FrameLayout) findViewById(R.id.left_add_view_layout);
        if (lineVisible) {
            dividerLine.setVisibility(VISIBLE);
        } else {
            dividerLine.setVisibility(GONE);
        }
        dividerLine.setSelected(false);
        labelView.setText(label);
        editText.setInputType(inputType);
        editText.setHint(hint);
        errorView.setText(error);
        // Single-line mode scrolls horizontally. Otherwise the field wraps up to three lines and
        // shows a vertical scrollbar.
        if (singleLine) {
            editText.setSingleLine();
            editText.setMaxLines(1);
            editText.setHorizontallyScrolling(true);
            editText.setVerticalScrollBarEnabled(false);
        } else {
            editText.setSingleLine(false);
            editText.setMaxLines(3);
            editText.setHorizontallyScrolling(false);
            editText.setVerticalScrollBarEnabled(true);
        }

        // A missing or non-positive maxLength installs an empty filter array, which replaces any
        // filters the EditText already had.
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        } else {
            editText.setFilters(new InputFilter[0]);
        }
        editText.setTypeface(Typeface.DEFAULT); // 原有输入区样式
        addListeners();
    }

    public void setLineVisible(boolean visible) {
        if (visible) {
            dividerLine.setVisibility(VISIBLE);
        } else {
            dividerLine.setVisibility(GONE);
        }
    }

    private void addListeners() {
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Empty text hides the clear button and, with bold on, restores the normal
                // typeface. Non-empty text shows the clear button and hides the error only while
                // the EditText has focus.
                if (TextUtils.isEmpty(charSequence)) {
                    if (bold) {
                        editText.setTypeface(Typeface.DEFAULT);
                    }
                    clearView.setVisibility(View.GONE);
                } else {
                    if (bold) {
                        editText.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                    if (editText.isFocused()) {
                        clearView.setVisibility(VISIBLE);
                    }
                    if (editText.isFocused() && errorView.getVisibility() == VISIBLE) {
                        errorView.setVisibility(GONE);
                    }

                    String formatText = null;
                    String contentText = getText();
                    if (inputStyle == 0) {//手机号
                        formatText = ResourceUtils.formatPhone(contentText);
                    }
                    //格式化
                    if (inputStyle == 0 && !skipFormat) {
                        // The flag is set before setText so the nested onTextChanged that setText
                        // fires takes the else branch and resets the flag, instead of formatting
                        // again in a loop.
                        skipFormat = true;
                        if (formatText == null) {
                            return;
                        }
                        editText.setText(formatText);
                        //光标到尾端
                        int selEndIndex = start + count;
                        // Puts the caret at start+count from the original edit and steps around an
                        // inserted space. After a deletion (before > 0) the caret lands before the
                        // space, and after an insertion it jumps past it. When that index reaches
                        // either length, the caret goes to the shorter of the two lengths.
                        if (selEndIndex < formatText.length()
                                && selEndIndex < charSequence.length()) {
                            if (before > 0 && selEndIndex - 1 >= 0
                                    && formatText.charAt(selEndIndex - 1) == ' ') {
                                editText.setSelection(selEndIndex - 1);
                            } else if (selEndIndex - 1 >= 0 && formatText.charAt(selEndIndex - 1) == ' '){
                                editText.setSelection(selEndIndex + 1);
                            } else {
                                editText.setSelection(selEndIndex);
                            }
                        } else {
                            if (formatText.length() > charSequence.length()) {
                                editText.setSelection(charSequence.length());
                            } else {
                                editText.setSelection(formatText.length());
                            }
                        }
                    } else {
                        if (skipFormat) {
                            skipFormat = false;
                        }
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For phone style this runs after the selection logic in onTextChanged and puts
                // the caret at the end of the text.
                if (inputStyle == 0 && editText.getText() != null) {
                    editText.setSelection(editText.getText().length());
                }
                // 调用输入文本变化监听器
                if (textChangeListener == null) {
                    return;
                }
                textChangeListener.onAfterTextChanged(editable);
            }
        });

        this.editText.setOnFocusChangeListener(this::onFocusStateChanged);
        this.clearView.setOnClickListener(this::clearText);
        this.setOnTouchListener(this::onClearTouch);
    }

    void onFocusStateChanged(View v, boolean focused) {
        // 回调焦点变化监听器
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChanged(focused);
        }

        if (focused && statisticsListener != null) {
            statisticsListener.onFocused();
        }

        boolean hasText = !TextUtils.isEmpty(editText.getText()) && focused;
        clearView.setVisibility(hasText ? View.VISIBLE : View.GONE);

        if (focused) {
            dividerLine.setSelected(true);
            if (errorView.getVisibility() == View.VISIBLE) {
                errorView.setVisibility(View.GONE);
            }
            // Makes the container focusable on the first edit focus when editFocus deferred this
            // in initAttributes.
            if (editFocus) {
                setFocusable(true);
                setFocusableInTouchMode(true);
            }
            editText.requestFocus();
            KeyboardUtils.showKeyboard(editText);
            // The overlay spans the whole root while editing, so a touch elsewhere reaches
            // onEditTouch. It is removed on blur so it does not stay over the screen after editing
            // ends.
            if (overlayView != null && overlayParent != null) {
                overlayParent.addView(overlayView);
            }
        } else {
            dividerLine.setSelected(false);
            editText.clearFocus();
            KeyboardUtils.hideKeyboard(editText);
            if (overlayView != null && overlayParent != null) {
                overlayParent.removeView(overlayView);
            }
        }
    }

    /**
     * 清除输入文本
     */
    final void clearText(View v) {
        // Setting empty text fires the TextWatcher, which hides the clear button.
        editText.setText("");
    }

    /**
     * 触屏事件，点击在输入区域之外时清除输入区焦点
     */
    final boolean onClearTouch(View v, MotionEvent event) {
        // v is this container, because the listener is set on it. The method returns false, so the
        // touch is not consumed.
        if (isTouchOutside(v, event, getContext())) {
            editText.clearFocus();
        }
        return false;
    }

    /**
     * 获取输入框内容
     */
    public String getText() {
        if (editText.getText() == null) {
            return "";
        } else {
            return editText.getText().toString();
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public String getTextLabel() {
        return label;
    }

    /**
     * This goes through the TextWatcher, so phone-style text gets the same spacing as typed text.
     */
    public void setText(CharSequence text) {
        this.editText.setText(text);
    }

    @Override
    public void setOnKeyListener(View.OnKeyListener listener) {
        this.editText.setOnKeyListener(listener);
    }

    public void setLabelViewText(String labelViewText) {
        labelView.setText(labelViewText);
    }

    public void setErrorMsg(String errorMsg) {
        errorView.setText(errorMsg);
    }

    public void setContentViewHint(String contentHint) {
        editText.setHint(contentHint);
    }

    public void addRightView(View rightView) {
        if (rightAddViewLayout == null) {
            return;
        }
        rightAddViewLayout.setVisibility(View.VISIBLE);
        rightAddViewLayout.addView(rightView);
    }

    public void addLeftView(View leftView) {
        if (leftAddViewLayout == null) {
            return;
        }
        leftAddViewLayout.setVisibility(VISIBLE);
        leftAddViewLayout.addView(leftView);
    }

    public boolean validate() {
        // A field is valid when it is non-empty. For phone style, the text with spaces stripped
        // must also be exactly 11 chars, so "138 1234 5678" passes and "138 1234" fails. Failure
        // selects the EditText and shows the error view; success hides it.
        boolean validated = !ResourceUtils.isAnyEmpty(getText());
        if (validated && inputStyle != UNSET_VALUE && inputStyle == 0) {
            String formatTxt = getText().replace(" ", "");
            if (formatTxt.length() == 11) {
                validated = true;
            } else {
                validated = false;
            }
        }
        if (!validated) {
            editText.setSelected(true);
            errorView.setVisibility(View.VISIBLE);
        }

        if (validated && errorView.getVisibility() == View.VISIBLE) {
            errorView.setVisibility(View.GONE);
        }

        return validated;

    }

    /**
     * Shows the error view without validating, for errors the caller finds itself. Pair it with
     * setErrorMsg to set the text.
     */
    public void setErrorViewState() {
        errorView.setVisibility(View.VISIBLE);
    }

    public boolean isBlank() {
        // True when the text is empty or only whitespace. getText never returns null, so
        // isAnyBlank's null path is not taken here.
        return ResourceUtils.isAnyBlank(getText());
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {

        super.onWindowFocusChanged(hasWindowFocus);
        // The overlay is built once, on the first window focus, as a transparent view that matches
        // the parent in both directions and sends its touches to onEditTouch. The root view is
        // re-read on each window focus.
        if (hasWindowFocus) {
            overlayParent = (ViewGroup) getRootView();
            if (overlayView == null) {
                overlayView = new View(getContext());
                ViewGroup.LayoutParams lp = new LayoutParams(-1, -1);
                overlayView.setBackgroundColor(getResources().getColor(R.color.epassport_color_transparent));
                overlayView.setLayoutParams(lp);
                overlayView.setOnTouchListener(this::onEditTouch);
            }
        }
    }

    /**
     * 输入区域和清除按钮之外的触屏事件
     */
    boolean onEditTouch(View v, MotionEvent event) {
        // The test uses this whole container minus the label, so a touch on the input or the clear
        // button keeps the keyboard open.
        if (isTouchOutside(this, event, getContext())) {
            KeyboardUtils.hideKeyboard(editText);
            editText.clearFocus();
        }
        return false;
    }

    /**
     * Inside means strictly within the view's bounds from getLocationOnScreen, excluding the
     * label's width on the left; points on an edge count as outside. The event's raw x and y are
     * compared against these screen-based values.
     */
    boolean isTouchOutside(View view, MotionEvent event, Context context) {
        // Example: for a view at screen x 0 with width 1000 and a label 200 wide, raw x must be
        // above 200 and below 1000 to count as inside. labelView's width is subtracted whichever
        // view is passed.
        int[] location = new int[]{0, 0};
        int left;
        int top;
        int right;
        int bottom;
        int rightbegin;
        view.getLocationOnScreen(location);
        left = location[0];
        top = location[1];
        bottom = top + view.getHeight();
        right = left + view.getWidth();
        rightbegin = left + labelView.getWidth();
        return !(event.getRawX() > (float) rightbegin && event.getRawX() < (float) right && event.getRawY() > (float) top && event.getRawY() < (float) bottom);
    }

    public void onOutsideTouch(MotionEvent event) {
        // Unlike onClearTouch, this measures against the EditText rather than the container, and
        // it does not hide the keyboard.
        if (isTouchOutside(this.editText, event, getContext())) {
            editText.clearFocus();
        }
    }

    /**
     * 设置输入区焦点状态变化监听器
     */
    public void setOnEditTextFocusChangeListener(FocusChangeListener l) {
        this.focusChangeListener = l;
    }

    /**
     * 设置数据统计监听器
     */
    public void setStatisticsListener(StatisticsListener l) {
        this.statisticsListener = l;
    }

    /**
     * @param l 设置输入文本变化监听器
     */
    public void setTextChangeListener(TextChangeListener l) {
        this.textChangeListener = l;
    }

    /**
     * 输入区焦点变化监听器，当输入区焦点变化时回调
     */
    public interface FocusChangeListener {
        /**
         * 焦点变化回调
         *
         * @param hasFocus 是否获得焦点
         */
        void onFocusChanged(boolean hasFocus);
    }

    /**
     * Called each time the EditText gains focus, after the focus listener.
     */
    public interface StatisticsListener {
        void onFocused();
    }

    /**
     * 输入文本变化监听器，当输入区内容发生变化时回调
     */
    public interface TextChangeListener {
        /**
         * 编辑文本完成后回调
         */
        void onAfterTextChanged(Editable s);
    }


}
