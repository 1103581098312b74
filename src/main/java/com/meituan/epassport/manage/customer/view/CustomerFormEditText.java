/*
 * Builds a labelled text field from XML attributes: it inflates one of two layouts, fills in the
 * label, input, clear button, divider and error text, then binds listeners that keep those views
 * in step with the input. Text changes toggle the clear button, the bold typeface and the error
 * text, and in phone mode rewrite the input through ResourceUtils.formatPhone, with the
 * isFormatting flag guarding against re-entry. Focus changes drive the divider's selected state,
 * the soft keyboard and a transparent overlay that the window-focus callback creates over the root
 * view. Touches outside the input area, as judged by isTouchOutside, clear focus. validate and
 * setErrorViewState show or hide the error text on demand.
 */
package com.meituan.epassport.manage.customer.view;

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

import com.meituan.epassport.base.utils.KeyboardUtils;
import com.meituan.epassport.base.utils.ResourceUtils;
import com.meituan.epassport.manage.R;

/**
 * 公共自定义View
 * (文字信息 输入信息l 错误文字)
 */

public class CustomerFormEditText extends FrameLayout {
    /**
     * Orientation attribute value that selects the horizontal layout; any other value, including
     * the unset NO_VALUE, inflates the default layout.
     */
    private static final int ORIENTATION_HORIZONTAL = 0;
    private static final int NO_VALUE = -1;
    int orientation = NO_VALUE;
    TextView errorView;
    EditText editText;
    View clearButton;
    TextView labelView;
    TextView dividerLine;
    String label;
    // 0 formats the input as a phone number
    int inputMode = NO_VALUE;
    boolean editFocusable;
    boolean boldText;

    public interface OnTextChangeListener {
        void onEditableChanged(Editable editable);
    }

    public interface OnEditTextFocusChangeListener {
        void onFocusChanged(boolean isFocused);
    }

    public interface OnStatisticsListener {
        void onFocusGained();
    }

    OnEditTextFocusChangeListener focusChangeListener;
    OnStatisticsListener statisticsListener;
    OnTextChangeListener textChangeListener;

    /**
     * Root view of the window, captured when the window gains focus; the overlay is added to it
     * while the input has focus and removed when focus is lost.
     */
    ViewGroup parentView;
    View touchOverlay;
    /**
     * Set while the phone-mode branch writes the formatted text back, so the nested onTextChanged
     * that this setText triggers skips formatting and only clears the flag.
     */
    boolean isFormatting;

    public CustomerFormEditText(Context context) {
        this(context, null);
    }

