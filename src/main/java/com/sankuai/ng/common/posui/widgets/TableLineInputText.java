/*
 * Form row showing a title, an optional required star, an edit text and a divider line whose
 * enabled state follows focus. The constructor reads text size, required, cursor, hint, title and
 * allowed-digits attributes, and initView applies them to the inflated children. Once an
 * InputCallback is set the row suppresses the soft keyboard and intercepts touches itself: each
 * touch-down hides an open keyboard, hands the edit text to onEditTextReady and requests focus for
 * the row, so the caller supplies its own input.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sankuai.ng.common.posui.R;

public class TableLineInputText extends RelativeLayout implements View.OnFocusChangeListener {

    private EditText editText;
    private TextView nameView;
    private View dividerLine;
    private TextView requiredView;

    private Context context;
    private InputMethodManager inputMethodManager;

    private float inputTextSize;
    private boolean showCursor;
    private boolean required;
    private CharSequence inputName;
    private CharSequence hint;
    private String inputDigits;
    private InputCallback inputCallback;

    public interface InputCallback {
        void onEditTextReady(EditText editText);
        void onInputClick();
    }

    public TableLineInputText(Context context) {
        this(context, null);
    }

    public TableLineInputText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TableLineInputText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TableLineInputText);
        if (typedArray != null) {
            // A missing inputTextSize falls back to the yn18 dimension in pixels.
            inputTextSize = typedArray.getDimension(R.styleable.TableLineInputText_inputTextSize, getResources().getDimension(R.dimen.yn18));
            required = typedArray.getBoolean(R.styleable.TableLineInputText_required, false);
            showCursor = typedArray.getBoolean(R.styleable.TableLineInputText_showCursor, false);
            hint = typedArray.getString(R.styleable.TableLineInputText_hint);
            inputName = typedArray.getString(R.styleable.TableLineInputText_inputName);
            inputDigits = typedArray.getString(R.styleable.TableLineInputText_inputDigits);
            typedArray.recycle();
        }
        initView();
    }

    private void initView() {
        // Inflated with this row as attached parent, so the lookups below search the row's new
        // children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.posui_table_line_input_text, this);
        editText = rootView.findViewById(R.id.et_input);
        dividerLine = rootView.findViewById(R.id.divider_line);
        nameView = rootView.findViewById(R.id.tv_line_name);
        requiredView = rootView.findViewById(R.id.tv_required);
        // A size that resolves to 0 is treated as unset and also gets the yn18 default.
        if (inputTextSize == 0) {
            inputTextSize = getResources().getDimension(R.dimen.yn18);
        }
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);

        //配置文本字体大小
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
        nameView.setText(inputName);
        editText.setHint(hint);
        //配置星号属性
        requiredView.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
        requiredView.setVisibility(required ? VISIBLE : GONE);

        // The row and the edit text share this listener; the divider reflects whichever of them
        // reported a focus change last.
        setOnFocusChangeListener(this);
        editText.setOnFocusChangeListener(this);
        dividerLine.setEnabled(hasFocus());
        if (inputDigits != null) {
            setInputFilter(inputDigits);
        }
        editText.setCursorVisible(showCursor);
    }

    /**
     * Appends rather than replaces. Example: with a length filter already set, the result is that
     * filter followed by a DigitsKeyListener for inputDigits; calling twice stacks two digit
     * filters, so only characters in both sets are accepted.
     */
    public void setInputFilter(String inputDigits) {
        InputFilter[] filters = editText.getFilters();
        InputFilter[] newFilters;
        if (filters == null) {
            newFilters = new InputFilter[1];
        } else {
            newFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilters, 0, filters.length);
        }
        newFilters[newFilters.length - 1] = DigitsKeyListener.getInstance(inputDigits);
        editText.setFilters(newFilters);
    }

    public void setInputCallback(InputCallback inputCallback) {
        this.inputCallback = inputCallback;
        if (this.inputCallback != null) {
            // setShowSoftInputOnFocus exists from API 21; older devices instead make the edit text
            // unfocusable so focus cannot raise the keyboard. Only a non-null callback changes
            // either setting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                editText.setShowSoftInputOnFocus(false);
            } else {
                editText.setFocusable(false);
            }
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public void setRequired(boolean required) {
        this.required = required;
        requiredView.setVisibility(required ? VISIBLE : GONE);
        // Showing or hiding the star changes the row's content, so layout is requested again.
        requestLayout();
    }

    public void setInputTitle(CharSequence inputName) {
        this.inputName = inputName;
        nameView.setText(inputName);
        requestLayout();
    }

    public void setShowCursor(boolean showCursor) {
        this.showCursor = showCursor;
        editText.setCursorVisible(showCursor);
    }

    public void setInputHint(CharSequence hint) {
        this.hint = hint;
        editText.setHint(hint);
    }

    private void handleInputClick() {
        // The input method manager is looked up once and cached.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputCallback != null) {
            if (inputMethodManager != null) {
                // Uses the row's window token to hide a keyboard open for this window before the
                // caller's own input takes over.
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            }
            inputCallback.onEditTextReady(editText);
            // Focus goes to the row rather than the edit text; if the row takes it, onFocusChange
            // updates the divider.
            this.requestFocus();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a callback, touches reach the edit text as usual.
        if (inputCallback == null) {
            return super.onInterceptTouchEvent(ev);
        }

        // Only the down event runs the callback, so one tap calls it once even though the whole
        // gesture is intercepted.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            handleInputClick();
        }

        //拦截事件自己处理
        return true;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        dividerLine.setEnabled(hasFocus);
    }
}
