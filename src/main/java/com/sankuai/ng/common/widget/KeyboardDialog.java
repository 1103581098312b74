/*
 * A full-width, bottom-anchored dialog that edits text in a DeviceInputEditText and hands the
 * result to an OnTextConfirmListener. Builder2 holds the settings, and build() passes the builder
 * itself to the dialog. show() leads to onCreate, which finds the views, wires Enter and the
 * confirm button, and sizes the window; onStart then copies the builder's values into the input.
 * When an EditText is supplied, its input type, hint, filters, key listener, text and selection
 * are mirrored; otherwise the builder's own hint and text are used. Confirming reports the text
 * and cursor position and dismisses, and every dismiss hides the soft keyboard first.
 */
package com.sankuai.ng.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.KeyboardUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 键盘输入对话框
 */
public class KeyboardDialog extends Dialog {
    public static final String TAG = "NgKeyboardDialog";
    private TextView markView;
    private DeviceInputEditText inputEditText;
    private Button confirmButton;

    /**
     * Read at onStart rather than at construction, so settings changed on the builder before the
     * dialog starts are still applied.
     */
    private Builder2 builder;

    private KeyboardDialog(@NonNull Context context, @NonNull KeyboardDialog.Builder2 builder) {
        super(context, R.style.ngKeyboardDialog);
        this.builder = builder;
    }

    @Override
    public void show() {
        // The step logs trace the build, show, onCreate and onStart order.
        LogHelper.info(TAG, "step3 call dialog show");
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_keyboard_dialog);