    public CustomerFormEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerFormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * All attributes are read first because orientation decides which layout is inflated, and the
     * child lookups below depend on that layout containing these ids.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.EPassportFormEditText);

        label = a.getString(R.styleable.EPassportFormEditText_ep_edit_label);
        String errorMsg = a.getString(R.styleable.EPassportFormEditText_ep_error);
        int inputType = a.getInt(R.styleable.EPassportFormEditText_android_inputType, 0);
        String hint = a.getString(R.styleable.EPassportFormEditText_android_hint);
        // -1 when unset; only a positive value installs a LengthFilter below, otherwise every
        // input filter is cleared.
        int maxLength = a.getInt(R.styleable.EPassportFormEditText_android_maxLength, -1);
        editFocusable = a.getBoolean(R.styleable.EPassportFormEditText_ep_editFocus, false);
        boolean lineVisible = a.getBoolean(R.styleable.EPassportFormEditText_ep_lineVisible, true);
        boldText = a.getBoolean(R.styleable.EPassportFormEditText_ep_isBold, false);
        boolean singleLine = a.getBoolean(R.styleable.EPassportFormEditText_android_singleLine, false);
        orientation = a.getInt(R.styleable.EPassportFormEditText_ep_orientation, NO_VALUE);

        // remember to always recycle TypedArray
        a.recycle();

        final LayoutInflater inflater = LayoutInflater.from(context);
        if (orientation == ORIENTATION_HORIZONTAL) {
            inflater.inflate(R.layout.customer_form_edit_text_horizontal_layout, this, true);
        } else {
            inflater.inflate(R.layout.customer_form_edit_text_layout, this, true);
        }

        // Without ep_editFocus the container is focusable from the start; with it, the focus
        // listener makes the container focusable only once the input first gains focus.
        if (!editFocusable) {
            setFocusable(true);
            setFocusableInTouchMode(true);
        }

        labelView = (TextView) findViewById(R.id.label);
        editText = (EditText) findViewById(R.id.input);
        clearButton = findViewById(R.id.clear);
        errorView = (TextView) findViewById(R.id.error_message);
        dividerLine = (TextView) findViewById(R.id.edit_divider_line);

        if (lineVisible) {
            dividerLine.setVisibility(VISIBLE);
        } else {
            dividerLine.setVisibility(GONE);
        }

        dividerLine.setSelected(false);

        labelView.setText(label);
        editText.setInputType(inputType);
        editText.setHint(hint);
        errorView.setText(errorMsg);

        // Single-line fields scroll sideways; otherwise the input wraps to at most three lines
        // with a vertical scroll bar.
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
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        } else {
            editText.setFilters(new InputFilter[]{});
        }

        // Starts with the regular typeface; with ep_isBold the watcher switches to bold only while
        // the input holds text.
        editText.setTypeface(Typeface.DEFAULT);

        bindListeners();
    }

    public void setLineVisible(boolean lineVisible) {
        if (lineVisible) {
            dividerLine.setVisibility(VISIBLE);
        } else {
            dividerLine.setVisibility(GONE);
        }
    }

    private void bindListeners() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text hides the clear button; non-empty text shows it only while the input
                // is focused, and typing into a focused input hides any visible error.
                if (TextUtils.isEmpty(s)) {
                    if (boldText) {
                        editText.setTypeface(Typeface.DEFAULT);
                    }
                    clearButton.setVisibility(View.GONE);
                } else {
                    if (boldText) {
                        editText.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                    if (editText.isFocused()) {
                        clearButton.setVisibility(View.VISIBLE);
                    }

                    if (editText.isFocused() && errorView.getVisibility() == VISIBLE) {
                        errorView.setVisibility(GONE);
                    }

                    String phoneNo = null;
                    String phone = getText();
                    if (inputMode == 0) {
                        phoneNo = ResourceUtils.formatPhone(phone);
                    }

                    // Phone mode only: a null result from formatPhone leaves the text as typed,
                    // otherwise the formatted text replaces it, which re-enters this method with
                    // isFormatting set so that the nested pass just resets the flag.
                    if (inputMode == 0 && !isFormatting) {
                        if (phoneNo == null) {
                            return;
                        }
                        isFormatting = true;
                        editText.setText(phoneNo);
                        // cusor is the position just after the edit, e.g. typing one character at
                        // start 3 gives 4; if the formatted text has a space at index 3, the
                        // cursor moves to 5, past the space. When characters were removed (before
                        // > 0), a space just before cusor moves it back to cusor - 1 instead.
                        int cusor = start + count;
                        //光标为中间的情况，特殊处理
                        if (cusor < phoneNo.length() && cusor < s.length()) {
                            if (before > 0 && cusor - 1 >= 0 && phoneNo.charAt(cusor - 1) == ' ') {
                                editText.setSelection(cusor - 1);
                            } else if (cusor - 1 >= 0 && phoneNo.charAt(cusor - 1) == ' ') {
                                editText.setSelection(cusor + 1);
                            } else {
                                editText.setSelection(cusor);
                            }
                        } else {
                            //光标在末尾，或者空格分割处
                            if (phoneNo.length() > s.length()) {
                                // Takes the smaller of the two lengths, e.g. 11 typed characters
                                // formatted to 13 put the cursor at 11.
                                editText.setSelection(s.length());
                            } else {
                                editText.setSelection(phoneNo.length());
                            }
                        }

                    } else if (isFormatting) {
                        isFormatting = false;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In phone mode the cursor is then placed at the end of the text; this runs after
                // onTextChanged has set its own selection.
                if (inputMode == 0
                        && editText.getText() != null) {
                    editText.setSelection(editText.getText().length());
                }
                // Called for each change, so a phone-mode rewrite notifies the listener once for
                // the nested setText and again for the original edit.
                if (textChangeListener == null) {
                    return;
                }
                textChangeListener.onEditableChanged(s);
            }
        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The focus listener hears every change, the statistics listener only gains of
                // focus.
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChanged(hasFocus);
                }
                if (hasFocus && statisticsListener != null) {
                    statisticsListener.onFocusGained();
                }
                boolean showClearButton = !TextUtils.isEmpty(editText.getText()) && hasFocus;
                clearButton.setVisibility(showClearButton ? View.VISIBLE : View.GONE);
                // Gaining focus selects the divider, hides the error, shows the keyboard and lays
                // the overlay over the root view so touches elsewhere can be caught; losing focus
                // deselects the divider, hides the keyboard and removes the overlay.
                if (hasFocus) {
                    dividerLine.setSelected(true);
                    if (errorView.getVisibility() == VISIBLE) {
                        errorView.setVisibility(GONE);
                    }
                    if (editFocusable) {
                        setFocusable(true);
                        setFocusableInTouchMode(true);
                    }
                    editText.requestFocus();
                    KeyboardUtils.showKeyboard(editText);
                    if (touchOverlay != null && parentView != null) {
                        parentView.addView(touchOverlay);
                    }

                } else {
                    dividerLine.setSelected(false);
                    editText.clearFocus();
                    KeyboardUtils.hideKeyboard(editText);
                    if (touchOverlay != null && parentView != null) {
                        parentView.removeView(touchOverlay);
                    }
                }
            }
        });
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes through setText, so the watcher runs and hides the clear button
                // for the now empty text.
                editText.setText("");
            }
        });

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The event's coordinates are relative to this view, so a copy is shifted by the
                // view's window position to match the window coordinates isTouchOutside compares
                // against; the copy is recycled and the touch is never consumed.
                int[] origin = {0, 0};
                v.getLocationInWindow(origin);
                MotionEvent windowEvent = MotionEvent.obtain(event);
                windowEvent.offsetLocation(origin[0], origin[1]);
                boolean outside = isTouchOutside(v, windowEvent, getContext());
                windowEvent.recycle();
                if (outside) {
                    editText.clearFocus();
                }
                return false;
            }
        });
    }

    public String getText() {
        // Returns an empty string rather than null when the input has no Editable.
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

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    /**
     * Key events go to the inner input, not to this container.
     */
    @Override
    public void setOnKeyListener(OnKeyListener l) {
        editText.setOnKeyListener(l);
    }

    public void setLabelViewText(String showLabel) {
        labelView.setText(showLabel);
    }

    public void setErrorMsg(String errorMsg) {
        errorView.setText(errorMsg);
    }

    public void setContentViewHint(String hint) {
        editText.setHint(hint);
    }

    /**
     * Empty text fails; in phone mode the text must also hold exactly 11 characters once spaces
     * are removed, e.g. "123 4567 8901" passes. A failure marks the input selected and shows the
     * error text, a pass hides it.
     */
    public boolean validate() {
        boolean isValidate = !ResourceUtils.isAnyEmpty(getText());

        if (isValidate && inputMode != NO_VALUE) {
            switch (inputMode) {
                case 0:
                    isValidate = (getText().replace(" ", "").length() == 11);
                    break;
                default:
                    break;
            }
        }

        if (!isValidate) {
            editText.setSelected(true);
            errorView.setVisibility(VISIBLE);
        }

        if (isValidate && errorView.getVisibility() == VISIBLE) {
            errorView.setVisibility(GONE);
        }

        return isValidate;
    }

    public void setErrorViewState(boolean isShow) {
        if (isShow) {
            errorView.setVisibility(VISIBLE);
        } else {
            errorView.setVisibility(GONE);
        }
    }

    /**
     * Checks only for blank text through ResourceUtils and, unlike validate, changes no views.
     */
    public boolean isValidText() {
        return !ResourceUtils.isAnyBlank(getText());
    }

    /**
     * Each gain of window focus recaptures the root view, but the overlay is built only once, as a
     * transparent MATCH_PARENT view whose touch listener hides the keyboard and clears focus when
     * a touch falls outside this field's input area, returning false so the overlay does not
     * consume it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            parentView = (ViewGroup) getRootView();
            if (touchOverlay == null) {
                touchOverlay = new View(getContext());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                touchOverlay.setBackgroundColor(getResources()
                        .getColor(R.color.epassport_color_transparent));
                touchOverlay.setLayoutParams(params);
                touchOverlay.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (isTouchOutside(CustomerFormEditText.this, event, getContext())) {
                            KeyboardUtils.hideKeyboard(editText);
                            editText.clearFocus();
                        }
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Works in window coordinates: the view's window rectangle, with its left edge moved right by
     * the label width, must contain the touch strictly. E.g. a view at window x 100, 600 wide,
     * with a 200-wide label, accepts only x between 300 and 700 exclusive, with the same open
     * bounds vertically.
     */
    boolean isTouchOutside(View view, MotionEvent event, Context context) {
        int[] location = {0, 0};
        view.getLocationInWindow(location);
        int viewLeft = location[0];
        int viewTop = location[1];
        int viewHeight = view.getHeight();
        int viewBottom = viewTop + viewHeight;
        int viewRight = viewLeft + view.getWidth();
        // touches on the label area count as outside
        int edittextLeft = viewLeft + labelView.getWidth();
        return !(event.getX() > edittextLeft)
                || !(event.getX() < viewRight)
                || !(event.getY() > viewTop)
                || !(event.getY() < viewBottom);
    }

    /**
     * Uses this component's bounds, with the label width taken off its left edge.
     */
    public void clearFocusIfTouchedOutside(MotionEvent event) {
        if (isTouchOutside(this, event, getContext())) {
            editText.clearFocus();
        }
    }

    /**
     * Each setter holds one listener; a later call replaces it, and null silences that callback
     * because every call site checks for null.
     */
    public void setOnEditTextFocusChangeListener(OnEditTextFocusChangeListener listener) {
        this.focusChangeListener = listener;
    }

    public void setStatisticsListener(OnStatisticsListener statisticsListener) {
        this.statisticsListener = statisticsListener;
    }

    public void setTextChangeListener(OnTextChangeListener listener) {
        this.textChangeListener = listener;
    }
}
