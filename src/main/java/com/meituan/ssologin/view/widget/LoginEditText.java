/*
 * Builds a one-line login input row as a horizontal LinearLayout from XML attributes. The row
 * holds an optional "+code" country label with a vertical divider, an EditText, an eye button that
 * toggles password masking, and a quick-clear button. The constructor runs initAttributes, which
 * creates the children, installs filters and a focus listener, and adds the children through
 * layoutViews; only afterwards does initPaint create the underline paint that the focus listener
 * and onDraw use. Focus drives the look: gaining focus turns the underline to the accent color and
 * shows the eye and clear buttons as their flags allow, and losing focus hides them and greys the
 * underline.
 */
package com.meituan.ssologin.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.ssologin.R;
import com.meituan.ssologin.utils.CommonUtils;

public class LoginEditText extends LinearLayout {

    /**
     * The INPUT_TYPE values are matched against the login_edit_input_type integer; any other value
     * gives a plain text field.
     */
    public static final int INPUT_TYPE_EMAIL = 0;
    public static final int INPUT_TYPE_PHONE = 1;
    public static final int INPUT_TYPE_PASSWORD = 2;
    /**
     * The IME values are matched against login_edit_imeOptions; 0 and any value other than 1 give
     * IME_ACTION_NEXT.
     */
    public static final int IME_ACTION_DONE = 1;
    private static final int IME_ACTION_DEFAULT = 0;
    private Paint linePaint;
    private ImageView clearView;
    private ImageView eyeView;
    private EditText editText;
    private boolean showEye;
    /**
     * showQuickClear is the live flag read on focus, while haveQuickClear keeps the XML value so
     * setInputEnabled can restore it.
     */
    private boolean showQuickClear;
    private boolean haveQuickClear;
    private boolean focusChanged;
    private OnCountryCodeClickListener countryCodeClickListener;
    /**
     * A non-empty countryCode from XML decides whether the label and divider are added at all.
     */
    private String countryCode;
    private TextView countryCodeView;
    private String hintText;
    private String initialText;
    private int imeOptions;
    private int inputType;
    private boolean focusable;
    private int maxLength;