        LogHelper.info(TAG, "step4 onCreate");
        // bindViews must run right after setContentView, since every later step uses the views it
        // finds.
        bindViews();
        configureWindow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogHelper.info(TAG, "step5 onStart");
        // onStart runs each time the dialog is shown, so the builder's values are copied into the
        // input again on every show.
        bindData();
    }

    private void bindData() {
        if (builder == null) {
            return;
        }
        if (!TextUtils.isEmpty(builder.getTitle())) {
            markView.setText(builder.getTitle());
        }
        if (!TextUtils.isEmpty(builder.getConfirmText())) {
            confirmButton.setText(builder.getConfirmText());
        }

        inputEditText.setForbiddenDeviceInput(builder.getForbidDeviceInput());
        if (builder.getEditText() != null) {
            bindDialogInput();
        } else {
            // The builder's hint and text are only used when no EditText was given; empty values
            // leave the layout's defaults in place.
            if (!TextUtils.isEmpty(builder.getHint2())) {
                this.inputEditText.setHint(builder.getHint2());
            }

            if (!TextUtils.isEmpty(builder.getText2())) {
                this.inputEditText.setText(builder.getText2());
            }
        }
    }

    private void bindDialogInput() {
        // A source input type of TYPE_NULL is skipped, leaving the dialog input's own type.
        if (builder.getEditText().getInputType() != InputType.TYPE_NULL) {
            inputEditText.setInputType(builder.getEditText().getInputType());
        }
        if (!TextUtils.isEmpty(builder.getEditText().getHint())) {
            inputEditText.setHint(builder.getEditText().getHint());
        }
        if (builder.getEditText().getFilters() != null) {
            inputEditText.setFilters(builder.getEditText().getFilters());
        }

        KeyListener keyListener = builder.getEditText().getKeyListener();
        if (keyListener != null) {
            // Climbs from the runtime class up to TextView because getDeclaredMethod only finds
            // methods declared on that exact class; setKeyListenerOnly is not public, hence
            // setAccessible. If any reflective step fails, the trace is printed and the dialog
            // keeps its own key listener.
            try { //反射实现setKeyListenerOnly选项
                Class<?> c = inputEditText.getClass();
                while (c.getSuperclass() != null) {
                    c = c.getSuperclass();
                    if (c == android.widget.TextView.class) {
                        break;
                    }
                }

                Method m = c.getDeclaredMethod("setKeyListenerOnly", KeyListener.class);
                m.setAccessible(true);
                m.invoke(inputEditText, keyListener);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        // Empty source text explicitly clears the input, so text left from an earlier show does
        // not remain.
        if (!TextUtils.isEmpty(builder.getEditText().getText())) {
            inputEditText.setText(builder.getEditText().getText());
        } else {
            inputEditText.setText("");
        }

        /**
         * 不要定死到end/length，因为不一定是EditText的内容，有可能会出现IndexOutOfBoundsException
         */
        inputEditText.post(new Runnable() {
            @Override
            public void run() {
                // Posted to run after setText. The cursor falls back to the end when start is
                // negative, start or end is past the dialog text, or end is before start; for
                // example, text "abc" with start -1 puts the cursor at 3.
                int defaultSelectionStart = builder.getEditText().getSelectionStart();
                int defaultSelectionEnd = builder.getEditText().getSelectionEnd();
                if (defaultSelectionStart < 0
                        || defaultSelectionStart > inputEditText.getText().length()
                        || defaultSelectionEnd > inputEditText.getText().length()
                        || defaultSelectionEnd < defaultSelectionStart) {
                    CharSequence dialogInputText = inputEditText.getText();
                    int end = StringUtils.isEmpty(dialogInputText) ? 0 : dialogInputText.length();
                    inputEditText.setSelection(end);
                } else {
                    inputEditText.setSelection(defaultSelectionStart, defaultSelectionEnd);
                }
            }
        });
    }

    /**
     * Runs in onCreate after setContentView; the window is stretched to full width and pinned to
     * the bottom edge, and a touch outside cancels it.
     */
    private void configureWindow() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE); //始终显示软键盘
    }

    private void bindViews() {
        markView = (TextView) findViewById(R.id.widget_id_keyboard_dialog_mark);
        inputEditText = (DeviceInputEditText) findViewById(R.id.widget_id_keyboard_dialog_input);
        inputEditText.setFocusable(true);
        inputEditText.setFocusableInTouchMode(true);
        // Focus is requested here so the always-visible soft keyboard set in configureWindow
        // targets this input.
        inputEditText.requestFocus();

        // 回车键触发确认按钮点击
        EditorActionHelper.setOnEnterAction(inputEditText, EditorInfo.IME_ACTION_DONE, new EditorActionHelper.EnterActionListener() {
            @Override
            public void onEnterAction(int actionId, KeyEvent event) {
                // confirmButton is assigned after this listener is registered but before any Enter
                // can fire, so it is set by now. A disabled button makes Enter do nothing;
                // otherwise performClick runs the same path as a tap.
                boolean confirmButtonEnable = confirmButton.isEnabled();
                LogHelper.info(TAG, "trigger enter, view enabled: " + confirmButtonEnable);
                if (confirmButtonEnable) {  // 可点击时才触发按钮事件
                    confirmButton.performClick();
                }
            }
        });

        confirmButton = (Button) findViewById(R.id.widget_id_keyboard_dialog_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClicked();
            }
        });
    }

    /**
     * Empty input is reported as an empty string and the cursor as the selection start; the dialog
     * is dismissed even when no listener is set.
     */
    private void onConfirmClicked() {
        if (builder.getListener() != null) {
            builder.getListener().onConfirm(TextUtils.isEmpty(inputEditText.getText()) ? "" : inputEditText.getText().toString(), inputEditText.getSelectionStart());
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        // The soft keyboard is hidden from the input first, on every dismiss, including the one
        // after confirm.
        KeyboardUtils.hideSoftInput(getContext(), inputEditText);
        super.dismiss();
    }

    public static Builder2 builder() {
        return new Builder2();
    }

    public interface OnTextConfirmListener {
        void onConfirm(CharSequence charSequence, int cursorLocation);
    }

    /**
     * Plain settings holder; setEditText takes precedence, so setHint and setText are ignored once
     * an EditText is set.
     */
    public static class Builder2 {
        private CharSequence title;
        private EditText editText;
        private CharSequence confirmText;
        private OnTextConfirmListener listener;
        private CharSequence hint;
        private CharSequence text;
        private boolean forbidDeviceInput;//是否禁用扫码枪等外设输入

        public boolean getForbidDeviceInput() {
            return this.forbidDeviceInput;
        }

        public Builder2 setForbidDeviceInput(boolean forbidDeviceInput) {
            this.forbidDeviceInput = forbidDeviceInput;
            return this;
        }

        public Builder2 setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder2 setConfirmText(CharSequence confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder2 setListener(OnTextConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder2 setEditText(EditText editText) {
            this.editText = editText;
            return this;
        }

        public CharSequence getHint2() {
            return hint;
        }

        public Builder2 setHint(CharSequence hint) {
            this.hint = hint;
            return this;
        }

        public CharSequence getText2() {
            return text;
        }

        public Builder2 setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public EditText getEditText() {
            return editText;
        }

        public CharSequence getTitle() {
            return title;
        }

        public CharSequence getConfirmText() {
            return confirmText;
        }

        public OnTextConfirmListener getListener() {
            return listener;
        }

        /**
         * The dialog keeps this builder, not a copy, so it sees any setter called before it
         * starts.
         */
        public KeyboardDialog build(Context context) {
            LogHelper.info(TAG, "step2 build NgKeyboardDialog");
            return new KeyboardDialog(context, this);
        }
    }
}