    public LoginEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initPaint();
    }

    public void setCountryCode(String countryCode) {
        // Only updates the label text; the label is attached in layoutViews, so a row built
        // without login_country_code stores the code but shows nothing.
        this.countryCode = countryCode;
        countryCodeView.setText("+" + countryCode);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setOnFocusChange(boolean focusChanged) {
        this.focusChanged = focusChanged;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float line1YStop = getMeasuredHeight();
        float line1XStart = 0;
        float line1XStop = getMeasuredWidth();
        // Draws the underline at the bottom edge in linePaint's current color; focus changes
        // recolor the paint and call invalidate to repaint it.
        canvas.drawLine(line1XStart, getMeasuredHeight() - CommonUtils.dp2px(getContext(), 0.5f), line1XStop, line1YStop, linePaint);
        super.onDraw(canvas);
    }

    public LoginEditText(Context context) {
        this(context, null);
    }


    private void initAttributes(Context context, AttributeSet attrs) {
        // LinearLayout skips onDraw by default, so this is required for the underline to appear.
        setWillNotDraw(false);
        setOrientation(HORIZONTAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LoginEditText);
        showEye = ta.getBoolean(R.styleable.LoginEditText_login_edit_have_eye, false);
        showQuickClear = ta.getBoolean(R.styleable.LoginEditText_login_edit_have_quick_clear, false);
        showEye = ta.getBoolean(R.styleable.LoginEditText_login_edit_have_eye, false);
        showQuickClear = ta.getBoolean(R.styleable.LoginEditText_login_edit_have_quick_clear, false);
        haveQuickClear = showQuickClear;
        initialText = ta.getString(R.styleable.LoginEditText_login_edit_text);
        hintText = ta.getString(R.styleable.LoginEditText_login_edit_hint);
        countryCode = ta.getString(R.styleable.LoginEditText_login_country_code);
        imeOptions = ta.getInt(R.styleable.LoginEditText_login_edit_imeOptions, 0);
        inputType = ta.getInt(R.styleable.LoginEditText_login_edit_input_type, 0);
        focusable = ta.getBoolean(R.styleable.LoginEditText_login_edit_focusable, false);
        maxLength = ta.getInt(R.styleable.LoginEditText_login_edit_length,0);
        // Every attribute defaults to false, 0 or null, so a bare LoginEditText is a non-focusable
        // plain text field with IME_ACTION_NEXT and no buttons or length limit.
        ta.recycle();
        // The children must exist before the filters, the focus listener and layoutViews touch
        // them.
        initCountryCodeView(context);
        initEditText(context);
        initEyeButton(context);
        initClearButton(context);
        // 保留长度限制，同时过滤空格
        InputFilter[] filters = maxLength > 0
                ? new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(maxLength)}
                : new InputFilter[]{new SpaceInputFilter()};
        // Replaces the filters set in initEditText, which is why the length limit is added again
        // here: maxLength 11 gives a space filter plus LengthFilter(11), and 0 gives only the
        // space filter.
        editText.setFilters(filters);
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    linePaint.setColor(getResources().getColor(R.color.dx_colorAccent));
                    eyeView.setVisibility(showEye ? VISIBLE : GONE);
                    clearView.setVisibility(showQuickClear ? VISIBLE : GONE);
                    invalidate();
                } else {
                    eyeView.setVisibility(GONE);
                    clearView.setVisibility(GONE);
                    linePaint.setColor(getResources().getColor(R.color.line_color));
                    invalidate();
                }
            }
        });
        // For password fields, onCreateActionMode returns false, so no cut, copy or paste menu is
        // created on selection.
        if(inputType == INPUT_TYPE_PASSWORD){
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {

                }
            });
        }
        // Runs last so the children are added in their final order: label, divider, text, eye,
        // clear.
        layoutViews(context);
    }

    private void layoutViews(Context context) {
        if (!TextUtils.isEmpty(countryCode)) {
            LinearLayout.LayoutParams countryCodeViewLayoutParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            addView(countryCodeView, countryCodeViewLayoutParams);
            View verticalLine = new View(context);
            verticalLine.setBackgroundColor(getResources().getColor(R.color.line_color));
            // The divider is 0.5dp wide and spans the row's height minus 10dp at top and bottom,
            // with an 8dp gap before the text.
            MarginLayoutParams verticalLineLayoutParams = new MarginLayoutParams((int) CommonUtils.dp2px(context, 0.5f), MarginLayoutParams.MATCH_PARENT);
            verticalLineLayoutParams.rightMargin = (int) CommonUtils.dp2px(context, 8);
            verticalLineLayoutParams.topMargin = (int) CommonUtils.dp2px(context, 10);
            verticalLineLayoutParams.bottomMargin = (int) CommonUtils.dp2px(context, 10);
            addView(verticalLine, verticalLineLayoutParams);
        }
        LinearLayout.LayoutParams editLayoutParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 lets the EditText take all the width left after the label and the two buttons.
        editLayoutParams.weight = 1;
        addView(editText, editLayoutParams);
        LinearLayout.LayoutParams eyeLayoutParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(eyeView, eyeLayoutParams);
        LinearLayout.LayoutParams clearParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(clearView, clearParams);

    }

    private void initCountryCodeView(Context context) {
        countryCodeView = new TextView(context);
        int paddingLeftAndRight = (int) CommonUtils.dp2px(context, 13);
        countryCodeView.setPadding(paddingLeftAndRight, 0, paddingLeftAndRight, 0);
        countryCodeView.setGravity(Gravity.CENTER_VERTICAL);
        countryCodeView.setText("+" + countryCode);
        countryCodeView.setTextColor(getResources().getColor(R.color.color_666666));
        countryCodeView.setTextSize(20);
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to its minimum
        // size before it is placed right of the text.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_country_code_arrow);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            countryCodeView.setCompoundDrawables(null, null, drawable, null);
            countryCodeView.setCompoundDrawablePadding((int) CommonUtils.dp2px(context, 2));
        }
        countryCodeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped when no listener has been set.
                if (countryCodeClickListener != null) {
                    countryCodeClickListener.onCountryCodeClick();
                }
            }
        });
    }

    private void initClearButton(final Context context) {
        clearView = new ImageView(context);
        // Centres all children vertically in this row; initEyeButton repeats the same call.
        setGravity(Gravity.CENTER_VERTICAL);
        clearView.setImageResource(R.drawable.ic_input_quick_clear);
        clearView.setVisibility(GONE);
        int padding = (int) CommonUtils.dp2px(context, 8);
        clearView.setPadding(padding, padding, padding, padding);
        clearView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the field, which keeps focus, and calls CommonUtils.showSoftInput on it.
                editText.setText("");
                CommonUtils.showSoftInput(context, editText, 0);
            }
        });
    }

    private void initEyeButton(Context context) {
        eyeView = new ImageView(context);
        setGravity(Gravity.CENTER_VERTICAL);
        eyeView.setImageResource(R.drawable.ic_eye_close);
        int padding = (int) CommonUtils.dp2px(context, 8);
        eyeView.setPadding(padding, padding, padding, padding);
        eyeView.setVisibility(GONE);
        eyeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the full input type, so only exactly TEXT|PASSWORD counts as masked; a
                // plain or email field switches to masked with the closed-eye icon, and a masked
                // one becomes plain text with the open-eye icon.
                if (editText.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    eyeView.setImageResource(R.drawable.ic_eye_close);
                } else {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    eyeView.setImageResource(R.drawable.ic_eye_open);
                }
                // Puts the cursor back after the last character once the type has changed.
                editText.setSelection(editText.getText().length());
            }
        });
    }

    private void initEditText(Context context) {
        editText = new EditText(context);
        editText.setGravity(Gravity.CENTER_VERTICAL);
        editText.setHint(hintText);
        if (!TextUtils.isEmpty(initialText)) {
            editText.setText(initialText);
        }
        editText.setHintTextColor(Color.parseColor("#aaaaaa"));
        editText.setTextSize(20);
        editText.setMaxLines(1);
        editText.setTextColor(Color.parseColor("#333333"));
        editText.setBackground(null);
        if (inputType == INPUT_TYPE_EMAIL) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if (inputType == INPUT_TYPE_PHONE) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (inputType == INPUT_TYPE_PASSWORD) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // A false value, the default, stops the field from taking focus, so it gets no focus
        // styling or buttons unless the XML sets login_edit_focusable.
        editText.setFocusable(focusable);
        if (imeOptions == IME_ACTION_DEFAULT) {
            editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        } else if (imeOptions == IME_ACTION_DONE) {
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else {
            editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
        // This length filter is overwritten when initAttributes calls setFilters afterwards.
        if(maxLength > 0){
            InputFilter[] filter = new InputFilter[1];
            filter[0] = new InputFilter.LengthFilter(maxLength);
            editText.setFilters(filter);
        }
    }

    private void initPaint() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(R.color.line_color));
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setText(String text) {
        // initialText is updated as well, and the cursor is placed at the end of the new text.
        initialText = text;
        if (editText != null) {
            editText.setText(text);
            editText.setSelection(editText.getText().length());
        }
    }

    public String getText() {
        if (editText != null) {
            return editText.getText().toString();
        }
        return null;
    }

    /**
     * Disabling sets showQuickClear to false; enabling restores it from the XML flag, so the clear
     * button shows again on focus after re-enabling.
     */
    public void setInputEnabled(boolean enabled) {
        editText.setEnabled(enabled);
        if (!enabled) {
            // Dropping focus also triggers the focus listener, which greys the underline.
            editText.clearFocus();
            showQuickClear = false;
            eyeView.setVisibility(GONE);
            clearView.setVisibility(GONE);
        } else {
            showQuickClear = haveQuickClear;
        }
        invalidate();
    }

    /**
     * 聚焦当前editText，并且弹出键盘
     */

    public void focusAndShowKeyboard() {
        // Focus comes first so that the EditText is the view the keyboard request is made for.
        editText.requestFocus();
        softInputShown = false;
        // The keyboard request repeats on every layout pass until showSoftInput reports success.
        // Each call resets softInputShown, so later calls request the keyboard again. The
        // listener stays registered.
        editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!softInputShown) {
                    softInputShown = showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }
    public void addTextWatcher(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }
    /**
     * Shared between focusAndShowKeyboard and its layout listener; it becomes true once the
     * InputMethodManager accepts a show request.
     */
    private boolean softInputShown = false;
    private boolean showSoftInput(EditText editText, int flags) {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns the InputMethodManager result, so a refused request leaves softInputShown false
        // and the next layout pass tries again.
        return inputMethodManager.showSoftInput(editText, flags);
    }



    public void setOnCountryCodeClickListener(OnCountryCodeClickListener listener) {
        this.countryCodeClickListener = listener;
    }

    public interface OnCountryCodeClickListener {
        void onCountryCodeClick();
    }

    /**
     * Uses String.equals, so it drops an insertion only when source is a String equal to a single
     * space; anything else, including text with spaces inside, is kept because null means accept.
     */
    class SpaceInputFilter implements InputFilter{

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if(" ".equals(source)){
                 return "";
            }
            return null;
        }
    }
}
